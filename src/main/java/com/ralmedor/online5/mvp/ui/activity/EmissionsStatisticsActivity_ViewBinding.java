/*
 * Wires EmissionsStatisticsActivity's llContainer and publicToolbarTitle fields to the views with
 * those ids, and clears both on unbind so the activity keeps no view references afterwards.
 */
package com.ralmedor.online5.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.online5.R;

public class EmissionsStatisticsActivity_ViewBinding implements Unbinder {
  private EmissionsStatisticsActivity target;

  @UiThread
  public EmissionsStatisticsActivity_ViewBinding(EmissionsStatisticsActivity target) {
    // Passing the decor view means the activity's layout must be in place before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmissionsStatisticsActivity_ViewBinding(EmissionsStatisticsActivity target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmissionsStatisticsActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.publicToolbarTitle = null;
  }
}
