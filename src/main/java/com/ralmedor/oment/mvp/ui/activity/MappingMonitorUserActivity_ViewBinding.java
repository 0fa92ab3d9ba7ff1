/*
 * Looks up the ten views of MappingMonitorUserActivity by id, stores them in its fields, and
 * clears them on unbind. Lookups start from the decor view or from a given root. Clearing the
 * target first makes a second unbind throw.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class MappingMonitorUserActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  private MappingMonitorUserActivity target;

  @UiThread
  public MappingMonitorUserActivity_ViewBinding(MappingMonitorUserActivity target) {
    // The decor view is searched, so this must follow setting the content view, or the first
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MappingMonitorUserActivity_ViewBinding(MappingMonitorUserActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing under source or the view
    // has another class. The same ids must therefore exist in the activity's layout.
    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_backIcon, "field 'publicToolbarBackIcon'", ImageView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.tvSecondInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_secondInfoTitle, "field 'tvSecondInfoTitle'", TextView.class);
    // The login and password views must be MaterialEditText, because the activity calls its
    // validate and floating-label methods on them.
    target.etLoginId = Utils.findRequiredViewAsType(source, R.id.et_loginId, "field 'etLoginId'", MaterialEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", MaterialEditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.omentGuideline12 = Utils.findRequiredViewAsType(source, R.id.oment_guideline12, "field 'omentGuideline12'", Guideline.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be nulled before the fields are cleared.
    MappingMonitorUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the view hierarchy be collected while the activity object lives on.
    target.publicToolbarBackIcon = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.tvSecondInfoTitle = null;
    target.etLoginId = null;
    target.etPassword = null;
    target.btnNext = null;
    target.tvQuestion = null;
    target.omentGuideline12 = null;
  }
}
