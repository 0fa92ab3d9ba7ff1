/*
 * Looks up the export page's six views in the inflated root by id and stores them in the
 * fragment's bound fields. Each lookup is required and typed, so a missing id or a view of another
 * type fails during binding instead of leaving a null field. unbind nulls every bound field and
 * the stored fragment. Calling it twice throws an IllegalStateException.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.online5.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class ExportReportFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its nullness is the only record of whether the
   * binding is still live.
   */
  private ExportReportFragment target;

  @UiThread
  public ExportReportFragment_ViewBinding(ExportReportFragment target, View source) {
    this.target = target;

    // The radio group must be found here, because initData attaches its listener straight after
    // binding.
    target.rgReportType = Utils.findRequiredViewAsType(source, R.id.rg_report_type, "field 'rgReportType'", RadioGroup.class);
    target.tvReportTime = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tvReportTime'", TextView.class);
    target.cbExportAllData = Utils.findRequiredViewAsType(source, R.id.cb_export_all_data, "field 'cbExportAllData'", CheckBox.class);
    target.statefulLayout = Utils.findRequiredViewAsType(source, R.id.statefulLayout, "field 'statefulLayout'", StatefulLayout.class);
    target.llPorts = Utils.findRequiredViewAsType(source, R.id.ll_ports, "field 'llPorts'", LinearLayout.class);
    target.btnExport = Utils.findRequiredViewAsType(source, R.id.btn_export, "field 'btnExport'", ButtonView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportReportFragment target = this.target;
    // First unbind nulls target, so any repeated call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgReportType = null;
    target.tvReportTime = null;
    target.cbExportAllData = null;
    target.statefulLayout = null;
    target.llPorts = null;
    target.btnExport = null;
  }
}
