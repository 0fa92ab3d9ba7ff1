/*
 * Shows the water fix form's list of past fix records, taken from the worksheet held statically by
 * FormDetailActivity, and lets each row edit its fix flag, end time, fault type and device type in
 * place. initData asks the dictionary presenter for the fault_type and unit_type_wat dictionaries.
 * showDictionary stores each result, and only once both are present does setupHistoryList build
 * the RecyclerView adapter, so the list stays unset until both replies arrive. Row edits are
 * written straight into the shared worksheet objects, which the fragment layout is also bound to.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.water.fix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.hboperation.BR;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.databinding.OhbFragmentFormWaterFix2Binding;
import com.ralmedor.hboperation.di.component.DaggerDictionaryComponent;
import com.ralmedor.hboperation.di.module.DictionaryModule;
import com.ralmedor.hboperation.mvp.contract.DictionaryContract;
import com.ralmedor.commonbusiness.mvp.model.entity.KeyValueEntity;
import com.ralmedor.hboperation.mvp.presenter.DictionaryPresenter;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.adapter.GasStandardDataBindingAdapter;
import com.ralmedor.hboperation.util.OhbAddFlagUtil;
import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.hboperation.util.SpinnerUtil;
import com.ralmedor.operate.model.dictionary.DictionaryVo;
import com.ralmedor.operate.model.worksheet.WaterFixDetailVo;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements DictionaryContract.View so the injected DictionaryPresenter can hand dictionary lists
 * back through showDictionary.
 */
