/*
 * Binds the three views that EmissionTemporaryStatisticsActivity reads into its fields by id, and
 * clears them again on unbind.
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

public class EmissionTemporaryStatisticsActivity_ViewBinding implements Unbinder {
  private EmissionTemporaryStatisticsActivity target;

  @UiThread
  public EmissionTemporaryStatisticsActivity_ViewBinding(
      EmissionTemporaryStatisticsActivity target) {
    // Without an explicit root, lookups run against the window's decor view, so any view in the
    // activity's layout, the toolbar title included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmissionTemporaryStatisticsActivity_ViewBinding(
      EmissionTemporaryStatisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.tvToggleMode = Utils.findRequiredViewAsType(source, R.id.tv_toggle_mode, "field 'tvToggleMode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmissionTemporaryStatisticsActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.publicToolbarTitle = null;
    target.tvToggleMode = null;
  }
}
