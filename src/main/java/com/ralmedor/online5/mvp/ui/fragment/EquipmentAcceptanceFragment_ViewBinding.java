/*
 * Ties the fragment's three view fields to views under a root view. The constructor looks each one
 * up by id and casts it, and unbind sets them back to null. unbind works only once; a second call
 * throws.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.online5.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class EquipmentAcceptanceFragment_ViewBinding implements Unbinder {
  private EquipmentAcceptanceFragment target;

  @UiThread
  public EquipmentAcceptanceFragment_ViewBinding(EquipmentAcceptanceFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, not later when the fragment first uses the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.statefulLayout = Utils.findRequiredViewAsType(source, R.id.statefulLayout, "field 'statefulLayout'", StatefulLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentAcceptanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the exception above.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.statefulLayout = null;
  }
}