public class FormWaterFixFragment2 extends BaseFragment<DictionaryPresenter>  implements DictionaryContract.View {
    OhbFragmentFormWaterFix2Binding binding;
    GasStandardDataBindingAdapter adapter;
    StatefulLayout statefulLayout;
    /**
     * Null until showDictionary receives the matching key; both must be set before the row pickers
     * can be built.
     */
    List<DictionaryVo> faultTypes, unitTypes;
    /**
     * Host activity cast in onAttach; stays null when the host is not a FormDetailActivity.
     */
    FormDetailActivity activity;
    private void setupHistoryList() {
        //绑定信息列表
        RecyclerView historyList = binding.recyclerView;
        historyList.setLayoutManager(new LinearLayoutManager(historyList.getContext(), RecyclerView.VERTICAL, false));
        // The stateful layout is handed to the adapter together with the empty text set below.
        statefulLayout = binding.getRoot().findViewById(R.id.statefulLayout_waterFix2);
        // Rows read and write the worksheet's history list by position as well as through the
        // bound item passed to bindItemView.
        adapter = new GasStandardDataBindingAdapter<WaterFixDetailVo>(
                FormDetailActivity.worksheetVo.getWaterFixVo().getHistoryFixDetailVoList(),
                R.layout.ohb_item_form_water_fix_history,
                BR.waterFixDetailVo,
                statefulLayout
        ) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // The binding sets the new item's flag; the listener of a recycled row still
                // refers to its previous item and must not see that.
                ((RadioGroup) holder.itemView.findViewById(R.id.rg_itemWaterFix)).setOnCheckedChangeListener(null);
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void bindItemView(View convertView, WaterFixDetailVo waterFixDetailVo, int position) {
                super.bindItemView(convertView, waterFixDetailVo, position);
                // Position is copied into a local so the picker callbacks below can use it; they
                // keep the index of the bind that created them.
                int i = position;
                // 序号
                TextView tvNumber = convertView.findViewById(R.id.tv_number);
                // Shows a one-based index, so position 0 reads "1.".
                tvNumber.setText(String.valueOf(i + 1) + ".");
                TextView tvName = convertView.findViewById(R.id.tv_inspection_name);
                //发现时间
                TextView tvItemWaterFixFlag = convertView.findViewById(R.id.tv_itemWaterFix_startTime);
                Date itemWaterFixFlagDate = waterFixDetailVo.getStartTime();
                // A missing start time leaves the field blank; otherwise it is shown to the minute
                // with the yyyy-MM-dd HH:mm pattern.
                if (itemWaterFixFlagDate == null) tvItemWaterFixFlag.setText("");
                else tvItemWaterFixFlag.setText(DateUtils.formatDate(itemWaterFixFlagDate,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                // 是否解决
                RadioGroup rgItemWaterFixFlag = convertView.findViewById(R.id.rg_itemWaterFix);
                RadioButton rbItemWaterFixFlagY = convertView.findViewById(R.id.rb_itemWaterFix_fixed);
                RadioButton rbItemWaterFixFlagN = convertView.findViewById(R.id.rb_itemWaterFix_unfixed);
                String fixFlag = waterFixDetailVo.getFixFlag();
                // Flag "1" checks the fixed button and "0" the unfixed one; null clears the group,
                // and any other value leaves the buttons as they are.
                if (fixFlag == null) {
                    rgItemWaterFixFlag.clearCheck();
                } else {
                    if ("1".equals(fixFlag)) {
                        rbItemWaterFixFlagY.setChecked(true);
                    } else if ("0".equals(fixFlag)) {
                        rbItemWaterFixFlagN.setChecked(true);
                    }
                }
                // 解决时间
                LinearLayout llItemWaterFixEndTime = convertView.findViewById(R.id.ll_itemWaterFix_endTime);
                TextView tvItemWaterFixEndTime = convertView.findViewById(R.id.tv_itemWaterFix_endTime);
                // The end-time row is only shown for items already marked fixed.
                if ("1".equals(fixFlag)) {
                    llItemWaterFixEndTime.setVisibility(View.VISIBLE);
                } else {
                    llItemWaterFixEndTime.setVisibility(View.GONE);
                }
                // Choosing unfixed also clears the item's end time and its text, so an unfixed
                // record does not keep an end time picked earlier; the listener itself does not
                // change the item's fix flag.
                rgItemWaterFixFlag.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        if (checkedId == R.id.rb_itemWaterFix_fixed) {
                            llItemWaterFixEndTime.setVisibility(View.VISIBLE);
                        } else {
                            llItemWaterFixEndTime.setVisibility(View.GONE);
                            waterFixDetailVo.setEndTime(null);
                            tvItemWaterFixEndTime.setText("");
                        }
                    }
                });
                tvItemWaterFixEndTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Does nothing while the activity's static enable flag is false.
                        if (!FormDetailActivity.enable) return;
                        final Date startTime = waterFixDetailVo.getStartTime();
                        // Asks for the current time, then opens a picker bounded from the item's
                        // start time to two hours past that time; the picker is posted with
                        // runOnUiThread from either callback.
                        OhbAddFlagUtil.requestTime(new OhbAddFlagUtil.OnGetOver() {
                            @Override
                            public void onFailure(String msg) {
                                // Without a time reply the device clock is used: 1000 * 60 * 120 =
                                // 7,200,000 ms, so the upper bound is two hours from now.
                                Date endTime = new Date(System.currentTimeMillis() + 1000 * 60 * 120);
                                Activity host = getActivity();
                                // A detached fragment has no activity, in which case no picker is
                                // shown.
                                if (host == null) return;
                                host.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        QuickTimePickerDialogSetting.showTimePicker(tvItemWaterFixEndTime
                                                , startTime, endTime);
                                    }
                                });
                            }

