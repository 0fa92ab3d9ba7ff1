/*
 * Attaches the device list row's views to the holder's fields by id and detaches them on unbind.
 * The constructor resolves nine views: the port name and subtitle texts, the arrow and
 * water-or-gas icons, the sub-content layout, the sign button and three frame containers. Each
 * lookup is required and type-checked, so a row layout lacking any of them fails as soon as the
 * holder is bound. unbind nulls the same nine fields, and after that the binding cannot be reused.
 */
package com.ralmedor.hboperation.mvp.ui.holder;

import android.view.View;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralmedor.hboperation.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeviceListHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private DeviceListHolder target;

  @UiThread
  public DeviceListHolder_ViewBinding(DeviceListHolder target, View source) {
    this.target = target;

    target.tv_portName = Utils.findRequiredViewAsType(source, R.id.tv_portName, "field 'tv_portName'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.ll_subContent = Utils.findRequiredViewAsType(source, R.id.ll_subContent, "field 'll_subContent'", LinearLayout.class);
    target.tv_subTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tv_subTitle'", TextView.class);
    target.btn_sign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btn_sign'", Button.class);
    target.iv_waterOrGas = Utils.findRequiredViewAsType(source, R.id.iv_waterOrGas, "field 'iv_waterOrGas'", ImageView.class);
    target.fl_itemDevice_history = Utils.findRequiredViewAsType(source, R.id.fl_itemDevice_history, "field 'fl_itemDevice_history'", FrameLayout.class);
    target.fl_itemDevice_fifteenDayCheck = Utils.findRequiredViewAsType(source, R.id.fl_itemDevice_fifteenDayCheck, "field 'fl_itemDevice_fifteenDayCheck'", FrameLayout.class);
    target.fl_mainContent = Utils.findRequiredViewAsType(source, R.id.fl_mainContent, "field 'fl_mainContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws here instead of clearing a holder's
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_portName = null;
    target.iv_arrow = null;
    target.ll_subContent = null;
    target.tv_subTitle = null;
    target.btn_sign = null;
    target.iv_waterOrGas = null;
    target.fl_itemDevice_history = null;
    target.fl_itemDevice_fifteenDayCheck = null;
    target.fl_mainContent = null;
  }
}
