/*
 * Attaches AlarmDisposalVerifiedItemHolder's two text fields to views in the row layout, and
 * clears them on unbind.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;

public class AlarmDisposalVerifiedItemHolder_ViewBinding implements Unbinder {
  private AlarmDisposalVerifiedItemHolder target;

  @UiThread
  public AlarmDisposalVerifiedItemHolder_ViewBinding(AlarmDisposalVerifiedItemHolder target,
      View source) {
    this.target = target;

    // Throws on a missing id or a non-TextView view, so a layout mismatch fails at bind time.
    target.tvDisposalInfo = Utils.findRequiredViewAsType(source, R.id.tv_disposalInfo, "field 'tvDisposalInfo'", TextView.class);
    target.tvDisposalOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_disposalOtherInfo, "field 'tvDisposalOtherInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws IllegalStateException, because the first call leaves target null.
    AlarmDisposalVerifiedItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisposalInfo = null;
    target.tvDisposalOtherInfo = null;
  }
}
