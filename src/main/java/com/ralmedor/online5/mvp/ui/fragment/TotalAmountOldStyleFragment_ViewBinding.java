/*
 * Connects the fragment's view fields to the views found by id in its inflated layout, and clears
 * those fields again on unbind. Each lookup is required and is checked against the field's type,
 * so a layout without one of the ids, or with a view of a different class, fails while binding.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.online5.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class TotalAmountOldStyleFragment_ViewBinding implements Unbinder {
  private TotalAmountOldStyleFragment target;

  @UiThread
  public TotalAmountOldStyleFragment_ViewBinding(TotalAmountOldStyleFragment target, View source) {
    this.target = target;

    // The field description is only used in the error message when a lookup fails.
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_beginTime, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvPadding = Utils.findRequiredViewAsType(source, R.id.tv_padding, "field 'tvPadding'", TextView.class);
    target.btnToggleTime = Utils.findRequiredViewAsType(source, R.id.btn_toggle_time, "field 'btnToggleTime'", Button.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ButtonView.class);
    target.statefulLayout = Utils.findRequiredViewAsType(source, R.id.statefulLayout, "field 'statefulLayout'", StatefulLayout.class);
    target.llTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_totalAmount, "field 'llTotalAmount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalAmountOldStyleFragment target = this.target;
    // A second unbind is rejected rather than ignored, because target is set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the fragment drop its view references once its layout is
    // released.
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.tvPadding = null;
    target.btnToggleTime = null;
    target.btnSearch = null;
    target.statefulLayout = null;
    target.llTotalAmount = null;
  }
}
