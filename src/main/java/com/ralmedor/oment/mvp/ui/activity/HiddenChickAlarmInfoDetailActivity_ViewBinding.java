/*
 * Butter Knife binding for HiddenChickAlarmInfoDetailActivity: the constructor finds the toolbar
 * and its title, thirteen detail text views and the StatefulLayout by ID and stores them in the
 * activity's fields, and unbind nulls the same fields. Each lookup is required and typed, so a
 * layout missing one of these IDs, or using another view class for it, fails at binding instead of
 * leaving the field null. After unbind, the activity's null checks in its loading, content, error
 * and text helpers keep late callbacks from touching released views.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class HiddenChickAlarmInfoDetailActivity_ViewBinding implements Unbinder {
  private HiddenChickAlarmInfoDetailActivity target;

  @UiThread
  public HiddenChickAlarmInfoDetailActivity_ViewBinding(HiddenChickAlarmInfoDetailActivity target) {
    // Uses the window's decor view as the search root, so binding needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenChickAlarmInfoDetailActivity_ViewBinding(HiddenChickAlarmInfoDetailActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the exception message when a lookup fails.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.tvAlarmTittle = Utils.findRequiredViewAsType(source, R.id.tv_alarm_tittle, "field 'tvAlarmTittle'", TextView.class);
    target.tvRegionName = Utils.findRequiredViewAsType(source, R.id.tv_region_name, "field 'tvRegionName'", TextView.class);
    target.tvAlarmDesc = Utils.findRequiredViewAsType(source, R.id.tv_alarm_desc, "field 'tvAlarmDesc'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAlarmStartTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_start_time, "field 'tvAlarmStartTime'", TextView.class);
    target.tvAlarmEndTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_end_time, "field 'tvAlarmEndTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvFrequencyName = Utils.findRequiredViewAsType(source, R.id.tv_frequency_name, "field 'tvFrequencyName'", TextView.class);
    target.tvRuleName = Utils.findRequiredViewAsType(source, R.id.tv_rule_name, "field 'tvRuleName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvOperateType = Utils.findRequiredViewAsType(source, R.id.tv_operate_type, "field 'tvOperateType'", TextView.class);
    // StatefulLayout is bound last; the loading, content and error states all go through it.
    target.statefulLayout = Utils.findRequiredViewAsType(source, R.id.statefulLayout, "field 'statefulLayout'", StatefulLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenChickAlarmInfoDetailActivity target = this.target;
    // A second unbind throws because the first one cleared target; nulling each field afterwards
    // lets the activity's null checks see the views as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.tvAlarmTittle = null;
    target.tvRegionName = null;
    target.tvAlarmDesc = null;
    target.tvContent = null;
    target.tvAlarmStartTime = null;
    target.tvAlarmEndTime = null;
    target.tvCreateTime = null;
    target.tvFrequencyName = null;
    target.tvRuleName = null;
    target.tvType = null;
    target.tvStatus = null;
    target.tvResult = null;
    target.tvOperateType = null;
    target.statefulLayout = null;
  }
}