                            @Override
                            public void onSuccess(String msg) {
                                // Parses the reply as yyyy-MM-dd HH:mm:ss; if parsing yields null
                                // no picker opens at all, unlike the failure path.
                                Date endTime = DateUtils.parseDate(msg,
                                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                                if (endTime == null) return;
                                // Upper bound is the reply time plus the same two hours.
                                Date overTime = new Date(endTime.getTime() + 1000 * 60 * 120);
                                Activity host = getActivity();
                                if (host == null) return;
                                host.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        QuickTimePickerDialogSetting.showTimePicker(tvItemWaterFixEndTime
                                                , startTime, overTime);
                                    }
                                });
                            }
                        });
                    }
                });
                // 故障类型
                TextView tvItemWaterFixFaultType = convertView.findViewById(R.id.tv_itemWaterFix_faultType);
                // The current fault type id is read from the worksheet list at this row's index
                // and passed as the picker's initial selection.
                String faultTypeId = FormDetailActivity.worksheetVo.getWaterFixVo().getHistoryFixDetailVoList().get(i).getFaultTypeId();
                SpinnerUtil.showDictionaryPicker(tvItemWaterFixFaultType, "故障类型",
                        faultTypes, new SpinnerUtil.OnDictionaryItemsSelected() {
                            @Override
                            public void onItemsSelected(List<DictionaryVo> list, String faultTypeId) {
                                // Writes the chosen id back into the same list element by the
                                // index captured at bind time.
                                FormDetailActivity.worksheetVo.getWaterFixVo().getHistoryFixDetailVoList().get(i)
                                        .setFaultTypeId(faultTypeId);
                            }
                        }, faultTypeId, true);
                // 设备类型
                TextView tvItemWaterFixDeviceType = convertView.findViewById(R.id.tv_itemWaterFix_deviceType);
                // Same pattern for the device type, using the unit_type_wat dictionary and the
                // item's unit type field.
                String deviceTypeId = FormDetailActivity.worksheetVo.getWaterFixVo().getHistoryFixDetailVoList().get(i).getUnitType();
                SpinnerUtil.showDictionaryPicker(tvItemWaterFixDeviceType, "设备类型",
                        unitTypes, new SpinnerUtil.OnDictionaryItemsSelected() {
                            @Override
                            public void onItemsSelected(List<DictionaryVo> list, String deviceType) {
                                FormDetailActivity.worksheetVo.getWaterFixVo().getHistoryFixDetailVoList().get(i).setUnitType(deviceType);
                            }
                        }, deviceTypeId, true);
                // The device type field is explicitly enabled only when it shows no text after the
                // picker is set up; with text its enabled state is left as it is.
                if ("".equals(tvItemWaterFixDeviceType.getText().toString())) {
                    tvItemWaterFixDeviceType.setEnabled(true);
                }
            }
        };
        // Shown when the history list has no items.
        adapter.setEmptyText("无历史未解决故障");
        historyList.addItemDecoration(new DividerItemDecorationMatchParent(getActivity()));
        historyList.setAdapter(adapter);
    }

    /**
     * Null until both dictionaries have arrived and setupHistoryList has run.
     */
    public GasStandardDataBindingAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a DictionaryModule given this fragment as the view,
        // which injects the mPresenter used by initData.
        DaggerDictionaryComponent
                .builder()
                .appComponent(appComponent)
                .dictionaryModule(new DictionaryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both dictionary requests go out together; the replies may come back in either order and
        // are collected by showDictionary.
        mPresenter.getDictionary("fault_type");
        mPresenter.getDictionary("unit_type_wat");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of another type makes the cast throw; the exception is printed and activity stays
        // null.
        try {
            activity = (FormDetailActivity) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Non-null messages are shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Replaces the field only; the RecyclerView keeps whatever adapter it was given in
     * setupHistoryList.
     */
    public void setAdapter(GasStandardDataBindingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the activity's static worksheet to the layout so its fields display the same
        // object the list rows edit.
        binding = DataBindingUtil.inflate(inflater, R.layout.ohb_fragment_form_water_fix2, container, false);
        if (binding != null) {
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        return binding.getRoot();
    }

    @Override
    public void showKeyValues(List<KeyValueEntity> keyValues) {

    }

    @Override
    public void showDictionary(String key, List<DictionaryVo> list) {
        // Keys other than the two requested are ignored; each arrival re-checks both fields, so
        // the list is built when the second of the two lists comes in, and again on any later
        // reply while both are set.
        if ("fault_type".equals(key)) faultTypes = list;
        else if ("unit_type_wat".equals(key)) unitTypes = list;
        if (faultTypes != null && unitTypes != null) setupHistoryList();
    }
}
