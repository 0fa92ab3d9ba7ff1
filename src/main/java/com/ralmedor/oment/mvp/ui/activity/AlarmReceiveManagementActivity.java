/*
 * Lets an operator view, add, edit and delete alarm receivers and choose how each one is notified.
 * The presenter fills the receiver list; picking an entry loads its detail into currentDetail
 * through showSinglePersonContent. From then on the text watchers, switches, checkboxes and the
 * two nested checkbox adapters write every edit straight into that one object, and the save button
 * sends it to the presenter. The monitor, operation and power sections are shown only when the
 * matching injected flag is true. Add, save and delete results all end by reloading the list,
 * which reselects a receiver and reloads its detail. Remaining SMS and voice balances and service
 * expiry hints are fetched again on every resume.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonbusiness.mvp.model.entity.KeyValueEntity;
import com.ralmedor.commonres.view.DividerItemDecoration;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerAlarmReceiveManagementComponent;
import com.ralmedor.oment.mvp.contract.AlarmReceiveManagementContract;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverDetail;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.presenter.AlarmReceiveManagementPresenter;
import com.ralmedor.oment.mvp.ui.adapter.AlarmReceiverAdapter;
import com.ralmedor.oment.mvp.ui.adapter.DefaultStatusAdapter;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.oment.utils.Utils;
import com.ralmedor.oment.view.XToastUtils;
import com.ralmedor.online5.mvp.model.entity.PortInfoVONew;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;
import com.xuexiang.xui.widget.popupwindow.ViewTooltip;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xui.widget.statelayout.StatusLoader;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * ================================================
 * Describe: 报警接收人管理页面
 * ================================================
 */
@Route(path = "/oment/AlarmReceiveManagementActivity")
public class AlarmReceiveManagementActivity extends BaseActivity<AlarmReceiveManagementPresenter> implements AlarmReceiveManagementContract.View, CancelAdapt {

    /**
     * Expanded state of the three collapsible sections. Each starts false, flips on a click of its
     * section title, and is forced true for monitor and power after a receiver is added; the
     * refresh*Section methods read it to set visibility and arrow rotation.
     */
    private boolean monitorExpanded;
    private boolean operationExpanded;
    private boolean powerExpanded;

    /**
     * Created once in initPersonList over the injected alertReceiverList. The adapter and
     * showPersonList both read that same list object, so refreshing the adapter is enough to show
     * whatever the list holds now.
     */
    private AlarmReceiverAdapter alarmReceiverAdapter;
    /**
     * Position and id of the receiver whose detail is on screen. showPersonList looks the id up
     * again after each reload, because a receiver's position can change when others are added or
     * removed; the index is only a fallback.
     */
    private int selectedPersonIndex;
    private String selectedPersonId;
    @BindView(6570)
    RecyclerView rvPersonList;
    @BindView(5597)
    FlexboxLayout flSmsAdd;
    @BindView(6082)
    LinearLayout llMonitor;
    @BindView(6117)
    LinearLayout llPower;
    /**
     * The three injected flags decide whether the monitor, power and operation sections are wired
     * up at all; with a flag false the section's container is set to GONE and none of its
     * listeners or loads are set up.
     */
    @Inject
    @Named("haveBindMonitor")
    boolean haveBindMonitor;
    @Inject
    @Named("haveBindPower")
    boolean haveBindPower;
    @Inject
    @Named("haveBindOperation")
    boolean haveBindOperation;
    @BindView(6901)
    TextView tvAddPerson;
    @BindView(5410)
    MaterialEditText etAlarmReceiverPersonName;
    @BindView(5501)
    MaterialEditText etMobileInputMobile;
    //短信
    @BindView(6512)
    RadioGroup rgSmsAdd;

    @BindView(6404)
    Toolbar publicToolbar;
    @BindView(6405)
    RelativeLayout publicToolbarBack;
    @BindView(6406)
    ImageView publicToolbarBackIcon;
    @BindView(6407)
    MarqueenTextView publicToolbarTitle;
    @BindView(7519)
    TextView tvSmsNotDisturbTime;
    @BindView(7618)
    TextView tvVoiceNotDisturbTime;
    /**
     * Built lazily by showTimeSlotPicker. The pickers' select callbacks index into it with the
     * chosen options, which is safe only because those callbacks run after a picker has been shown
     * and so after the array exists.
     */
    private String[] timeSlotLabels;
    @BindView(6590)
    SwitchButton sbSmsNotDisturb;
    @BindView(6591)
    SwitchButton sbVoiceNotDisturb;

    @BindView(7518)
    TextView tvSmsCount;
    @BindView(7616)
    TextView tvVoiceCount;
    @BindView(7273)
    TextView tvMonitorVip;
    @BindView(7396)
    TextView tvPowerVip;

    //在线监测
    @BindView(6568)
    RecyclerView rvOnlineCompany;
    @BindView(5269)
    CheckBox cbMonitorSms;
    @BindView(6466)
    RadioButton rbSmsNoAdd;
    @BindView(6465)
    RadioButton rbSmsAdd;
    @BindView(5270)
    CheckBox cbMonitorVoice;
    @BindView(5587)
    LinearLayout flOnlineCompanyContent;
    @BindView(6091)
    LinearLayout llOnlineCompanyTitle;

    @BindView(6909)
    TextView tvAlarmSettingMonitor;
    /**
     * Lists the shared monitorPortList and tracks which ports are checked for monitor alerts,
     * reporting changes into currentDetail's port list.
     */
    private ChooseMonitorPortAdapter monitorPortAdapter;

    @BindView(5834)
    ImageView ivOpenOnline;
    @BindView(6019)
    LinearLayout llHasContactPerson;
    @BindView(5947)
    LinearLayout llAlarmReceivePersonEditDelete;
    //断电接收
    @BindView(6118)
    LinearLayout llPowerCompanyTitle;
    @BindView(6572)
    RecyclerView rvPowerCompany;
    @BindView(7520)
    TextView tvSmsVoiceBuy;
    @BindView(6153)
    LinearLayout llSmsBuy;
    @BindView(6187)
    LinearLayout llVoiceBuy;
    @BindView(5588)
    LinearLayout flOperationCompanyContent;
    @BindView(6569)
    RecyclerView rvOperationCompany;
    @BindView(5272)
    CheckBox cbOperationSms;
    @BindView(5273)
    CheckBox cbOperationVoice;
    @BindView(6910)
    TextView tvAlarmSettingOperation;
    @BindView(6092)
    LinearLayout llOperation;
    @BindView(6093)
    LinearLayout llOperationCompanyTitle;
    @BindView(5835)
    ImageView ivOpenOperation;
    @BindView(5836)
    ImageView ivOpenPower;
    @BindView(5276)
    CheckBox cbPowerSms;
    @BindView(5277)
    CheckBox cbPowerVoice;
    @BindView(6911)
    TextView tvAlarmSettingPower;
    @BindView(5612)
    FlexboxLayout flexBoxLayoutPower;
    /**
     * Lists powerItemList and tracks the checked power keys. Its checkboxes are enabled only for
     * an admin while the "all equipment" box is unchecked.
     */
    private KeyValueChooseAdapter powerPortAdapter;
    @BindView(5610)
    FlexboxLayout flexBoxLayoutMonitor;
    @BindView(5611)
    FlexboxLayout flexBoxLayoutOperation;

    @BindView(6717)
    StatefulLayout statefulLayoutAlarmReceivePerson;
    @BindView(6108)
    LinearLayout llPersonContent;

