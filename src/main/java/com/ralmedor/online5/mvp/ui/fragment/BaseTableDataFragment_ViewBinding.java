/*
 * Binds BaseTableDataFragment's refresh layout, stateful layout and SmartTable fields to views
 * under the given root view, and nulls all three on unbind.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.ralmedor.online5.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class BaseTableDataFragment_ViewBinding implements Unbinder {
  private BaseTableDataFragment target;

  /**
   * There is no one-argument form here: the caller must pass the inflated root view under which
   * the three ids are found.
   */
  @UiThread
  public BaseTableDataFragment_ViewBinding(BaseTableDataFragment target, View source) {
    this.target = target;

    target.smartRefreshLayoutDataDetailSearch = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayoutDataDetailSearch, "field 'smartRefreshLayoutDataDetailSearch'", SmartRefreshLayout.class);
    target.statefulLayout = Utils.findRequiredViewAsType(source, R.id.statefulLayout, "field 'statefulLayout'", StatefulLayout.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", SmartTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTableDataFragment target = this.target;
    // Throws on a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayoutDataDetailSearch = null;
    target.statefulLayout = null;
    target.table = null;
  }
}
