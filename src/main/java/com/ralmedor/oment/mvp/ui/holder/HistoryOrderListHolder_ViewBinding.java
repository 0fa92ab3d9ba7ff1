/*
 * Connects HistoryOrderListHolder's three text fields to the views in its item layout, throwing if
 * any is missing or has another type. unbind nulls them and succeeds only once per binding.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;

public class HistoryOrderListHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind, which marks the bindings as cleared.
   */
  private HistoryOrderListHolder target;

  @UiThread
  public HistoryOrderListHolder_ViewBinding(HistoryOrderListHolder target, View source) {
    this.target = target;

    target.tvDisposalInfo = Utils.findRequiredViewAsType(source, R.id.tv_disposalInfo, "field 'tvDisposalInfo'", TextView.class);
    target.tvDisposalOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_disposalOtherInfo, "field 'tvDisposalOtherInfo'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderListHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisposalInfo = null;
    target.tvDisposalOtherInfo = null;
    target.tvInvoice = null;
  }
}