    /**
     * Injected receiver list that feeds both the list adapter and the selection logic; an empty
     * list makes showPersonList show its error state.
     */
    @Inject
    @Named("alertReceiverList")
    List<AlertReceiverSimple> alertReceiverList;
    @BindView(5873)
    ImageView ivTitle;
    @BindView(5220)
    Button btnSave;
    @BindView(5193)
    Button btnDelete;
    @BindView(5275)
    CheckBox cbPowerAllEquip;
    @BindView(7566)
    TextView tvTitle2;
    /**
     * Second instance of the monitor port adapter. It shows the same monitorPortList but stores
     * its checked ids in the detail's operation port list, so the two sections can select
     * different ports.
     */
    private ChooseMonitorPortAdapter operationPortAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Only this call sets the @Inject fields, including the three section flags and
        // alertReceiverList, all of which initData reads.
        DaggerAlarmReceiveManagementComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_alarm_receive_management;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Order matters here. Views and listeners are all set up while currentDetail is still
        // null, so every section starts unchecked and every adapter starts with nothing checked;
        // the real values arrive later in showSinglePersonContent. The person list load goes last
        // so its result finds all views ready.
        initBuyButtons();
        initPersonList();
        initNotDisturbListeners();
        initMonitorSection();
        setListener();
        mPresenter.loadPersonList();
    }


    /**
     * Wires five purchase links. Each opens a route through ARouter; the title and orderType
     * extras tell the target page which item to show, and the combined SMS/voice link opens the
     * privilege page instead.
     */
    private void initBuyButtons() {
        llSmsBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/oment/CommodityInfoActivity")
                        .withString("title", "短信")
                        .withInt("orderType", 2)
                        .navigation();
            }
        });
        llVoiceBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/oment/CommodityInfoActivity")
                        .withString("title", "语音")
                        .withInt("orderType", 6)
                        .navigation();
            }
        });
        tvSmsVoiceBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/oment/VipPrivilegeActivity")
                        .withString("type", "2")
                        .navigation();
            }
        });
        tvMonitorVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/oment/CommodityInfoActivity")
                        .withString("title", "自动监控")
                        .withInt("orderType", 1)
                        .navigation();
            }
        });
        tvPowerVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/oment/CommodityInfoActivity")
                        .withString("title", "分表计电")
                        .withInt("orderType", 4)
                        .navigation();
            }
        });
    }

    /**
     * Safe to call more than once: the null checks keep a second call from adding another divider
     * or swapping in a new adapter.
     */
    private void initPersonList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(rvPersonList, layoutManager);
        if (alarmReceiverAdapter == null) {
            rvPersonList.addItemDecoration(new DividerItemDecoration(AppLifecyclesImpl.appContext, LinearLayoutManager.VERTICAL));
            alarmReceiverAdapter = new AlarmReceiverAdapter(this, alertReceiverList);
            alarmReceiverAdapter.setOnItemClickListener(new AlarmReceiverAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The index is stored even when it is out of range; the id is updated only
                    // when the position exists in the list.
                    selectedPersonIndex = position;
                    if (alertReceiverList.size() > position) {
                        AlertReceiverSimple alertReceiverSimple = alertReceiverList.get(position);
                        selectedPersonId = alertReceiverSimple.getId();
                    }
                    // The detail arrives asynchronously in showSinglePersonContent, or
                    // showGetSinglePersonError on failure; until then currentDetail still points
                    // at the previous receiver.
                    mPresenter.loadSinglePerson(alertReceiverList.get(position).getId());
                }
            });
        }
        if (rvPersonList.getAdapter() == null) {
            rvPersonList.setAdapter(alarmReceiverAdapter);
        }
    }

    /**
     * Non-admins see the do-not-disturb controls but cannot change them; the listeners below are
     * attached either way.
     */
    private void initNotDisturbListeners() {
        final boolean isAdmin = UserInfoUtil.isAdmin();
        sbSmsNotDisturb.setEnabled(isAdmin);
        rgSmsAdd.setEnabled(isAdmin);
        rbSmsAdd.setEnabled(isAdmin);
        rbSmsNoAdd.setEnabled(isAdmin);
        sbVoiceNotDisturb.setEnabled(isAdmin);
        tvSmsNotDisturbTime.setEnabled(isAdmin);
        tvVoiceNotDisturbTime.setEnabled(isAdmin);

        sbSmsNotDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the SMS switch on for a receiver with no SMS do-not-disturb block
                // creates one with the default 22:00 to 06:00 range and sending enabled. Turning
                // it off leaves the block on currentDetail; the save handler drops it when the
                // switch is off.
                Date startTime = null;
                Date endTime = null;
                // Default of 1 selects the "send anyway" radio in updateSmsAddVisibility when no
                // stored value replaces it.
                Integer sendDuringNotDisturb = 1;
                if (currentDetail != null) {
                    if (currentDetail.getNotDisturb() != null) {
                        startTime = currentDetail.getNotDisturb().getTimeStart();
                        endTime = currentDetail.getNotDisturb().getTimeEnd();
                        sendDuringNotDisturb = currentDetail.getNotDisturb().getIsSend();
                    } else {
                        if (isChecked) {
                            //初始化当前的对象。
                            AlertReceiverDetail.EndpointNotDisturbDetail notDisturbDetail = new AlertReceiverDetail.EndpointNotDisturbDetail();
                            notDisturbDetail.setIsSend(sendDuringNotDisturb);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            startTime = DateUtils.parseDate(defaultStartTime, simpleDateFormat);
                            endTime = DateUtils.parseDate(defaultEndTime, simpleDateFormat);
                            notDisturbDetail.setTimeStart(startTime);
                            notDisturbDetail.setTimeEnd(endTime);
                            notDisturbDetail.setIsSend(sendDuringNotDisturb);
                            currentDetail.setNotDisturb(notDisturbDetail);
                        }
                    }
                }
                // Times are formatted as hours and minutes; updateNotDisturbText substitutes 22:00
                // and 06:00 for missing strings when the text is visible.
                String start = DateUtils.formatDate(startTime, new SimpleDateFormat("HH:mm"));
                String end = DateUtils.formatDate(endTime, new SimpleDateFormat("HH:mm"));
                updateNotDisturbText(tvSmsNotDisturbTime, isChecked, start, end);
                updateSmsAddVisibility(isChecked, sendDuringNotDisturb);
            }
        });
        // Maps the selected radio to isSend, 1 for rbSmsAdd and 0 for rbSmsNoAdd, on the SMS
        // do-not-disturb block; with no block there is nothing to update. Checks made by
        // updateSmsAddVisibility also reach this listener and write back the value just read.
        rgSmsAdd.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (currentDetail != null && currentDetail.getNotDisturb() != null) {
                    AlertReceiverDetail.EndpointNotDisturbDetail notDisturbDetail = currentDetail.getNotDisturb();


                    if (rbSmsAdd.getId() == checkedId) {
                        notDisturbDetail.setIsSend(1);
                    } else if (rbSmsNoAdd.getId() == checkedId) {
                        notDisturbDetail.setIsSend(0);
                    }
                }
            }
        });

        // Opens the time picker preselected at the stored range. Stored times are turned into
        // 15-minute slot indices and any missing one falls back to the default slot.
        tvSmsNotDisturbTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentDetail != null) {
                    AlertReceiverDetail.EndpointNotDisturbDetail notDisturb = currentDetail.getNotDisturb();
                    Date startTime = null;
                    Date endTime = null;
                    if (notDisturb != null) {
                        startTime = currentDetail.getNotDisturb().getTimeStart();
                        endTime = currentDetail.getNotDisturb().getTimeEnd();
                    }
                    Integer startSlot = toSlotIndex(startTime);
                    Integer endSlot = toSlotIndex(endTime);
                    // With no stored block both indices are null, so the picker opens at slots 88
                    // and 24; toSlotIndex gives 22*60/15 = 88 for 22:00 and 6*60/15 = 24 for
                    // 06:00, the same range the switch default uses.
                    if (startSlot == null) startSlot = defaultStartSlot;
                    if (endSlot == null) endSlot = defaultEndSlot;
                    showTimeSlotPicker(startSlot, endSlot, new OnOptionsSelectListener() {
                        @Override
                        public boolean onOptionsSelect(View v, int options1, int options2, int options3) {
                            if (currentDetail != null) {

                                // Equal start and end are rejected with a toast before anything is
                                // written; only the accepted path goes on to update the text and
                                // the stored dates and return false.
                                if (options1 == options2) {
                                    XToastUtils.error("开始结束时间不能相同！");
                                    return true;
                                }
                                String startStr = timeSlotLabels[options1];
                                String endStr = timeSlotLabels[options2];
                                // The label text is updated first, then applyNotDisturbSlots
                                // rewrites the start and end dates on the receiver's SMS block.
                                updateNotDisturbText(tvSmsNotDisturbTime, true, startStr, endStr);
                                applyNotDisturbSlots(currentDetail.getNotDisturb(), options1, options2);
                            }
                            return false;
                        }
                    });
                }
            }
        });

        // Same flow as the SMS switch, but the voice block has no send-anyway choice: a newly
        // created block always gets isSend 1 and no radio group is touched.
        sbVoiceNotDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                Date startTime = null;
                Date endTime = null;
                if (currentDetail != null) {
                    if (currentDetail.getVoiceNotDisturb() != null) {
                        startTime = currentDetail.getVoiceNotDisturb().getTimeStart();
                        endTime = currentDetail.getVoiceNotDisturb().getTimeEnd();
                    } else {
                        if (isChecked) {
                            //初始化当前的对象。
                            AlertReceiverDetail.EndpointNotDisturbDetail notDisturbDetail = new AlertReceiverDetail.EndpointNotDisturbDetail();
                            notDisturbDetail.setIsSend(1);
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            startTime = DateUtils.parseDate(defaultStartTime, simpleDateFormat);
                            endTime = DateUtils.parseDate(defaultEndTime, simpleDateFormat);
                            notDisturbDetail.setTimeStart(startTime);
                            notDisturbDetail.setTimeEnd(endTime);
                            currentDetail.setVoiceNotDisturb(notDisturbDetail);
                        }
                    }
                }
                String start = DateUtils.formatDate(startTime, new SimpleDateFormat("HH:mm"));
                String end = DateUtils.formatDate(endTime, new SimpleDateFormat("HH:mm"));
                updateNotDisturbText(tvVoiceNotDisturbTime, isChecked, start, end);
            }
        });
        // Voice counterpart of the SMS time click; it reads and writes the voice do-not-disturb
        // block instead.
        tvVoiceNotDisturbTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentDetail != null) {
                    AlertReceiverDetail.EndpointNotDisturbDetail notDisturb = currentDetail.getVoiceNotDisturb();
                    Date startTime = null;
                    Date endTime = null;
                    if (notDisturb != null) {
                        startTime = currentDetail.getVoiceNotDisturb().getTimeStart();
                        endTime = currentDetail.getVoiceNotDisturb().getTimeEnd();
                    }
                    Integer startSlot = toSlotIndex(startTime);
                    Integer endSlot = toSlotIndex(endTime);
                    if (startSlot == null) startSlot = defaultStartSlot;
                    if (endSlot == null) endSlot = defaultEndSlot;
                    // Same slot defaults as the SMS picker: a missing start opens at slot 88 and a
                    // missing end at slot 24.
                    showTimeSlotPicker(startSlot, endSlot, new OnOptionsSelectListener() {
                        @Override
                        public boolean onOptionsSelect(View v, int options1, int options2, int options3) {
                            if (currentDetail != null) {
                                if (options1 == options2) {
                                    XToastUtils.error("开始结束时间不能相同！");
                                    return true;
                                }
                                String startStr = timeSlotLabels[options1];
                                String endStr = timeSlotLabels[options2];
                                updateNotDisturbText(tvVoiceNotDisturbTime, true, startStr, endStr);
                                applyNotDisturbSlots(currentDetail.getVoiceNotDisturb(), options1, options2);
                            }
                            return false;
                        }
                    });
                }
            }
        });
    }


    /**
     * Runs once from initData. The three refresh calls apply the collapsed state first; then each
     * bound section gets its admin gating, data load, listeners and settings link, and each
     * unbound section is hidden.
     */
    private void initMonitorSection() {
        final boolean isAdmin = UserInfoUtil.isAdmin();
        refreshMonitorSection();
        refreshOperationSection();
        refreshPowerSection();

        if (!haveBindMonitor) {
            llMonitor.setVisibility(View.GONE);
        } else {
            cbMonitorSms.setEnabled(isAdmin);
            rgSmsAdd.setEnabled(isAdmin);
            cbMonitorVoice.setEnabled(isAdmin);
            //加载监测点位的列表数据,企业/公司。
            mPresenter.loadMonitorPortList();
            // currentDetail is still null during initData, so both boxes start unchecked;
            // showSinglePersonContent sets the real values later.
            cbMonitorSms.setChecked(currentDetail == null ? false : currentDetail.isSmsMonitorAlert());
            cbMonitorVoice.setChecked(currentDetail == null ? false : currentDetail.isVoiceMonitorAlert());
            llOnlineCompanyTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    monitorExpanded = !monitorExpanded;
                    refreshMonitorSection();
                }
            });
            // These listeners copy the box state into currentDetail. They also run when
            // showSinglePersonContent sets the boxes, which happens after currentDetail is
            // replaced, so they write back the value just loaded.
            cbMonitorSms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (currentDetail != null) {
                        currentDetail.setSmsMonitorAlert(isChecked);
                    }
                }
            });
            cbMonitorVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (currentDetail != null) {
                        currentDetail.setVoiceMonitorAlert(isChecked);
                    }
                }
            });
            // The port list adapter is created after the load request; until data arrives it lists
            // the initial empty monitorPortList.
            initMonitorPortList();
            // Opens the alarm configuration page for the monitor service, passing whether the
            // online service is paid as isVip.
            tvAlarmSettingMonitor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //自动监测 跳转到设置界面
                    ARouter.getInstance()
                            .build("/cHbt/PsAlarmConfigActivity")
                            .withString("type", "oment")
                            .withString("title", getResources().getString(R.string.oment_text_item_person_fragment_main_alarm_setting_monitor))
                            .withString("businessCode", "MonitorServer")
                            .withBoolean("isVip", UserInfoUtil.isOnlinePsPay())
                            .navigation();
                }
            });
        }
        // The operation section mirrors the monitor one. It uses the same port request and list
        // but its own checkboxes, detail flags and port id list.
        if (!haveBindOperation) {
            llOperation.setVisibility(View.GONE);
        } else {
            cbOperationSms.setEnabled(isAdmin);
            cbOperationVoice.setEnabled(isAdmin);
            //加载监测点位的列表数据,企业/公司。
            mPresenter.loadMonitorPortList();
            cbOperationSms.setChecked(currentDetail == null ? false : currentDetail.isSmsOperationAlert());
            cbOperationVoice.setChecked(currentDetail == null ? false : currentDetail.isVoiceOperationAlert());
            llOperationCompanyTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operationExpanded = !operationExpanded;
                    refreshOperationSection();
                }
            });
            cbOperationSms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (currentDetail != null) {
                        currentDetail.setSmsOperationAlert(isChecked);
                    }
                }
            });
            cbOperationVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (currentDetail != null) {
                        currentDetail.setVoiceOperationAlert(isChecked);
                    }
                }
            });
            initOperationPortList();
            // Opens the same configuration route, with the same title, business code and VIP flag,
            // as the monitor settings link.
            tvAlarmSettingOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //自动监测 跳转到设置界面
                    ARouter.getInstance()
                            .build("/cHbt/PsAlarmConfigActivity")
                            .withString("type", "oment")
                            .withString("title", getResources().getString(R.string.oment_text_item_person_fragment_main_alarm_setting_monitor))
                            .withString("businessCode", "MonitorServer")
                            .withBoolean("isVip", UserInfoUtil.isOnlinePsPay())
                            .navigation();
                }
            });
        }
        // Listeners for the power checkboxes are not attached here. bindPowerListeners attaches
        // them in showSinglePersonContent, after the boxes have been set from the loaded detail.
        if (!haveBindPower) {
            llPower.setVisibility(View.GONE);
        } else {
            cbPowerSms.setEnabled(isAdmin);
            cbPowerVoice.setEnabled(isAdmin);
            cbPowerAllEquip.setEnabled(isAdmin);
            // When only some equipment is purchased, the "all" box label says that alerts are sent
            // only for purchased equipment.
            if (UserInfoUtil.isBuyPartMonitorPower()) {
                cbPowerAllEquip.setText("全部（只发送购买设施预报警）");
            }
            // The power list is loaded for the id returned by UserInfoUtil.getPowerPsId; results
            // arrive in showPowerList, showPowerListEmpty or showPowerListError.
            mPresenter.loadPowerList(UserInfoUtil.getPowerPsId());
            llPowerCompanyTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    powerExpanded = !powerExpanded;
                    refreshPowerSection();
                }
            });
            initPowerPortList();
            tvAlarmSettingPower.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //分表计电 跳转到设置界面
                    ARouter.getInstance()
                            .build("/cHbt/PsAlarmConfigActivity")
                            .withString("type", "oment")
                            .withString("title", getResources().getString(R.string.oment_text_item_person_fragment_main_alarm_setting_power))
                            .withString("businessCode", "PowerServer")
                            .withBoolean("isVip", UserInfoUtil.isPowerPsPay())
                            .navigation();
                }
            });
        }
    }

    /**
     * Builds the monitor port list once. The initial checked ids come from currentDetail, which is
     * null during initData, so the adapter starts with nothing checked and gets the real ids in
     * showSinglePersonContent.
     */
    private void initMonitorPortList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(rvOnlineCompany, layoutManager);
        boolean enabled = UserInfoUtil.isAdmin();
        if (monitorPortAdapter == null) {
            rvOnlineCompany.addItemDecoration(new DividerItemDecoration(AppLifecyclesImpl.appContext, LinearLayoutManager.VERTICAL));
            // The adapter holds the monitorPortList reference it is given here; later loads
            // replace the field, so showMonitorPortListData passes the new list in with setPorts.
            monitorPortAdapter = new ChooseMonitorPortAdapter(monitorPortList, currentDetail == null ? null : currentDetail.getPortList(), enabled);
            monitorPortAdapter.setOnCheckChangedListener(new ChooseMonitorPortAdapter.OnCheckChangedListener() {
                @Override
                public void onCheckedIdsChanged(List<String> ids) {
                    if (currentDetail != null) {
                        // Each click sends the adapter's full checked list, which becomes the
                        // detail's monitor port list.
                        currentDetail.setPortList(ids);
                    }
                }
            });
        }
        if (rvOnlineCompany.getAdapter() == null) {
            rvOnlineCompany.setAdapter(monitorPortAdapter);
        }
    }


    /**
     * Same as initMonitorPortList over the same port list, but checked ids come from and are
     * written to the operation port list.
     */
    private void initOperationPortList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(rvOperationCompany, layoutManager);
        final boolean enabled = UserInfoUtil.isAdmin();
        if (operationPortAdapter == null) {
            rvOperationCompany.addItemDecoration(new DividerItemDecoration(AppLifecyclesImpl.appContext, LinearLayoutManager.VERTICAL));
            operationPortAdapter = new ChooseMonitorPortAdapter(monitorPortList, currentDetail == null ? null : currentDetail.getOperationPortList(), enabled);
            operationPortAdapter.setOnCheckChangedListener(new ChooseMonitorPortAdapter.OnCheckChangedListener() {
                @Override
                public void onCheckedIdsChanged(List<String> ids) {
                    if (currentDetail != null) {
                        currentDetail.setOperationPortList(ids);
                    }
                }
            });
        }
        if (rvOperationCompany.getAdapter() == null) {
            rvOperationCompany.setAdapter(operationPortAdapter);
        }
    }


    /**
     * Power items use keys instead of port ids. The adapter starts disabled when the "all" box is
     * checked, because in that mode every key counts as selected.
     */
    private void initPowerPortList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(rvPowerCompany, layoutManager);
        final boolean enabled = UserInfoUtil.isAdmin();
        if (powerPortAdapter == null) {
            rvPowerCompany.addItemDecoration(new DividerItemDecoration(AppLifecyclesImpl.appContext, LinearLayoutManager.VERTICAL));
            powerPortAdapter = new KeyValueChooseAdapter(powerItemList, currentDetail == null ? null : currentDetail.getPcomPortList(), enabled && !cbPowerAllEquip.isChecked());
            powerPortAdapter.setOnCheckChangedListener(new KeyValueChooseAdapter.OnCheckChangedListener() {
                @Override
                public void onCheckedKeysChanged(List<String> keys) {
                    if (currentDetail != null) {
                        // Each click sends the adapter's full checked key list, which becomes the
                        // detail's power port list.
                        currentDetail.setPcomPortList(keys);
                    }
                }
            });
        }
        if (rvPowerCompany.getAdapter() == null) {
            rvPowerCompany.setAdapter(powerPortAdapter);
        }
    }

    /**
     * The receiver detail being edited. It is null until the first showSinglePersonContent, and
     * then replaced on every detail load, so unsaved edits are lost when a reload happens. Every
     * listener checks for null before writing, and save and delete use whatever object is here at
     * click time.
     */
    AlertReceiverDetail currentDetail;

    /**
     * Hides the add, save and delete buttons and locks the name and phone fields for non-admins;
     * the listeners are attached regardless.
     */
    private void setListener() {
        final boolean isAdmin = UserInfoUtil.isAdmin();
        tvAddPerson.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        btnSave.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        btnDelete.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        etAlarmReceiverPersonName.setEnabled(isAdmin);
        etMobileInputMobile.setEnabled(isAdmin);

        // Each edit of the name field is copied into currentDetail. setText in
        // showSinglePersonContent also runs this watcher, so in demo mode the substituted name is
        // written into the detail as well.
        etAlarmReceiverPersonName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nameStr = s.toString();
                if (currentDetail != null) {
                    currentDetail.setName(nameStr);
                }
            }
        });
        // Each edit of the phone field is copied into currentDetail; this includes the setText in
        // showSinglePersonContent, so in demo mode the substituted number is written into the
        // detail as well.
        etMobileInputMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneStr = s.toString();
                if (currentDetail != null) {
                    currentDetail.setPhone(phoneStr);
                }
            }
        });
        // throttleFirst lets the first tap through and ignores further taps for one second, so a
        // double tap opens only one add dialog; save and delete use a two-second window.
        RxView.clicks(tvAddPerson)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showAddDialog();
                    }
                });
        RxView.clicks(btnSave)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Save flow: drop any do-not-disturb block whose switch is off, validate
                        // name and phone, warn when a bound section has no channel chosen, then
                        // hand over to saveAlertReceiver, which may ask a second question.
                        if (currentDetail != null) {
                            if (!sbSmsNotDisturb.isChecked()) {
                                currentDetail.setNotDisturb(null);
                            }
                            if (!sbVoiceNotDisturb.isChecked()) {
                                currentDetail.setVoiceNotDisturb(null);
                            }
                            if (etAlarmReceiverPersonName.validate() && etMobileInputMobile.validate()) {
                                String showMsg = "";
                                boolean noNotify = false;
                                // A bound monitor section counts as unset only when both its SMS
                                // and voice flags are false. The operation section is not checked
                                // here.
                                if (haveBindMonitor && (!currentDetail.isSmsMonitorAlert() && !currentDetail.isVoiceMonitorAlert())) {
                                    showMsg += "自动监控";
                                    noNotify = true;
                                }
                                // A bound power section counts as set if any one of its four flags
                                // is true, whether from "all" mode or per-equipment mode.
                                if (haveBindPower && (!currentDetail.isPowerAlert() && !currentDetail.isSmsPortPowerAlert() && !currentDetail.isVoicePowerAlert() && !currentDetail.isVoicePortPowerAlert())) {
                                    showMsg += "分表计电";
                                    noNotify = true;
                                }
                                if (noNotify) {
                                    // Unset sections are listed by name before the question, so
                                    // with both sections unset the two names appear together in
                                    // one prompt. Confirming continues to saveAlertReceiver;
                                    // cancelling saves nothing.
                                    showConfirmDialog("提示", showMsg + "未选中任一通知方式，是否确定保存？", new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            saveAlertReceiver();
                                        }
                                    });
                                } else {
                                    saveAlertReceiver();
                                }
                            }
                        } else {
                            XToastUtils.error("错误currentAlertReceiverDetail==null");
                        }
                    }
                });
        // Delete asks for confirmation with the receiver's name and checks currentDetail again
        // inside the callback, because a detail load can replace the field while the dialog is
        // open.
        RxView.clicks(btnDelete)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (currentDetail == null) {
                            showMessage("错误currentAlertReceiverDetail==null");
                            return;
                        }
                        new MaterialDialog.Builder(AlarmReceiveManagementActivity.this).title("删除").content("确定要删除" + currentDetail.getName() + "吗？").positiveText("删除").onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                if (currentDetail != null) {
                                    // The id is read when the button is confirmed, so it deletes
                                    // whichever detail is current at that moment.
                                    mPresenter.deletePerson(currentDetail.getId());
                                } else {
                                    showMessage("错误currentAlertReceiverDetail==null");
                                }
                            }
                        }).negativeText("取消").show();
                    }
                });
    }

    /**
     * Sends currentDetail to the presenter. When the phone matches the fixed-line pattern and any
     * SMS-type flag is on, it first asks whether to save anyway.
     */
    private void saveAlertReceiver() {
        if (currentDetail != null) {
            String fixedPhoneRegex = getString(R.string.oment_regex_phone_number_fixed);
            if (currentDetail.getPhone().matches(fixedPhoneRegex)) {
                // isPowerAlert is what the power SMS box sets in "all equipment" mode, so it is
                // checked with the other SMS flags.
                if (currentDetail.isSmsMonitorAlert() || currentDetail.isSmsPortPowerAlert() || currentDetail.isPowerAlert() || currentDetail.isSmsOperationAlert()) {
                    showConfirmDialog("提示", "固定电话号码无法接收短信，是否仍要保存？", new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            mPresenter.updatePerson(currentDetail);
                        }
                    });
                } else {
                    mPresenter.updatePerson(currentDetail);
                }
            } else {
                mPresenter.updatePerson(currentDetail);
            }

        }
    }

    /**
     * Shows a confirm/cancel dialog; only confirming runs the callback, and cancel just closes it.
     */
    private void showConfirmDialog(String title, String msg, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(this).title(title).content(msg).positiveText("确定").negativeText("取消")
                .onPositive(callback).show();
    }

    /**
     * Default do-not-disturb range: 22:00 on a fixed base day to 06:00 on the following day, so
     * the end is always after the start. The default slots are the same clock times as 15-minute
     * indices: 22*60/15 = 88 and 6*60/15 = 24.
     */
    final String defaultStartTime = "2008-08-08 22:00:00";
    final String defaultEndTime = "2008-08-09 06:00:00";
    final int defaultStartSlot = 88;
    final int defaultEndSlot = 24;

    /**
     * ============================================================================在线监测============================================================================
     */
    List<PortInfoVONew> monitorPortList = new ArrayList<>();
    /**
     * Lazily created loading/empty/failed wrapper around the monitor port content; its retry
     * reloads the port list.
     */
    protected StatusLoader.Holder monitorStatusHolder;

    /**
     * Applies monitorExpanded to the content, the flexbox and the status wrapper. The arrow points
     * down at 0 degrees when expanded and is turned -90 when collapsed.
     */
    private void refreshMonitorSection() {
        flOnlineCompanyContent.setVisibility(monitorExpanded ? View.VISIBLE : View.GONE);
        flexBoxLayoutMonitor.setVisibility(monitorExpanded ? View.VISIBLE : View.GONE);
        // The wrapper must exist before its visibility is set, so it is created here on the first
        // refresh if needed.
        ensureMonitorStatusLoader();
        if (monitorStatusHolder != null) {
            monitorStatusHolder.getWrapper().setVisibility(monitorExpanded ? View.VISIBLE : View.GONE);
        }
        ivOpenOnline.setRotation(monitorExpanded ? 0 : -90);
        // Opening the section with neither channel checked shows a tooltip above the SMS box that
        // hides itself after 2000 ms.
        if (monitorExpanded && !cbMonitorSms.isChecked() && !cbMonitorVoice.isChecked()) {
            ViewTooltip.on(cbMonitorSms)
                    .autoHide(true, 2000)
                    .position(ViewTooltip.Position.TOP)
                    .text("请按需勾选")
                    .show();
        }
    }

    /**
     * Created at most once. The port-list callbacks and refreshMonitorSection all call this before
     * using the holder, so whichever runs first creates it.
     */
    protected void ensureMonitorStatusLoader() {
        if (monitorStatusHolder == null) {
            monitorStatusHolder = StatusLoader.from(new DefaultStatusAdapter())
                    .wrap(flOnlineCompanyContent)
                    .withRetry(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.loadMonitorPortList();
                        }
                    });
        }
    }

    /**
     * Same as refreshMonitorSection for the operation section, without the tooltip prompt.
     */
    private void refreshOperationSection() {
        flOperationCompanyContent.setVisibility(operationExpanded ? View.VISIBLE : View.GONE);
        flexBoxLayoutOperation.setVisibility(operationExpanded ? View.VISIBLE : View.GONE);
        ensureOperationStatusLoader();
        if (operationStatusHolder != null) {
            operationStatusHolder.getWrapper().setVisibility(operationExpanded ? View.VISIBLE : View.GONE);
        }
        ivOpenOperation.setRotation(operationExpanded ? 0 : -90);
    }

    protected StatusLoader.Holder operationStatusHolder;

    /**
     * The operation wrapper's retry reloads the same monitor port request, since both sections
     * share that list.
     */
    protected void ensureOperationStatusLoader() {
        if (operationStatusHolder == null) {
            operationStatusHolder = StatusLoader.from(new DefaultStatusAdapter())
                    .wrap(flOperationCompanyContent)
                    .withRetry(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.loadMonitorPortList();
                        }
                    });
        }
    }

    /**
     * ============================================================================断电接收============================================================================
     */
    List<KeyValueEntity> powerItemList = new ArrayList<>();

    /**
     * Power has no separate content layout, so the flexbox and the status wrapper around it carry
     * the expanded state; the tooltip works as in the monitor section.
     */
    private void refreshPowerSection() {
        flexBoxLayoutPower.setVisibility(powerExpanded ? View.VISIBLE : View.GONE);
        ensurePowerStatusLoader();
        if (powerStatusHolder != null) {
            powerStatusHolder.getWrapper().setVisibility(powerExpanded ? View.VISIBLE : View.GONE);
        }
        ivOpenPower.setRotation(powerExpanded ? 0 : -90);
        if (powerExpanded && !cbPowerSms.isChecked() && !cbPowerVoice.isChecked()) {
            ViewTooltip.on(cbPowerSms)
                    .autoHide(true, 2000)
                    .position(ViewTooltip.Position.TOP)
                    .text("请按需勾选")
                    .show();
        }
    }

    protected StatusLoader.Holder powerStatusHolder;

    /**
     * Wraps flexBoxLayoutPower; retry reloads the power list for the same power id used in
     * initMonitorSection.
     */
    protected void ensurePowerStatusLoader() {
        if (powerStatusHolder == null) {
            powerStatusHolder = StatusLoader.from(new DefaultStatusAdapter())
                    .wrap(flexBoxLayoutPower)
                    .withRetry(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.loadPowerList(UserInfoUtil.getPowerPsId());
                        }
                    });
        }
    }

    /**
     * Power flags have two modes. In "all" mode powerAlert and voicePowerAlert carry the SMS and
     * voice choices, the per-port flags are false and every key is checked. In per-port mode the
     * port flags carry the choices and the "all" flags are false. Each call replaces the three
     * listeners, and it runs only after showSinglePersonContent has set the boxes.
     */
    private void bindPowerListeners() {
        cbPowerAllEquip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (currentDetail != null) {
                    // Example: checking "all" with SMS on and voice off gives powerAlert true,
                    // voicePowerAlert false, both port flags false, and every listed key as the
                    // power port list.
                    if (isChecked) {
                        currentDetail.setPowerAlert(cbPowerSms.isChecked());
                        currentDetail.setVoicePowerAlert(cbPowerVoice.isChecked());
                        currentDetail.setSmsPortPowerAlert(false);
                        currentDetail.setVoicePortPowerAlert(false);
                        if (powerPortAdapter != null) {
                            //选中全部，checkbox为勾选上。
                            List<KeyValueEntity> powerList = powerPortAdapter.getItems();
                            List<String> keys = new ArrayList<>();
                            if (powerList != null) {
                                for (KeyValueEntity entity : powerList) {
                                    keys.add(entity.getKey());
                                }
                                // The same new key list is given to the detail and to the adapter,
                                // so the stored selection matches the boxes on screen.
                                currentDetail.setPcomPortList(keys);
                                powerPortAdapter.setCheckedKeys(keys);
                            }
                        }
                    } else {
                        // Leaving "all" mode moves the channel choices to the per-port flags and
                        // clears the selected keys, so the user starts from an empty selection.
                        currentDetail.setPowerAlert(false);
                        currentDetail.setVoicePowerAlert(false);
                        currentDetail.setSmsPortPowerAlert(cbPowerSms.isChecked());
                        currentDetail.setVoicePortPowerAlert(cbPowerVoice.isChecked());
                        if (powerPortAdapter != null) {
                            currentDetail.setPcomPortList(null);
                            powerPortAdapter.setCheckedKeys(null);
                        }
                    }
                    // The item boxes are editable only for an admin outside "all" mode;
                    // notifyDataSetChanged rebinds them so the new enabled and checked state
                    // shows.
                    if (powerPortAdapter != null) {
                        powerPortAdapter.setEnabledState(UserInfoUtil.isAdmin() && !isChecked);
                        powerPortAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The SMS box writes to powerAlert in "all" mode and to smsPortPowerAlert otherwise,
        // clearing the other mode's flags so only one mode stays set.
        cbPowerSms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (currentDetail != null) {
                    if (cbPowerAllEquip.isChecked()) {
                        currentDetail.setPowerAlert(cbPowerSms.isChecked());
                        currentDetail.setSmsPortPowerAlert(false);
                        currentDetail.setVoicePortPowerAlert(false);
                    } else {
                        currentDetail.setPowerAlert(false);
                        currentDetail.setVoicePowerAlert(false);
                        currentDetail.setSmsPortPowerAlert(cbPowerSms.isChecked());
                    }
                }
            }
        });
        // The voice box writes to voicePowerAlert in "all" mode and to voicePortPowerAlert
        // otherwise, clearing the other mode's flags in the same way.
        cbPowerVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (currentDetail != null) {
                    if (cbPowerAllEquip.isChecked()) {
                        currentDetail.setVoicePowerAlert(cbPowerVoice.isChecked());
                        currentDetail.setSmsPortPowerAlert(false);
                        currentDetail.setVoicePortPowerAlert(false);
                    } else {
                        currentDetail.setPowerAlert(false);
                        currentDetail.setVoicePowerAlert(false);
                        currentDetail.setVoicePortPowerAlert(cbPowerVoice.isChecked());
                    }
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails in checkNotNull before any toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so balances and expiry hints are reloaded after coming back from a
        // purchase page opened from this screen.
        mPresenter.loadPayInfo();
    }

    /**
     * Fills the balance and expiry texts. With null info the counts show "-" and both hints are
     * cleared. A hint is built only for a service the user has, and it is HTML so the day count
     * and the renewal link can be coloured.
     */
    @Override
    public void setPayInfo(PsOrganPayInfo info) {
        String smsStr = "-";
        String voiceStr = "-";
        String monitorVipStr = null;
        String powerVipStr = null;
        if (info != null) {
            // Remaining balance is total minus used; for example 100 sent of 500 bought shows 400.
            smsStr = String.valueOf(info.getSmsCount() - info.getSmsUseCount());
            voiceStr = String.valueOf(info.getVoiceCount() - info.getVoiceUseCount());
            if (UserInfoUtil.isHaveMonitor()) {
                if (!UserInfoUtil.isOnlinePsPay()) {
                    monitorVipStr = getString(R.string.oment_text_monitor_vip_need_charge);
                } else {
                    Date onlineTimeOutDate = info.getOnlineTimeoutDate();
                    if (onlineTimeOutDate != null) {
                        long deParseTime = onlineTimeOutDate.getTime() - new Date().getTime();
                        // The 30L makes the product a long: 30*24*60*60*1000 = 2,592,000,000,
                        // which is larger than the int maximum of 2,147,483,647.
                        if (deParseTime <= 30L * 24 * 60 * 60 * 1000) {
                            long d = 24 * 60 * 60 * 1000;
                            // Days are rounded up by integer division plus one. 36 hours left
                            // gives 1+1 = 2; exactly 30 days left gives 31 and no hint. A date 12
                            // hours in the past gives 0+1 = 1, because long division truncates
                            // toward zero.
                            long day = deParseTime / d + 1;
                            if (day <= 30) {
                                String tip = day + "";
                                monitorVipStr = "<font>" + "自动监控预警服务将在" + "</font>" + "<font color='#FF4500'>" + tip + "</font>" + "<font>" + "天后到期，" + "</font>" + "<font color='#FF4500'>" + "点击续费 >" + "</font>";
                            }
                        }
                    } else {
                        // A paid service with no expiry date gets a plain renewal prompt instead
                        // of a countdown.
                        monitorVipStr = "点击续费自动监控预警服务";
                    }
                }
            }
            // Same countdown as for monitoring, but the paid check comes first and an unpaid power
            // service gets the charge text resource.
            if (UserInfoUtil.isHavePower()) {
                if (UserInfoUtil.isPowerPsPay()) {
                    Date powerTimeOutDate = info.getPowerTimeoutDate();
                    if (powerTimeOutDate != null) {
                        long deParseTime = powerTimeOutDate.getTime() - new Date().getTime();
                        if (deParseTime <= 30L * 24 * 60 * 60 * 1000) {
                            long d = 24 * 60 * 60 * 1000;
                            long day = deParseTime / d + 1;
                            if (day <= 30) {
                                String tip = day + "";
                                powerVipStr = "<font>" + "分表计电预警服务将在" + "</font>" + "<font color='#FF4500'>" + tip + "</font>" + "<font>" + "天后到期，" + "</font>" + "<font color='#FF4500'>" + "点击续费 >" + "</font>";
                            }
                        }
                    } else {
                        powerVipStr = "点击续费分表计电预警服务";
                    }
                } else {
                    powerVipStr = getString(R.string.oment_text_power_vip_need_charge);
                }
            }
        }
        tvSmsCount.setText(smsStr);
        tvVoiceCount.setText(voiceStr);
        // A null hint clears the text; otherwise Html.fromHtml renders the font colour tags.
        tvMonitorVip.setText(monitorVipStr == null ? null : Html.fromHtml(monitorVipStr));
        tvPowerVip.setText(powerVipStr == null ? null : Html.fromHtml(powerVipStr));
    }

    /**
     * Replaces the shared port list and hands it to both port adapters. Their checked ids are not
     * filtered again here; stale ids are dropped on the next checkbox click.
     */
    @Override
    public void showMonitorPortListData(List<PortInfoVONew> data) {
        monitorPortList = data;
        ensureMonitorStatusLoader();
        // Only the monitor wrapper is switched to success here.
        monitorStatusHolder.showLoadSuccess();
        if (monitorPortAdapter != null) {
            monitorPortAdapter.setPorts(monitorPortList);
            monitorPortAdapter.notifyDataSetChanged();
        }
        if (operationPortAdapter != null) {
            operationPortAdapter.setPorts(monitorPortList);
            operationPortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMonitorPortListError(String msg) {
        XToastUtils.error(msg);
        ensureMonitorStatusLoader();
        // Shows the message and switches the monitor wrapper to its failed state; its retry
        // reloads the ports.
        monitorStatusHolder.showLoadFailed();
    }

    /**
     * An empty result marks both the monitor and the operation wrappers empty, since both sections
     * list the same ports.
     */
    @Override
    public void showMonitorPortListEmpty() {
        ensureMonitorStatusLoader();
        monitorStatusHolder.showEmpty();
        ensureOperationStatusLoader();
        operationStatusHolder.showEmpty();
    }

    @Override
    public void showMonitorPortListDataLoading() {
        ensureMonitorStatusLoader();
        monitorStatusHolder.showLoading();
    }

    /**
     * Replaces the power item list and hands it to the adapter. When the current detail is in
     * "all" mode, every loaded key is checked and the boxes are locked, whatever port keys the
     * detail stored.
     */
    @Override
    public void showPowerList(List<KeyValueEntity> data) {
        powerItemList = data;
        ensurePowerStatusLoader();
        powerStatusHolder.showLoadSuccess();
        if (powerPortAdapter != null) {
            powerPortAdapter.setItems(powerItemList);
            // Example: a detail with voicePowerAlert true and three loaded items ends with all
            // three keys checked and the adapter disabled.
            if (currentDetail != null && (currentDetail.isPowerAlert() || currentDetail.isVoicePowerAlert())) {
                //选中全部，checkbox为勾选上。
                List<KeyValueEntity> powerList = powerItemList;
                final List<String> keys = new ArrayList<>();
                if (powerList != null) {
                    for (KeyValueEntity entity : powerList) {
                        keys.add(entity.getKey());
                    }
                }
                powerPortAdapter.setCheckedKeys(keys);
                powerPortAdapter.setEnabledState(false);
            }
            powerPortAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showPowerListError(String msg) {
        XToastUtils.error(msg);
        ensurePowerStatusLoader();
        powerStatusHolder.showLoadFailed();
    }

    @Override
    public void showPowerListEmpty() {
        ensurePowerStatusLoader();
        powerStatusHolder.showEmpty();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showNotHaveOnePerson() {
        if (statefulLayoutAlarmReceivePerson != null) {
            // Shows the empty state with a hint to use the add button.
            statefulLayoutAlarmReceivePerson.showEmpty("无报警接受人，试着点击右上角按钮添加一个");
        }
    }

    @Override
    public void showPersonListLoading() {
        if (statefulLayoutAlarmReceivePerson != null) {
            statefulLayoutAlarmReceivePerson.showLoading();
        }
    }

    @Override
    public void showGetAlertReceiveListError(String message) {
        if (statefulLayoutAlarmReceivePerson != null) {
            // The error view's retry reloads the whole receiver list.
            statefulLayoutAlarmReceivePerson.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.loadPersonList();
                }
            });
        }
    }


    /**
     * Runs after the list is loaded. It finds the selected receiver again by id, falls back to the
     * first entry if the index is out of range, marks the selection and loads that receiver's
     * detail. An empty list shows the error view instead.
     */
    @Override
    public void showPersonList() {
        if (statefulLayoutAlarmReceivePerson != null && alarmReceiverAdapter != null && alertReceiverList.size() > 0) {
            if (selectedPersonId != null) {
                // Example: the selected receiver was at index 3 and one entry before it was
                // removed, so the id is found at index 2. An id that is not found leaves the old
                // index in place.
                for (int i = 0; i < alertReceiverList.size(); i++) {
                    AlertReceiverSimple alertReceiverSimple = alertReceiverList.get(i);
                    String id = alertReceiverSimple.getId();
                    if (selectedPersonId.equals(id)) {
                        selectedPersonIndex = i;
                    }
                }
            }
            // After a delete the id is null and the index 0; an index past the end, such as 5 in a
            // 3-item list, resets to the first receiver.
            if (alertReceiverList.size() <= selectedPersonIndex) {
                selectedPersonId = alertReceiverList.get(0).getId();
                selectedPersonIndex = 0;
            }
            alarmReceiverAdapter.setSelectedPosition(selectedPersonIndex);
            statefulLayoutAlarmReceivePerson.showContent();
            alarmReceiverAdapter.notifyDataSetChanged();
            // Loading the detail again after every list reload means the editor always shows the
            // server's copy, replacing any unsaved edits in currentDetail.
            mPresenter.loadSinglePerson(alertReceiverList.get(selectedPersonIndex).getId());
        } else {
            if (statefulLayoutAlarmReceivePerson != null) {
                statefulLayoutAlarmReceivePerson.showError("页面加载错误", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.loadPersonList();
                    }
                });
            }
        }
    }

    @Override
    public void showPersonLoading() {
        // Shows the loading state over the detail area while the previous detail stays in
        // currentDetail.
        ensurePersonStatusLoader();
        personStatusHolder.showLoading();
    }

    @Override
    public void showGetSinglePersonError(String message) {
        ensurePersonStatusLoader();
        // Shows the message, then switches the detail area to failed; its retry reloads the
        // selected receiver.
        showMessage(message);
        personStatusHolder.showLoadFailed();
    }

    protected StatusLoader.Holder personStatusHolder;

    /**
     * The detail area is made visible before it is wrapped, so the status views appear even if the
     * layout starts it hidden; this runs once.
     */
    protected void ensurePersonStatusLoader() {
        if (personStatusHolder == null) {
            llPersonContent.setVisibility(View.VISIBLE);
            personStatusHolder = StatusLoader.from(new DefaultStatusAdapter())
                    .wrap(llPersonContent)
                    .withRetry(this::reloadSelectedPerson);
        }
    }

    /**
     * Retries with the adapter's selected position, not selectedPersonIndex, and does nothing
     * while the list is empty.
     */
    private void reloadSelectedPerson(View v) {
        if (alertReceiverList != null && alertReceiverList.size() > 0 && alarmReceiverAdapter != null) {
            mPresenter.loadSinglePerson(alertReceiverList.get(alarmReceiverAdapter.getSelectedPosition()).getId());
        }
    }

    /**
     * Binds a loaded detail. currentDetail is replaced first, so listeners run by the setText and
     * setChecked calls write into the new object. The power listeners are removed during binding,
     * so the "all" box's flag and key rewrites do not run on load; they are attached again
     * afterwards.
     */
    @Override
    public void showSinglePersonContent(AlertReceiverDetail alertReceiverDetail) {
        ensurePersonStatusLoader();
        currentDetail = alertReceiverDetail;
        String name = alertReceiverDetail.getName();
        String phone = alertReceiverDetail.getPhone();
        // In demo mode fixed sample values are shown in place of the real name and phone.
        if (Constants.demoMode) {
            name = "张伟";
            phone = "18888888888";
        }
        etAlarmReceiverPersonName.setText(name);
        etMobileInputMobile.setText(phone);
        //设置开关的值与文本
        bindNotDisturb(sbSmsNotDisturb, tvSmsNotDisturbTime, currentDetail.getNotDisturb());
        // Without an SMS block the radios are hidden and not touched; the default of 1 matters
        // only when a block exists but has no isSend value.
        updateSmsAddVisibility(currentDetail.getNotDisturb() != null, currentDetail.getNotDisturb() == null ? new Integer(1) : currentDetail.getNotDisturb().getIsSend());
        bindNotDisturb(sbVoiceNotDisturb, tvVoiceNotDisturbTime, currentDetail.getVoiceNotDisturb());
        cbMonitorSms.setChecked(currentDetail.isSmsMonitorAlert());
        cbMonitorVoice.setChecked(currentDetail.isVoiceMonitorAlert());
        cbOperationSms.setChecked(currentDetail.isSmsOperationAlert());
        cbOperationVoice.setChecked(currentDetail.isVoiceOperationAlert());
        cbPowerSms.setOnCheckedChangeListener(null);
        cbPowerVoice.setOnCheckedChangeListener(null);
        cbPowerAllEquip.setOnCheckedChangeListener(null);
        // In "all" mode the SMS box shows powerAlert, otherwise smsPortPowerAlert. Example:
        // powerAlert false, voicePowerAlert true and smsPortPowerAlert true mean "all" mode, so
        // SMS is unchecked, voice is checked and "all" is checked.
        cbPowerSms.setChecked(currentDetail == null ? false : (currentDetail.isPowerAlert() || currentDetail.isVoicePowerAlert()) ? currentDetail.isPowerAlert() : currentDetail.isSmsPortPowerAlert());
        cbPowerVoice.setChecked(currentDetail == null ? false : (currentDetail.isPowerAlert() || currentDetail.isVoicePowerAlert()) ? currentDetail.isVoicePowerAlert() : currentDetail.isVoicePortPowerAlert());
        cbPowerAllEquip.setChecked(currentDetail == null ? false : currentDetail.isPowerAlert() || currentDetail.isVoicePowerAlert());
        bindPowerListeners();
        // The port adapters get the detail's lists directly, without the constructor's filtering
        // against the loaded ports.
        if (monitorPortAdapter != null) {
            monitorPortAdapter.setCheckedIds(currentDetail.getPortList());
            monitorPortAdapter.notifyDataSetChanged();
        }
        if (operationPortAdapter != null) {
            operationPortAdapter.setCheckedIds(currentDetail.getOperationPortList());
            operationPortAdapter.notifyDataSetChanged();
        }
        if (powerPortAdapter != null) {
            powerPortAdapter.setItems(powerItemList);
            // "All" mode with no stored port keys checks every loaded key and locks the boxes.
            // Otherwise the stored keys are shown, editable only for an admin when the "all" box
            // is unchecked.
            if ((currentDetail.isPowerAlert() || currentDetail.isVoicePowerAlert()) && powerItemList != null && (currentDetail.getPcomPortList() == null || currentDetail.getPcomPortList().size() == 0)) {
                //选中全部，checkbox为勾选上。
                List<KeyValueEntity> powerList = powerItemList;
                final List<String> keys = new ArrayList<>();
                if (powerList != null) {
                    for (KeyValueEntity entity : powerList) {
                        keys.add(entity.getKey());
                    }
                }
                powerPortAdapter.setCheckedKeys(keys);
                powerPortAdapter.setEnabledState(false);
            } else {
                powerPortAdapter.setCheckedKeys(currentDetail.getPcomPortList());
                powerPortAdapter.setEnabledState(UserInfoUtil.isAdmin() && !cbPowerAllEquip.isChecked());
            }
            powerPortAdapter.notifyDataSetChanged();
        }
        // Success is shown only after every control has been bound.
        personStatusHolder.showLoadSuccess();
    }

    /**
     * 添加功能开启
     */
    @Override
    public void showAddDialog() {
        // The dialog uses its own inputs, separate from the editor fields. autoDismiss is false so
        // it stays open while validation fails; a valid entry closes it and sends a new detail
        // with only the name and phone to the presenter.
        View view = LayoutInflater.from(this)
                .inflate(R.layout.oment_dialog_alarm_receive_add, null);
        MaterialEditText personNameInput = (MaterialEditText) view.findViewById(R.id.et_personName);
        MaterialEditText mobileInput = (MaterialEditText) view.findViewById(R.id.et_mobile);
        addPersonDialog = new MaterialDialog.Builder(this)
                .customView(view, true)
                .title("添加报警接收人")
                .positiveText("确定")
                .cancelable(false)
                .autoDismiss(false)
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (personNameInput.validate() && mobileInput.validate()) {
                            addPersonDialog.dismiss();
                            AlertReceiverDetail alertReceiverDetail = new AlertReceiverDetail();
                            alertReceiverDetail.setName(personNameInput.getText().toString());
                            alertReceiverDetail.setPhone(mobileInput.getText().toString());
                            mPresenter.addPerson(alertReceiverDetail);
                        }
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        addPersonDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Kept after closing so addPersonError and addPersonFail can show the same dialog, with its
     * inputs, again.
     */
    MaterialDialog addPersonDialog;


    /**
     * Shows the error, reopens the add dialog if it is closed, and reloads the list.
     */
    @Override
    public void addPersonError(String message) {
        XToastUtils.error("添加错误！" + message);
        if (addPersonDialog != null && !addPersonDialog.isShowing()) {
            addPersonDialog.show();
        }
        mPresenter.loadPersonList();
    }

    @Override
    public void addPersonFail(String message) {
        XToastUtils.error("添加失败！" + message);
        if (addPersonDialog != null && !addPersonDialog.isShowing()) {
            addPersonDialog.show();
        }
        mPresenter.loadPersonList();
    }

    /**
     * After adding, the new receiver's id becomes the selection, so the list reload selects it and
     * loads its detail. The dialog's button opens the monitor and power sections so channels and
     * points can be picked next.
     */
    @Override
    public void addPersonSuccess(AlertReceiverDetail alertReceiverDetail) {
        UserInfoUtil.isHaveMonitor();
        new MaterialDialog.Builder(this)
                .title("报警接收人添加成功")
                .content("请选择短信或语音通知方式，勾选需要接收报警的监测点后，即可接收对应通知。")
                .positiveText("继续设置")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        monitorExpanded = true;
                        refreshMonitorSection();
                        powerExpanded = true;
                        refreshPowerSection();
                    }
                })
                .show();
        // Must be set before the reload, because showPersonList finds the selection by this id.
        selectedPersonId = alertReceiverDetail.getId();
        mPresenter.loadPersonList();
    }

    @Override
    public void showUpdating() {
        // Save is disabled with a busy label until updateComplete restores it.
        btnSave.setText("保存中...");
        btnSave.setEnabled(false);
    }

    @Override
    public void updateComplete() {
        btnSave.setText("保存");
        btnSave.setEnabled(true);
    }

    @Override
    public void updatePersonError(String message) {
        // Confirming reloads the list, which also reloads the detail and replaces the unsaved
        // currentDetail.
        new MaterialDialog.Builder(this)
                .title("保存错误")
                .content(message + "\n请刷新页面试试").positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        mPresenter.loadPersonList();
                    }
                }).show();
    }

    @Override
    public void updatePersonFail(String message) {

        // Same reload-on-confirm as updatePersonError, showing the message without the refresh
        // hint.
        new MaterialDialog.Builder(this)
                .title("保存失败")
                .content(message).positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        mPresenter.loadPersonList();
                    }
                }).show();
    }

    @Override
    public void updatePersonSuccess(AlertReceiverDetail alertReceiverDetail) {
        // Reloading after a save brings back the server's copy of the saved receiver through
        // showPersonList.
        XToastUtils.success("保存成功！");
        mPresenter.loadPersonList();
    }


    @Override
    public void showDeleting() {
        // Delete is disabled with a busy label until deleteComplete restores it.
        btnDelete.setText("删除中...");
        btnDelete.setEnabled(false);
    }

    @Override
    public void deleteComplete() {
        btnDelete.setText("删除");
        btnDelete.setEnabled(true);
    }

    @Override
    public void deletePersonError(String message) {
        // Confirming reloads the list; the selection id is kept, so the same receiver is shown
        // again if it still exists.
        new MaterialDialog.Builder(this)
                .title("删除错误")
                .content(message + "\n请刷新页面试试")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        mPresenter.loadPersonList();
                    }
                }).show();
    }

    @Override
    public void deletePersonFail(String message) {
        // Same reload-on-confirm as deletePersonError, without the refresh hint.
        new MaterialDialog.Builder(this)
                .title("删除失败")
                .content(message)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        mPresenter.loadPersonList();
                    }
                }).show();
    }

    @Override
    public void deletePersonSuccess() {
        XToastUtils.success("删除成功！");
        // Clearing the id and setting the index to 0 makes the reload select the first remaining
        // receiver.
        selectedPersonId = null;
        selectedPersonIndex = 0;
        mPresenter.loadPersonList();
    }


    private void clearInputs() {
        etAlarmReceiverPersonName.clear();
        etMobileInputMobile.clear();
    }


    /**
     * Shows the send-anyway radios only while SMS do-not-disturb is on. A null isSend counts as 1,
     * so 1 checks rbSmsAdd and 0 checks rbSmsNoAdd.
     */
    private void updateSmsAddVisibility(boolean visible, Integer isSend) {
        if (visible) {
            if (flSmsAdd != null) {
                flSmsAdd.setVisibility(View.VISIBLE);
            }
            if (isSend == null) {
                isSend = 1;
            }
            rbSmsAdd.setChecked(isSend == 1);
            rbSmsNoAdd.setChecked(isSend == 0);
        } else {
            if (flSmsAdd != null) {
                flSmsAdd.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Hidden when do-not-disturb is off. Missing start or end strings fall back to 22:00 and
     * 06:00, the clock times of the default range.
     */
    private void updateNotDisturbText(TextView tvNotDisturbTime, boolean visible, String startStr, String endStr) {
        if (visible) {
            tvNotDisturbTime.setVisibility(View.VISIBLE);
            if (endStr == null) {
                endStr = "06:00";
            }
            if (startStr == null) {
                startStr = "22:00";
            }
            tvNotDisturbTime.setText("时间段：" + startStr + "-" + endStr);
        } else {
            tvNotDisturbTime.setVisibility(View.GONE);
        }

    }

    /**
     * The switch is on exactly when a block exists. setChecked may also run the switch listener
     * from initNotDisturbListeners, which redraws the same text from currentDetail; the call below
     * sets the final text either way.
     */
    private void bindNotDisturb(SwitchButton switchBtn, TextView tvNotDisturbTime, AlertReceiverDetail.EndpointNotDisturbDetail notDisturbDetail) {
        Date startTime = null;
        Date endTime = null;
        if (notDisturbDetail != null) {
            startTime = notDisturbDetail.getTimeStart();
            endTime = notDisturbDetail.getTimeEnd();
        }
        String start = null;
        String end = null;
        if (startTime != null) {
            start = DateUtils.formatDate(startTime, new SimpleDateFormat("HH:mm"));
        }
        if (endTime != null) {
            end = DateUtils.formatDate(endTime, new SimpleDateFormat("HH:mm"));
        }
        boolean isChecked = notDisturbDetail != null;
        switchBtn.setChecked(isChecked);
        updateNotDisturbText(tvNotDisturbTime, isChecked, start, end);
    }

    // Index of the 15-minute slot within the day for the given time.
    private Integer toSlotIndex(Date date) {
        if (date != null) {
            String hourStr = DateUtils.formatDate(date, new SimpleDateFormat("HH"));
            String minuteStr = DateUtils.formatDate(date, new SimpleDateFormat("mm"));
            try {
                int h = Integer.parseInt(hourStr);
                int min = Integer.parseInt(minuteStr);
                // Minutes round down to their slot: 22:45 gives 22*60/15 + 45/15 = 88 + 3 = 91,
                // and 06:10 gives 24 + 0 = 24.
                int slotIndex = h * 60 / 15 + min / 15;
                return slotIndex;
            } catch (Exception ex) {
                // A parse failure is printed and falls through to null, so callers use the default
                // slot.
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Turns two picker positions into start and end dates on the fixed base day. The labels must
     * be in hour:minute form, since ":00" is appended and the result parsed with seconds.
     */
    private void applyNotDisturbSlots(AlertReceiverDetail.EndpointNotDisturbDetail notDisturbDetail, int options1, int options2) {
        if (notDisturbDetail == null) {
            notDisturbDetail = new AlertReceiverDetail.EndpointNotDisturbDetail();
        }
        final String startHm = timeSlotLabels[options1];
        final String endHm = timeSlotLabels[options2];
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String startTimeStr = "2008-08-08" + " " + startHm + ":00";
        String endTimeStr = "2008-08-08" + " " + endHm + ":00";
        // an end before the start falls on the next day
        if (options1 > options2) {
            endTimeStr = "2008-08-09" + " " + endHm + ":00";
        }
        Date startTimeDefault = DateUtils.parseDate(startTimeStr, simpleDateFormat);
        Date endTimeDefault = DateUtils.parseDate(endTimeStr, simpleDateFormat);
        notDisturbDetail.setTimeStart(startTimeDefault);
        notDisturbDetail.setTimeEnd(endTimeDefault);
    }

    /**
     * Both picker columns use the same 15-minute label array, opened at the given slot indices, so
     * a column's position is the index into timeSlotLabels used by the select callbacks.
     */
    private void showTimeSlotPicker(int startSlot, int endSlot, OnOptionsSelectListener listener) {
        if (timeSlotLabels == null) {
            timeSlotLabels = Utils.getTimeSlots(15);
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(
                this,
                listener
        )
                .setTitleText("时间段选择")
                .setSelectOptions(startSlot, endSlot)
                .build();

        pickerView.setNPicker(timeSlotLabels, timeSlotLabels);
        pickerView.show();
    }

    final String[] sampleNames = new String[]{"张伟", "王芳", "李明", "刘洋", "陈静", "杨帆", "赵磊", "黄丽", "周杰", "吴敏"};

    /**
     * Checkbox list of ports. The check state comes from a list of checked ids, and each click
     * updates that list and reports the whole list to the listener.
     */
    public static class ChooseMonitorPortAdapter extends RecyclerView.Adapter<ChooseMonitorPortAdapter.VH> {
        private List<PortInfoVONew> ports;
        /**
         * Null means nothing is checked. It may be the caller's own list object, which filtering
         * and clicks change in place.
         */
        private List<String> checkedIds;
        private boolean enabled;
        OnCheckChangedListener listener;

        public interface OnCheckChangedListener {
            void onCheckedIdsChanged(List<String> checkedIds);
        }

        /**
         * Ids that match no port are dropped at construction. With a non-null but empty port list
         * every given id is removed; for example [a, b] becomes [].
         */
        public ChooseMonitorPortAdapter(List<PortInfoVONew> ports, List<String> checkedIds, boolean enabled) {
            this.ports = ports;
            checkedIds = filterCheckedIds(ports, checkedIds);
            this.checkedIds = checkedIds;
            this.enabled = enabled;
        }

        @Override
        public int getItemCount() {
            // Needs a non-null port list; the activity passes monitorPortList, which starts as an
            // empty list.
            return ports.size();
        }

        /**
         * Only swaps the reference; the caller must call notifyDataSetChanged.
         */
        public void setPorts(List<PortInfoVONew> ports) {
            this.ports = ports;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oment_item_alarm_receive, parent, false);
            return new VH(view);
        }

        public OnCheckChangedListener getListener() {
            return listener;
        }

        public void setOnCheckChangedListener(OnCheckChangedListener listener) {
            this.listener = listener;
        }

        // Drops checked ids that no longer match any port.
        private List<String> filterCheckedIds(List<PortInfoVONew> ports, List<String> checkedIds) {
            if (ports != null && checkedIds != null) {
                // After a removal i is stepped back, so the element that moved into slot i is
                // checked next. Example: [x, y] with x unmatched removes x, i goes to -1, and the
                // next pass checks y at 0.
                for (int i = 0; i < checkedIds.size(); i++) {
                    String item = checkedIds.get(i);
                    boolean have = false;
                    if (item != null) {
                        for (PortInfoVONew vo : ports) {
                            if (item.equals(vo.getId())) {
                                have = true;
                                break;
                            }
                        }
                    }
                    if (!have) {
                        checkedIds.remove(item);
                        i--;
                    }
                }
            }
            return checkedIds;
        }

        /**
         * Replaces the list without filtering or refreshing; the caller notifies.
         */
        public void setCheckedIds(List<String> checkedIds) {
            this.checkedIds = checkedIds;
        }

        @Override
        public void onBindViewHolder(VH vh, @SuppressLint("RecyclerView") final int position) {
            // Each bind sets the label, enabled state and check state from the current lists, and
            // attaches a fresh click listener bound to this position's port.
            final PortInfoVONew item = ports.get(position);

            vh.checkBox.setText(item.getPortName());
            final String id = item.getId();
            vh.checkBox.setEnabled(enabled);
            boolean check = checkedIds == null ? false : checkedIds.contains(id);
            Log.i("AdapterPosition", position + "" + check);
            vh.checkBox.setChecked(check);
            // A click listener is used rather than a checked-change listener, because the
            // setChecked above runs on every rebind and would otherwise be reported as a user
            // change.
            vh.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v instanceof CheckBox) {
                        boolean isCheckedNow = ((CheckBox) v).isChecked();
                        // Filtering changes checkedIds in place; the returned list is not needed.
                        filterCheckedIds(ports, checkedIds);
                        Log.i("AdapterPositionOnCheck", position + "" + isCheckedNow);
                        // Without a listener the checked list is not updated; only the checkbox
                        // itself changes.
                        if (listener != null) {
                            // The first check on a null selection starts a new list.
                            if (checkedIds == null) {
                                checkedIds = new ArrayList<>();
                            }
                            String tempId = item.getId();
                            if (tempId != null) {
                                if (!isCheckedNow && checkedIds.contains(tempId)) {
                                    // Remove
                                    checkedIds.remove(tempId);
                                } else if (isCheckedNow && !checkedIds.contains(tempId)) {
                                    checkedIds.add(tempId);
                                }

                            }
                            // The listener always gets the complete list, not just the port that
                            // changed.
                            listener.onCheckedIdsChanged(checkedIds);
                        }
                    }
                }
            });
        }

        public class VH extends RecyclerView.ViewHolder {
            public final CheckBox checkBox;

            public VH(View itemView) {
                super(itemView);
                // Both adapters inflate the same item layout and look up the same checkbox id.
                checkBox = (CheckBox) itemView.findViewById(R.id.cb_choosePort);
            }
        }
    }

    /**
     * Same checkbox list as ChooseMonitorPortAdapter for key/value items: the label is the value
     * and the identity is the key. It also exposes its items and lets the enabled state change
     * after construction.
     */
    public static class KeyValueChooseAdapter extends RecyclerView.Adapter<KeyValueChooseAdapter.VH> {
        private List<KeyValueEntity> items;
        private List<String> checkedKeys;
        private boolean enabled;
        OnCheckChangedListener listener;

        public interface OnCheckChangedListener {
            void onCheckedKeysChanged(List<String> checkedKeys);
        }

        public KeyValueChooseAdapter(List<KeyValueEntity> items, List<String> checkedKeys, boolean enabled) {
            this.items = items;
            checkedKeys = filterCheckedKeys(items, checkedKeys);
            this.checkedKeys = checkedKeys;
            this.enabled = enabled;
        }

        @Override
        public int getItemCount() {
            // Needs a non-null item list; the activity passes powerItemList, which starts as an
            // empty list.
            return items.size();
        }

        public List<KeyValueEntity> getItems() {
            // Returns the live list, which the "all" box listener reads to collect every key.
            return items;
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oment_item_alarm_receive, parent, false);
            return new VH(view);
        }

        /**
         * Only swaps the reference; the caller must call notifyDataSetChanged.
         */
        public void setItems(List<KeyValueEntity> items) {
            this.items = items;
        }

        public OnCheckChangedListener getListener() {
            return listener;
        }

        public void setOnCheckChangedListener(OnCheckChangedListener listener) {
            this.listener = listener;
        }

        /**
         * Takes effect on the next bind, so callers follow it with notifyDataSetChanged.
         */
        public void setEnabledState(boolean enabled) {
            this.enabled = enabled;
        }

        // Drops checked keys that no longer match any item.
        private List<String> filterCheckedKeys(List<KeyValueEntity> items, List<String> checkedKeys) {
            if (items != null && checkedKeys != null) {
                // Same backward-step removal as the port adapter: a removed key lets the next key
                // shift into index i, which is checked next.
                for (int i = 0; i < checkedKeys.size(); i++) {
                    String item = checkedKeys.get(i);
                    boolean have = false;
                    if (item != null) {
                        for (KeyValueEntity vo : items) {
                            if (item.equals(vo.getKey())) {
                                have = true;
                                break;
                            }
                        }
                    }
                    if (!have) {
                        checkedKeys.remove(item);
                        i--;
                    }
                }
            }
            return checkedKeys;
        }

        /**
         * Replaces the key list without filtering or refreshing; null shows every box unchecked.
         */
        public void setCheckedKeys(List<String> checkedKeys) {
            this.checkedKeys = checkedKeys;
        }

        @Override
        public void onBindViewHolder(VH vh, @SuppressLint("RecyclerView") final int position) {
            // Each bind reads the enabled flag and checked keys as they are now, so a state change
            // shows only after the caller refreshes.
            final KeyValueEntity item = items.get(position);

            vh.checkBox.setText(item.getValue());
            final String id = item.getKey();
            vh.checkBox.setEnabled(enabled);
            boolean check = checkedKeys == null ? false : checkedKeys.contains(id);
            Log.i("AdapterPosition", position + "" + check);
            vh.checkBox.setChecked(check);
            // A click listener keeps programmatic setChecked on rebind from being reported as a
            // user change.
            vh.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v instanceof CheckBox) {
                        boolean isCheckedNow = ((CheckBox) v).isChecked();
                        filterCheckedKeys(items, checkedKeys);
                        Log.i("AdapterPositionOnCheck", position + "" + isCheckedNow);
                        // Without a listener the key list is not updated; only the checkbox itself
                        // changes.
                        if (listener != null) {
                            if (checkedKeys == null) {
                                checkedKeys = new ArrayList<>();
                            }
                            String tempId = item.getKey();
                            if (tempId != null) {
                                if (!isCheckedNow && checkedKeys.contains(tempId)) {
                                    // Remove
                                    checkedKeys.remove(tempId);
                                } else if (isCheckedNow && !checkedKeys.contains(tempId)) {
                                    checkedKeys.add(tempId);
                                }

                            }
                            // The listener gets the complete key list, which the activity stores
                            // as the detail's power port list.
                            listener.onCheckedKeysChanged(checkedKeys);
                        }
                    }
                }
            });
        }

        public class VH extends RecyclerView.ViewHolder {
            public final CheckBox checkBox;

            public VH(View itemView) {
                super(itemView);
                // Looks up the checkbox in the shared item layout by the same id as the port
                // adapter.
                checkBox = (CheckBox) itemView.findViewById(R.id.cb_choosePort);
            }
        }
    }
}
