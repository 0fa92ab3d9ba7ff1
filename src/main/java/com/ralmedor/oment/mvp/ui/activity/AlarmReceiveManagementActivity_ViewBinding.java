/*
 * Binds about sixty views from the alarm-receiver management screen to fields of
 * AlarmReceiveManagementActivity, and later detaches them. A constructor looks up each view by
 * resource id under a root view and stores it, cast to the requested class, in the matching
 * activity field. unbind() then sets every one of those fields to null and clears the stored
 * activity. Binding must come first, and unbind may be called only once per binding object. The
 * activity fields are shared state: they are non-null only between construction and unbind.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

/**
 * Implements Unbinder so the owning activity can release all bound views through one unbind()
 * call, without knowing which fields were filled.
 */
public class AlarmReceiveManagementActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled. unbind() sets it to null, and that null is how
     * a repeated unbind call is detected.
     */
    private AlarmReceiveManagementActivity target;

    @UiThread
    public AlarmReceiveManagementActivity_ViewBinding(AlarmReceiveManagementActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // activity's whole view tree. The activity's content must already hold all the ids below,
        // or the first missing one throws during construction.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root view so lookups can be limited to any subtree that contains every
     * required id, not only the activity's window.
     */
    @UiThread
    public AlarmReceiveManagementActivity_ViewBinding(AlarmReceiveManagementActivity target, View source) {
        // The target is stored before any lookup. If a later lookup throws, construction still
        // fails as a whole and no object is left to unbind.
        this.target = target;

        // Each findRequiredViewAsType call looks up one id under source and casts the result to
        // the given class. It throws IllegalStateException when the id is absent or the view has
        // another type, and the quoted field name goes into that message. The class argument, not
        // the field's name prefix, decides the expected type. For example, flOnlineCompanyContent
        // is checked as a LinearLayout.
        target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_backIcon, "field 'publicToolbarBackIcon'", ImageView.class);
        target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
        target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
        target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
        // The add-person entry, the SMS and voice counters with their purchase rows, and the two
        // VIP labels are all bound as plain TextView or LinearLayout, so click or text handling
        // for them lives in the activity.
        target.tvAddPerson = Utils.findRequiredViewAsType(source, R.id.tv_add_person, "field 'tvAddPerson'", TextView.class);
        target.tvSmsCount = Utils.findRequiredViewAsType(source, R.id.tv_smsCount, "field 'tvSmsCount'", TextView.class);
        target.llSmsBuy = Utils.findRequiredViewAsType(source, R.id.ll_smsBuy, "field 'llSmsBuy'", LinearLayout.class);
        target.tvVoiceCount = Utils.findRequiredViewAsType(source, R.id.tv_voiceCount, "field 'tvVoiceCount'", TextView.class);
        target.llVoiceBuy = Utils.findRequiredViewAsType(source, R.id.ll_voiceBuy, "field 'llVoiceBuy'", LinearLayout.class);
        target.tvSmsVoiceBuy = Utils.findRequiredViewAsType(source, R.id.tv_smsVoiceBuy, "field 'tvSmsVoiceBuy'", TextView.class);
        target.tvMonitorVip = Utils.findRequiredViewAsType(source, R.id.tv_monitorVip, "field 'tvMonitorVip'", TextView.class);
        target.tvPowerVip = Utils.findRequiredViewAsType(source, R.id.tv_powerVip, "field 'tvPowerVip'", TextView.class);
        // The person list comes next, followed by the single-person edit form: name and mobile
        // inputs, then a do-not-disturb switch and time label for SMS and again for voice.
        target.rvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_personList, "field 'rvPersonList'", RecyclerView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.etAlarmReceiverPersonName = Utils.findRequiredViewAsType(source, R.id.et_alarmReceiverPerson_name, "field 'etAlarmReceiverPersonName'", MaterialEditText.class);
        target.etMobileInputMobile = Utils.findRequiredViewAsType(source, R.id.et_mobileInput_mobile, "field 'etMobileInputMobile'", MaterialEditText.class);
        target.sbSmsNotDisturb = Utils.findRequiredViewAsType(source, R.id.sb_smsNotDisturb, "field 'sbSmsNotDisturb'", SwitchButton.class);
        target.tvSmsNotDisturbTime = Utils.findRequiredViewAsType(source, R.id.tv_smsNotDisturbTime, "field 'tvSmsNotDisturbTime'", TextView.class);
        // The radio group and both of its radio buttons are bound separately, so the activity can
        // read the group's checked id or toggle either button directly.
        target.flSmsAdd = Utils.findRequiredViewAsType(source, R.id.fl_smsAdd, "field 'flSmsAdd'", FlexboxLayout.class);
        target.rgSmsAdd = Utils.findRequiredViewAsType(source, R.id.rg_smsAdd, "field 'rgSmsAdd'", RadioGroup.class);
        target.rbSmsAdd = Utils.findRequiredViewAsType(source, R.id.rb_smsAdd, "field 'rbSmsAdd'", RadioButton.class);
        target.rbSmsNoAdd = Utils.findRequiredViewAsType(source, R.id.rb_smsNoAdd, "field 'rbSmsNoAdd'", RadioButton.class);
        target.sbVoiceNotDisturb = Utils.findRequiredViewAsType(source, R.id.sb_voiceNotDisturb, "field 'sbVoiceNotDisturb'", SwitchButton.class);
        target.tvVoiceNotDisturbTime = Utils.findRequiredViewAsType(source, R.id.tv_voiceNotDisturbTime, "field 'tvVoiceNotDisturbTime'", TextView.class);
        // The monitor, operation and power sections each follow the same pattern: an expand icon
        // and title row, SMS and voice check boxes, a flex layout, a company list, a settings
        // label and an outer container. Keep the three groups aligned when adding a view to one of
        // them.
        target.ivOpenOnline = Utils.findRequiredViewAsType(source, R.id.iv_openOnline, "field 'ivOpenOnline'", ImageView.class);
        target.llOnlineCompanyTitle = Utils.findRequiredViewAsType(source, R.id.ll_onlineCompanyTitle, "field 'llOnlineCompanyTitle'", LinearLayout.class);
        target.cbMonitorSms = Utils.findRequiredViewAsType(source, R.id.cb_monitorSms, "field 'cbMonitorSms'", CheckBox.class);
        target.cbMonitorVoice = Utils.findRequiredViewAsType(source, R.id.cb_monitorVoice, "field 'cbMonitorVoice'", CheckBox.class);
        target.flexBoxLayoutMonitor = Utils.findRequiredViewAsType(source, R.id.flexBoxLayout_monitor, "field 'flexBoxLayoutMonitor'", FlexboxLayout.class);
        target.rvOnlineCompany = Utils.findRequiredViewAsType(source, R.id.rv_onlineCompany, "field 'rvOnlineCompany'", RecyclerView.class);
        target.tvAlarmSettingMonitor = Utils.findRequiredViewAsType(source, R.id.tv_alarmSettingMonitor, "field 'tvAlarmSettingMonitor'", TextView.class);
        target.flOnlineCompanyContent = Utils.findRequiredViewAsType(source, R.id.fl_onlineCompanyContent, "field 'flOnlineCompanyContent'", LinearLayout.class);
        target.llMonitor = Utils.findRequiredViewAsType(source, R.id.ll_monitor, "field 'llMonitor'", LinearLayout.class);
        target.ivOpenOperation = Utils.findRequiredViewAsType(source, R.id.iv_openOperation, "field 'ivOpenOperation'", ImageView.class);
        target.llOperationCompanyTitle = Utils.findRequiredViewAsType(source, R.id.ll_operationCompanyTitle, "field 'llOperationCompanyTitle'", LinearLayout.class);
        target.cbOperationSms = Utils.findRequiredViewAsType(source, R.id.cb_operationSms, "field 'cbOperationSms'", CheckBox.class);
        target.cbOperationVoice = Utils.findRequiredViewAsType(source, R.id.cb_operationVoice, "field 'cbOperationVoice'", CheckBox.class);
        target.flexBoxLayoutOperation = Utils.findRequiredViewAsType(source, R.id.flexBoxLayout_operation, "field 'flexBoxLayoutOperation'", FlexboxLayout.class);
        target.rvOperationCompany = Utils.findRequiredViewAsType(source, R.id.rv_operationCompany, "field 'rvOperationCompany'", RecyclerView.class);
        target.tvAlarmSettingOperation = Utils.findRequiredViewAsType(source, R.id.tv_alarmSettingOperation, "field 'tvAlarmSettingOperation'", TextView.class);
        target.flOperationCompanyContent = Utils.findRequiredViewAsType(source, R.id.fl_operationCompanyContent, "field 'flOperationCompanyContent'", LinearLayout.class);
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
        // The power section also binds cbPowerAllEquip, and it binds its flex layout after the
        // list and label. The order of lookups has no effect, because each call is independent.
        target.ivOpenPower = Utils.findRequiredViewAsType(source, R.id.iv_openPower, "field 'ivOpenPower'", ImageView.class);
        target.llPowerCompanyTitle = Utils.findRequiredViewAsType(source, R.id.ll_powerCompanyTitle, "field 'llPowerCompanyTitle'", LinearLayout.class);
        target.cbPowerSms = Utils.findRequiredViewAsType(source, R.id.cb_powerSms, "field 'cbPowerSms'", CheckBox.class);
        target.cbPowerVoice = Utils.findRequiredViewAsType(source, R.id.cb_powerVoice, "field 'cbPowerVoice'", CheckBox.class);
        target.cbPowerAllEquip = Utils.findRequiredViewAsType(source, R.id.cb_powerAllEquip, "field 'cbPowerAllEquip'", CheckBox.class);
        target.rvPowerCompany = Utils.findRequiredViewAsType(source, R.id.rv_powerCompany, "field 'rvPowerCompany'", RecyclerView.class);
        target.tvAlarmSettingPower = Utils.findRequiredViewAsType(source, R.id.tv_alarmSettingPower, "field 'tvAlarmSettingPower'", TextView.class);
        target.flexBoxLayoutPower = Utils.findRequiredViewAsType(source, R.id.flexBoxLayout_power, "field 'flexBoxLayoutPower'", FlexboxLayout.class);
        target.llPower = Utils.findRequiredViewAsType(source, R.id.ll_power, "field 'llPower'", LinearLayout.class);
        // The save and delete buttons and their container row are bound like any other view. No
        // click listeners are attached here.
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        target.llAlarmReceivePersonEditDelete = Utils.findRequiredViewAsType(source, R.id.ll_alarmReceivePerson_editDelete, "field 'llAlarmReceivePersonEditDelete'", LinearLayout.class);
        target.llPersonContent = Utils.findRequiredViewAsType(source, R.id.ll_personContent, "field 'llPersonContent'", LinearLayout.class);
        target.llHasContactPerson = Utils.findRequiredViewAsType(source, R.id.ll_hasContactPerson, "field 'llHasContactPerson'", LinearLayout.class);
        // The last lookup is the StatefulLayout. The constructor completes only if all of the
        // required lookups above succeed.
        target.statefulLayoutAlarmReceivePerson = Utils.findRequiredViewAsType(source, R.id.statefulLayout_alarmReceivePerson, "field 'statefulLayoutAlarmReceivePerson'", StatefulLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local first, so the stored field can be cleared before the view
        // fields are released.
        AlarmReceiveManagementActivity target = this.target;
        // A second unbind on the same binding finds the target already null and fails fast instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before nulling the views means the binding counts as cleared from
        // this point on.
        this.target = null;

        // Every field filled in the constructor is set back to null here, so the activity no
        // longer holds its views. Code that uses any of these fields after unbind gets a
        // NullPointerException.
        target.publicToolbarBackIcon = null;
        target.publicToolbarBack = null;
        target.publicToolbarTitle = null;
        target.publicToolbar = null;
        target.tvAddPerson = null;
        target.tvSmsCount = null;
        target.llSmsBuy = null;
        target.tvVoiceCount = null;
        target.llVoiceBuy = null;
        target.tvSmsVoiceBuy = null;
        target.tvMonitorVip = null;
        target.tvPowerVip = null;
        target.rvPersonList = null;
        target.ivTitle = null;
        target.tvTitle2 = null;
        target.etAlarmReceiverPersonName = null;
        target.etMobileInputMobile = null;
        target.sbSmsNotDisturb = null;
        target.tvSmsNotDisturbTime = null;
        target.flSmsAdd = null;
        target.rgSmsAdd = null;
        target.rbSmsAdd = null;
        target.rbSmsNoAdd = null;
        target.sbVoiceNotDisturb = null;
        target.tvVoiceNotDisturbTime = null;
        target.ivOpenOnline = null;
        target.llOnlineCompanyTitle = null;
        target.cbMonitorSms = null;
        target.cbMonitorVoice = null;
        target.flexBoxLayoutMonitor = null;
        target.rvOnlineCompany = null;
        target.tvAlarmSettingMonitor = null;
        target.flOnlineCompanyContent = null;
        target.llMonitor = null;
        target.ivOpenOperation = null;
        target.llOperationCompanyTitle = null;
        target.cbOperationSms = null;
        target.cbOperationVoice = null;
        target.flexBoxLayoutOperation = null;
        target.rvOperationCompany = null;
        target.tvAlarmSettingOperation = null;
        target.flOperationCompanyContent = null;
        target.llOperation = null;
        target.ivOpenPower = null;
        target.llPowerCompanyTitle = null;
        target.cbPowerSms = null;
        target.cbPowerVoice = null;
        target.cbPowerAllEquip = null;
        target.rvPowerCompany = null;
        target.tvAlarmSettingPower = null;
        target.flexBoxLayoutPower = null;
        target.llPower = null;
        target.btnSave = null;
        target.btnDelete = null;
        target.llAlarmReceivePersonEditDelete = null;
        target.llPersonContent = null;
        target.llHasContactPerson = null;
        // The list ends with the last field bound in the constructor. A view added to the
        // constructor needs a matching line here, or its reference outlives unbind.
        target.statefulLayoutAlarmReceivePerson = null;
    }
}
