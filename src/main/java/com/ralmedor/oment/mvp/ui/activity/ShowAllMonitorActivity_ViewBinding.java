/*
 * Fills and clears the single container field of ShowAllMonitorActivity, looking the view up
 * either in the window's decor view or in a given root.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;

public class ShowAllMonitorActivity_ViewBinding implements Unbinder {
  private ShowAllMonitorActivity target;

  @UiThread
  public ShowAllMonitorActivity_ViewBinding(ShowAllMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowAllMonitorActivity_ViewBinding(ShowAllMonitorActivity target, View source) {
    this.target = target;

    // Fails, naming llContainer, if ll_container is missing or is not a LinearLayout.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAllMonitorActivity target = this.target;
    // Throws if unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
  }
}
