/*
 * Binds the station list fragment's views to its fields by id and clears them again. The
 * constructor looks up the recycler, stateful layout, refresh layout and info icon in the given
 * root view. Each lookup is required and type-checked, so a layout missing one of them fails at
 * construction. unbind nulls the same four fields and may run only once.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.view.View;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralmedor.hboperation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StationListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards. A null value here is how a second unbind is detected.
   */
  private StationListFragment target;

  @UiThread
  public StationListFragment_ViewBinding(StationListFragment target, View source) {
    this.target = target;

    target.rvStation = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'rvStation'", RecyclerView.class);
    target.statefulLayoutStationList = Utils.findRequiredViewAsType(source, R.id.stateful_layout_station_list, "field 'statefulLayoutStationList'", StatefulLayout.class);
    target.srlStation = Utils.findRequiredViewAsType(source, R.id.srl_station, "field 'srlStation'", SmartRefreshLayout.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStation = null;
    target.statefulLayoutStationList = null;
    target.srlStation = null;
    target.ivInfo = null;
  }
}
