/*
 * Binds the five views of MonitorInfoFragment's layout into its fields, and unbind clears them.
 * The constructor is marked for the UI thread and needs the inflated layout; unbind may run only
 * once.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.NoScrollViewPager;
import com.ralmedor.oment.R;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MonitorInfoFragment_ViewBinding implements Unbinder {
  private MonitorInfoFragment target;

  @UiThread
  public MonitorInfoFragment_ViewBinding(MonitorInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another class, so binding stops at
    // the first missing view; the quoted text names the field in the error.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpMonitorInfo = Utils.findRequiredViewAsType(source, R.id.vp_monitor_info, "field 'vpMonitorInfo'", NoScrollViewPager.class);
    target.statefulLayout = Utils.findRequiredViewAsType(source, R.id.statefulLayout, "field 'statefulLayout'", StatefulLayout.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'llSpinner'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.magicIndicator = null;
    target.vpMonitorInfo = null;
    target.statefulLayout = null;
    target.llSpinner = null;
  }
}
