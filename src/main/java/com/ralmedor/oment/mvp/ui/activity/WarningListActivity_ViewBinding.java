/*
 * ButterKnife binding that finds ll_container in the activity's view tree and assigns it to
 * llContainer, then clears it on unbind. The one-argument constructor searches the window's decor
 * view.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;

public class WarningListActivity_ViewBinding implements Unbinder {
  private WarningListActivity target;

  @UiThread
  public WarningListActivity_ViewBinding(WarningListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningListActivity_ViewBinding(WarningListActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view is not a LinearLayout.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
