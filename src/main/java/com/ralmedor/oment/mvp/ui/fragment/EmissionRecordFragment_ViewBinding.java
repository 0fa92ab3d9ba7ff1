/*
 * Connects each view field of EmissionRecordFragment to the view with the matching id inside a
 * given root, and nulls the fields again on unbind. The constructor looks up fifteen views. Each
 * lookup fails at once if its id is missing or the view has another type, and the error names the
 * field. After unbind, the fragment's view fields are null, so no listener or callback that
 * touches them may run after that point.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ralmedor.commonres.view.RemoteSelectView;
import com.ralmedor.oment.R;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public class EmissionRecordFragment_ViewBinding implements Unbinder {
  private EmissionRecordFragment target;

  /**
   * Fields are bound one by one in this order, so a failed lookup leaves the earlier fields set
   * and the later ones untouched. target is kept only so that unbind can clear it.
   */
  @UiThread
  public EmissionRecordFragment_ViewBinding(EmissionRecordFragment target, View source) {
    this.target = target;

    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_beginTime, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.rsvMonitor = Utils.findRequiredViewAsType(source, R.id.rsv_monitor, "field 'rsvMonitor'", RemoteSelectView.class);
    target.rsvPollutant = Utils.findRequiredViewAsType(source, R.id.rsv_pollutant, "field 'rsvPollutant'", RemoteSelectView.class);
    target.expandIcon = Utils.findRequiredViewAsType(source, R.id.expand_icon, "field 'expandIcon'", ImageView.class);
    target.searchFilterHeader = Utils.findRequiredViewAsType(source, R.id.search_filter_header, "field 'searchFilterHeader'", LinearLayout.class);
    target.flexBoxLayoutFilterCondition = Utils.findRequiredViewAsType(source, R.id.flexBoxLayout_filterCondition, "field 'flexBoxLayoutFilterCondition'", FlexboxLayout.class);
    target.sbShowFlagColumn = Utils.findRequiredViewAsType(source, R.id.sb_show_flag_column, "field 'sbShowFlagColumn'", SwitchButton.class);
    target.switchButton1 = Utils.findRequiredViewAsType(source, R.id.switchButton1, "field 'switchButton1'", SwitchButton.class);
    target.switchButton2 = Utils.findRequiredViewAsType(source, R.id.switchButton2, "field 'switchButton2'", SwitchButton.class);
    target.switchButton3 = Utils.findRequiredViewAsType(source, R.id.switchButton3, "field 'switchButton3'", SwitchButton.class);
    target.switchButton4 = Utils.findRequiredViewAsType(source, R.id.switchButton4, "field 'switchButton4'", SwitchButton.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ButtonView.class);
    target.btnExport = Utils.findRequiredViewAsType(source, R.id.btn_export, "field 'btnExport'", ButtonView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled before any field is cleared, which makes a second unbind throw
    // instead of running twice. Only the fragment's references are dropped; the views themselves
    // are left to their hierarchy.
    EmissionRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.rsvMonitor = null;
    target.rsvPollutant = null;
    target.expandIcon = null;
    target.searchFilterHeader = null;
    target.flexBoxLayoutFilterCondition = null;
    target.sbShowFlagColumn = null;
    target.switchButton1 = null;
    target.switchButton2 = null;
    target.switchButton3 = null;
    target.switchButton4 = null;
    target.frameLayout = null;
    target.btnSearch = null;
    target.btnExport = null;
  }
}
