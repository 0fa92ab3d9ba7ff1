/*
 * Looks up the row's seven views by id under the item view and writes them into the holder's
 * fields, and clears them again on unbind. This binding must happen before setData, which uses
 * every field without a null check. unbind works only once; a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package com.ralmedor.online5.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.online5.R;

public class EquipmentAcceptanceItemHolder_ViewBinding implements Unbinder {
  private EquipmentAcceptanceItemHolder target;

  @UiThread
  public EquipmentAcceptanceItemHolder_ViewBinding(EquipmentAcceptanceItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so a layout missing
    // any of the seven views fails as soon as the row is created.
    target.ivPortType = Utils.findRequiredViewAsType(source, R.id.iv_portType, "field 'ivPortType'", ImageView.class);
    target.tvMonitorName = Utils.findRequiredViewAsType(source, R.id.tv_monitor_name, "field 'tvMonitorName'", TextView.class);
    target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
    target.tvAcceptanceState = Utils.findRequiredViewAsType(source, R.id.tv_acceptance_state, "field 'tvAcceptanceState'", TextView.class);
    target.tvAcceptanceTime = Utils.findRequiredViewAsType(source, R.id.tv_acceptanceTime, "field 'tvAcceptanceTime'", TextView.class);
    target.llPortName = Utils.findRequiredViewAsType(source, R.id.ll_portName, "field 'llPortName'", LinearLayout.class);
    target.llPadding = Utils.findRequiredViewAsType(source, R.id.ll_padding, "field 'llPadding'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentAcceptanceItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above instead
    // of touching a released holder.
    this.target = null;

    target.ivPortType = null;
    target.tvMonitorName = null;
    target.tvEquipmentName = null;
    target.tvAcceptanceState = null;
    target.tvAcceptanceTime = null;
    target.llPortName = null;
    target.llPadding = null;
  }
}
