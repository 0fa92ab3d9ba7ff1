/*
 * Binds the six view fields of EmissionTemporaryStatisticsFragment to their ids under the root
 * view passed in, and nulls them all on unbind.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.online5.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class EmissionTemporaryStatisticsFragment_ViewBinding implements Unbinder {
  private EmissionTemporaryStatisticsFragment target;

  @UiThread
  public EmissionTemporaryStatisticsFragment_ViewBinding(EmissionTemporaryStatisticsFragment target, View source) {
    this.target = target;

    // initData writes to the date fields and attaches the search listener straight away, so these
    // fields must be bound before it runs.
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_beginTime, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    // The views with ids btn_search and statefulLayout must be a ButtonView and a StatefulLayout,
    // or the typed lookup throws.
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ButtonView.class);
    target.tvStatisticsUnit = Utils.findRequiredViewAsType(source, R.id.tv_statistics_unit, "field 'tvStatisticsUnit'", TextView.class);
    target.statefulLayout = Utils.findRequiredViewAsType(source, R.id.statefulLayout, "field 'statefulLayout'", StatefulLayout.class);
    target.llStatistics = Utils.findRequiredViewAsType(source, R.id.ll_statistics, "field 'llStatistics'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmissionTemporaryStatisticsFragment target = this.target;
    // Throws if unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.btnSearch = null;
    target.tvStatisticsUnit = null;
    target.statefulLayout = null;
    target.llStatistics = null;
  }
}
