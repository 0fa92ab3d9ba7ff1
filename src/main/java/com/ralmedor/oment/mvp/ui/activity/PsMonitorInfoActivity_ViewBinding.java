/*
 * Butter Knife binding for PsMonitorInfoActivity's only bound view, the toolbar title, found by id
 * from the given root or from the window's decor view; a missing or wrongly typed view throws.
 * unbind clears the field and throws if called again.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.online5.R;

public class PsMonitorInfoActivity_ViewBinding implements Unbinder {
  private PsMonitorInfoActivity target;

  @UiThread
  public PsMonitorInfoActivity_ViewBinding(PsMonitorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PsMonitorInfoActivity_ViewBinding(PsMonitorInfoActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsMonitorInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
