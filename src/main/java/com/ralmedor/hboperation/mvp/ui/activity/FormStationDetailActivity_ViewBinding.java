/*
 * Binds the six views of FormStationDetailActivity, a frame container, a save label and the shared
 * toolbar parts, into its fields and releases them in unbind. Lookups and clearing go through the
 * fields in the same order.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FormStationDetailActivity_ViewBinding implements Unbinder {
  private FormStationDetailActivity target;

  /**
   * Convenience form that searches from the window's decor view; the content view has to be in
   * place before this runs.
   */
  @UiThread
  public FormStationDetailActivity_ViewBinding(FormStationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormStationDetailActivity_ViewBinding(FormStationDetailActivity target, View source) {
    // The stored target is what unbind clears; it becomes null after the first unbind.
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw with the field
    // named in the message.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back_icon, "field 'publicToolbarBackIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormStationDetailActivity target = this.target;
    // Calling unbind twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means later access from the activity sees null rather than detached
    // views.
    target.flContainer = null;
    target.tvSave = null;
    target.publicToolbar = null;
    target.publicToolbarTitle = null;
    target.publicToolbarBack = null;
    target.publicToolbarBackIcon = null;
  }
}
