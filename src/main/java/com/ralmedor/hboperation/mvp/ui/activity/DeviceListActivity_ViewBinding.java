/*
 * Looks up six views of a DeviceListActivity by id, stores them in its fields, and clears them
 * again in unbind(). The lookups use ButterKnife's findRequiredViewAsType, which throws when an id
 * is absent from the view tree or the view has a different type. The quoted string names the field
 * in that error.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.view.View;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeviceListActivity_ViewBinding implements Unbinder {
  private DeviceListActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceListActivity_ViewBinding(DeviceListActivity target, View source) {
    this.target = target;

    target.statefulLayoutDeviceList = Utils.findRequiredViewAsType(source, R.id.status_layout_device_list, "field 'statefulLayoutDeviceList'", StatefulLayout.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
  }

  /**
   * Can be used once: the target reference is cleared before the fields, and a second call throws
   * IllegalStateException. After it returns, the activity's view fields are null, so code that
   * touches them must not run later.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statefulLayoutDeviceList = null;
    target.srl_data = null;
    target.rv_data = null;
    target.publicToolbarTitle = null;
    target.publicToolbarBack = null;
    target.ivInfo = null;
  }
}
