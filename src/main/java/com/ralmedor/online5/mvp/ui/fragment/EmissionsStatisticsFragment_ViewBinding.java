/*
 * Looks up the emissions page's five views in the inflated root by id and stores them in the
 * fragment's bound fields. findRequiredViewAsType fails at once if an id is missing or has the
 * wrong view type, so the fragment never runs with a null field. unbind clears those fields and
 * forgets the fragment, and a second call throws.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.online5.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class EmissionsStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private EmissionsStatisticsFragment target;

  @UiThread
  public EmissionsStatisticsFragment_ViewBinding(EmissionsStatisticsFragment target, View source) {
    this.target = target;

    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_beginTime, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ButtonView.class);
    target.tvPollutants = Utils.findRequiredViewAsType(source, R.id.tv_pollutants, "field 'tvPollutants'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmissionsStatisticsFragment target = this.target;
    // Guards against double unbinding: the first call nulls target, so any later call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.btnSearch = null;
    target.tvPollutants = null;
    target.frameLayout = null;
  }
}
