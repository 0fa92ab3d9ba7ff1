/*
 * Fills the toolbar, title, back button, back icon and container fields of FormHistoryListActivity
 * from the window's views and nulls them again in unbind.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FormHistoryListActivity_ViewBinding implements Unbinder {
  private FormHistoryListActivity target;

  /**
   * Uses the decor view as the search root, so the activity's layout must already be set when this
   * runs.
   */
  @UiThread
  public FormHistoryListActivity_ViewBinding(FormHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormHistoryListActivity_ViewBinding(FormHistoryListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not of
    // the requested class.
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back_icon, "field 'publicToolbarBackIcon'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormHistoryListActivity target = this.target;
    // target doubles as the released flag: null means unbind already ran, and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, in the same order they
    // were looked up.
    target.publicToolbar = null;
    target.publicToolbarTitle = null;
    target.publicToolbarBack = null;
    target.publicToolbarBackIcon = null;
    target.llContainer = null;
  }
}
