/*
 * Connects PsHomeFragment's seven view fields to the views inside its inflated root, and later
 * clears them. The constructor looks each view up by id and type. unbind sets the fields back to
 * null so the fragment no longer holds the views, and it may run only once per binding.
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

public class PsHomeFragment_ViewBinding implements Unbinder {
  private PsHomeFragment target;

  @UiThread
  public PsHomeFragment_ViewBinding(PsHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in source or the view is not of the given class, and the
    // error message names the field.
    target.tvPortCount = Utils.findRequiredViewAsType(source, R.id.tv_psHome_portCount, "field 'tvPortCount'", TextView.class);
    target.tvOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_psHome_onlineCount, "field 'tvOnlineCount'", TextView.class);
    target.tvPortStatus = Utils.findRequiredViewAsType(source, R.id.tv_psHome_portStatus, "field 'tvPortStatus'", TextView.class);
    target.tvAlarmCount = Utils.findRequiredViewAsType(source, R.id.tv_psHome_alarmCount, "field 'tvAlarmCount'", TextView.class);
    target.tvAbnormalCount = Utils.findRequiredViewAsType(source, R.id.tv_psHome_abnormalCount, "field 'tvAbnormalCount'", TextView.class);
    target.llAlarmList = Utils.findRequiredViewAsType(source, R.id.ll_psHome_alarmList, "field 'llAlarmList'", LinearLayout.class);
    target.llAbnormalList = Utils.findRequiredViewAsType(source, R.id.ll_psHome_abnormalList, "field 'llAbnormalList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsHomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPortCount = null;
    target.tvOnlineCount = null;
    target.tvPortStatus = null;
    target.tvAlarmCount = null;
    target.tvAbnormalCount = null;
    target.llAlarmList = null;
    target.llAbnormalList = null;
  }
}
