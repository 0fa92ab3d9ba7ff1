/*
 * Binds the station row's name text to tvStationName by id, using a required, type-checked lookup
 * that fails at construction on a mismatched layout. It nulls the field on unbind; unbinding twice
 * throws IllegalStateException.
 */
package com.ralmedor.hboperation.mvp.ui.holder;

import android.view.View;

import android.widget.TextView;
import com.ralmedor.hboperation.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StationListHolder_ViewBinding implements Unbinder {
  private StationListHolder target;

  @UiThread
  public StationListHolder_ViewBinding(StationListHolder target, View source) {
    this.target = target;

    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tvStationName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStationName = null;
  }
}
