/*
 * Binds a PortListFragment's refresh layout, stateful wrapper and RecyclerView from its layout,
 * and clears them on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails on a
 * missing or wrongly typed view and names the field. unbind works once and throws on a repeat
 * call.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.ralmedor.hboperation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PortListFragment_ViewBinding implements Unbinder {
  private PortListFragment target;

  @UiThread
  public PortListFragment_ViewBinding(PortListFragment target, View source) {
    this.target = target;

    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    // Reads the stateful_layout_device_list id, so the layout must contain that id as a
    // StatefulLayout.
    target.statefulLayoutDeviceList = Utils.findRequiredViewAsType(source, R.id.stateful_layout_device_list, "field 'statefulLayoutDeviceList'", StatefulLayout.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortListFragment target = this.target;
    // The first unbind nulls target, so a repeat call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_data = null;
    target.statefulLayoutDeviceList = null;
    target.rv_data = null;
  }
}
