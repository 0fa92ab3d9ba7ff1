/*
 * Looks up four views in a DeviceListForPhotoFragment's layout and assigns them to the fragment's
 * fields, then clears those fields again on unbind. The constructor resolves each id in source
 * with Utils.findRequiredViewAsType, which fails on a missing or wrongly typed view and names the
 * field in its message. unbind nulls the same four fields and can run only once per binding.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.view.View;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.ralmedor.hboperation.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeviceListForPhotoFragment_ViewBinding implements Unbinder {
  private DeviceListForPhotoFragment target;

  @UiThread
  public DeviceListForPhotoFragment_ViewBinding(DeviceListForPhotoFragment target, View source) {
    this.target = target;

    // The stateful wrapper is taken from the stateful_layout_list id, so the fragment's layout
    // must contain that id with a StatefulLayout.
    target.statefulLayoutDeviceList = Utils.findRequiredViewAsType(source, R.id.stateful_layout_list, "field 'statefulLayoutDeviceList'", StatefulLayout.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.llPopContainer = Utils.findRequiredViewAsType(source, R.id.ll_pop_container, "field 'llPopContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListForPhotoFragment target = this.target;
    // A second call finds target already null and throws. The local copy lets the fields be
    // cleared after the guard field has been reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statefulLayoutDeviceList = null;
    target.srl_data = null;
    target.recyclerView = null;
    target.llPopContainer = null;
  }
}
