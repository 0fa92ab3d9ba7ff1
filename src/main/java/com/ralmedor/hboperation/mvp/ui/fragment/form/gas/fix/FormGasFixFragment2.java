/*
 * Shows the gas-repair worksheet's earlier unresolved faults and lets the user edit each entry's
 * fix flag, end time, fault type and device type. initData asks the presenter for the fault-type
 * dictionary and, keyed by monitorId, for the device-type dictionary. showDictionary stores each
 * reply and builds the RecyclerView only once both lists are present, whichever arrives first.
 * Rows are read from, and edits written back into, the history list inside FormDetailActivity's
 * static worksheetVo, which the fragment layout is also bound to. setMonitorId must be called
 * before initData, or unitTypes stays null and the list is never built.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.fix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.hboperation.BR;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasFix2Binding;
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
import com.ralmedor.operate.model.worksheet.GasFixDetailVo;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FormGasFixFragment2 extends BaseFragment<DictionaryPresenter> implements DictionaryContract.View {

    OhbFragmentFormGasFix2Binding binding;
    GasStandardDataBindingAdapter adapter;
    StatefulLayout statefulLayout;
    /**
     * 故障类型字典集合
     */
    List<DictionaryVo> faultTypes;
    List<GasFixDetailVo> fixDetailList;

    /**
     * 用于查询设备类型字典的 monitorId
     */
    private String monitorId;

    /**
     * 设备类型字典集合
     */
    List<DictionaryVo> unitTypes;

    /**
     * Set in onAttach; stays null when the host is not a FormDetailActivity, because the failed
     * cast is caught there.
     */
    FormDetailActivity activity;

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));

        // The adapter works directly on the history list inside the shared worksheetVo, so every
        // change made in a row lands in that object. The stateful layout goes to the adapter
        // together with the empty text set at the end of this method.
        statefulLayout = binding.getRoot().findViewById(R.id.statefulLayout_gasFix2);

        (this.adapter = new GasStandardDataBindingAdapter<GasFixDetailVo>(FormDetailActivity.worksheetVo.getGasFixVo().getHistoryFixDetailVoList(), R.layout.ohb_item_form_gas_fix_history, BR.gasFixDetailVo, statefulLayout) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // The binding sets the new item's flag; the listener of a recycled row still
                // refers to its previous item and must not see that.
                ((RadioGroup) holder.itemView.findViewById(R.id.rg_itemGasFix)).setOnCheckedChangeListener(null);
                super.onBindViewHolder(holder, position);
            }


            @Override
            public void bindItemView(View view, GasFixDetailVo viewModel, int position) {
                super.bindItemView(view, viewModel, position);

                TextView tvNumber = view.findViewById(R.id.tv_number);
                // Rows are numbered from one: position 0 shows "1.".
                tvNumber.setText(String.valueOf(position + 1) + ".");

                TextView tvInspection_name = view.findViewById(R.id.tv_inspection_name);

                TextView tvStartTime = view.findViewById(R.id.tv_itemGasFix_startTime);
                Date startTime = viewModel.getStartTime();
                // A missing start time shows as blank rather than as a formatted date.
                if (startTime == null) {
                    tvStartTime.setText("");
                } else {
                    tvStartTime.setText(
                        DateUtils.formatDate(startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm"))
                    );
                }

                RadioGroup rgItemGasFix = view.findViewById(R.id.rg_itemGasFix);
                RadioButton radioButton1 = view.findViewById(R.id.rb_itemGasFix_fixed);
                RadioButton radioButton2 = view.findViewById(R.id.rb_itemGasFix_unfixed);
                String fixFlag = viewModel.getFixFlag();
                // "1" checks fixed and "0" checks unfixed. Any other non-null value leaves the
                // group's current state untouched. clearCheck runs before this row's listener is
                // attached, so it cannot clear the end time.
                if (fixFlag == null) {
                    rgItemGasFix.clearCheck();
                } else if ("1".equals(fixFlag)) {
                    radioButton1.setChecked(true);
                } else if ("0".equals(fixFlag)) {
                    radioButton2.setChecked(true);
                }

                LinearLayout llItemGasFix_endTime = view.findViewById(R.id.ll_itemGasFix_endTime);

                TextView tvItemGasFix_endTime = view.findViewById(R.id.tv_itemGasFix_endTime);
                // The end-time row is shown only for the fixed flag.
                if ("1".equals(fixFlag)) {
                    llItemGasFix_endTime.setVisibility(View.VISIBLE);
                } else {
                    llItemGasFix_endTime.setVisibility(View.GONE);
                }
                // Choosing unfixed, or clearing the group, hides the end-time row and also wipes
                // any end time already stored.
                rgItemGasFix.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_itemGasFix_fixed) {
                            llItemGasFix_endTime.setVisibility(View.VISIBLE);
                        } else {
                            llItemGasFix_endTime.setVisibility(View.GONE);

                            // Clears the model as well as the text, so a hidden end time is never
                            // left on an unfixed entry.
                            viewModel.setEndTime(null);
                            tvItemGasFix_endTime.setText("");
                        }
                    }
                });

                tvItemGasFix_endTime.setOnClickListener(v -> {
                    // While the form is not editable, tapping the end time does nothing.
                    if(!FormDetailActivity.enable) return;
                    
                    // The row's start time becomes the earliest time the picker offers, and the
                    // upper limit is the current time plus two hours.
                    Date time = viewModel.getStartTime();

                    OhbAddFlagUtil.requestTime(new OhbAddFlagUtil.OnGetOver() {
                        @Override
                        public void onFailure(String nowTime) {
                            //取不到时间时，用本地时间
                            Date time2 = new Date(System.currentTimeMillis() + 1000 * 60 * 60 * 2);
                            // The callback may arrive after the fragment has been detached; then
                            // there is no activity and no picker is shown. The picker is posted to
                            // the UI thread because it touches views.
                            Activity host = getActivity();
                            if (host == null) return;
                            host.runOnUiThread(() ->
                                QuickTimePickerDialogSetting.showTimePicker(tvItemGasFix_endTime, time, time2));
                        }

                        @Override
                        public void onSuccess(String nowTime) {
                            Date time2 = DateUtils.parseDate(nowTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                            // If the server time cannot be parsed, no picker opens at all; the
                            // local-time fallback is used only by onFailure.
                            if(time2 == null) return;
                            // Adds 7,200,000 ms (1000 * 60 * 60 * 2), so a server time of 10:00:00
                            // caps the picker at 12:00:00.
                            time2 = new Date(time2.getTime() + 1000 * 60 * 60 * 2);//当前时间+2小时
                            Date finalTime = time2;
                            Activity host = getActivity();
                            if (host == null) return;
                            host.runOnUiThread(() ->
                                QuickTimePickerDialogSetting.showTimePicker(tvItemGasFix_endTime, time, finalTime));
                        }
                    });
                });

                TextView tvItemGasFix1_type = view.findViewById(R.id.tv_itemGasFix1_type);// 故障类型
                // Reads the entry from the shared list by position; this is the same object as
                // viewModel, so the saved fault type id preselects the picker.
                String typeId = FormDetailActivity.worksheetVo.getGasFixVo().getHistoryFixDetailVoList().get(position).getFaultTypeId();
                SpinnerUtil.showDictionaryPicker(tvItemGasFix1_type, "故障类型", faultTypes, new SpinnerUtil.OnDictionaryItemsSelected() {
                    @Override
                    public void onItemsSelected(List<DictionaryVo> dictionaryVos, String checkedIds) {
                        // Stores the picker's checkedIds string as the fault type id of the entry
                        // at this row's position.
                        FormDetailActivity.worksheetVo.getGasFixVo().getHistoryFixDetailVoList().get(position).setFaultTypeId(checkedIds);
                    }
                }, typeId, true);

                TextView tvItemGasFix_deviceType = view.findViewById(R.id.tv_itemGasFix_deviceType);  // 设备类型
                // The stored unit type preselects the device-type picker. This picker passes false
                // as its last argument, where the fault-type picker passes true.
                String unitId = FormDetailActivity.worksheetVo.getGasFixVo().getHistoryFixDetailVoList().get(position).getUnitType();
                SpinnerUtil.showDictionaryPicker(tvItemGasFix_deviceType, "设备类型", unitTypes, new SpinnerUtil.OnDictionaryItemsSelected() {
                    @Override
                    public void onItemsSelected(List<DictionaryVo> dictionaryVos, String checkedIds) {
                        FormDetailActivity.worksheetVo.getGasFixVo().getHistoryFixDetailVoList().get(position).setUnitType(checkedIds);
                    }
                }, unitId, false);
                // When the device-type field is left with no text after the picker is set up, the
                // field is enabled.
                if("".equals(tvItemGasFix_deviceType.getText().toString())) tvItemGasFix_deviceType.setEnabled(true);

            }
        }).setEmptyText("无历史未解决故障");

        // The divider is added each time this method runs, and the method runs from every
        // showDictionary call that finds both lists present.
        recyclerView.addItemDecoration(new DividerItemDecorationMatchParent(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must be called before initData, because initData reads this value to load the device-type
     * dictionary.
     */
    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public GasStandardDataBindingAdapter getAdapter() {
        return adapter;
    }

    public String getMonitorId() {
        return monitorId;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, which injects mPresenter
        // used in initData.
        DaggerDictionaryComponent
                .builder()
                .appComponent(appComponent)
                .dictionaryModule(new DictionaryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object message) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The fault-type reply comes back through showDictionary under the same "gas_fault_type"
        // key.
        mPresenter.getDictionary("gas_fault_type");
        if (monitorId != null) {
            // Device types are requested by monitorId, and showDictionary recognises that reply by
            // commonType being equal to monitorId.
            mPresenter.getUnitTypes(monitorId);
        } else {
            showMessage("monitorId == null错误！");
        }
    }

    @Override
    public void showKeyValues(List<KeyValueEntity> keyValues) {

    }

    @Override
    public void showDictionary(String commonType, List<DictionaryVo> dictionaryVos) {
        // Tells the two replies apart by commonType: the fixed key for fault types, the monitorId
        // for unit types.
        if ("gas_fault_type".equals(commonType)) {
            faultTypes = dictionaryVos;
        } else if (monitorId != null && monitorId.equals(commonType)) {
            unitTypes = dictionaryVos;
        }
        // The adapter needs both dictionaries for its pickers, so the list is built only after
        // both have arrived, in either order.
        if (faultTypes != null && unitTypes != null) {
            initRecyclerView();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            activity = (FormDetailActivity) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAdapter(GasStandardDataBindingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.ohb_fragment_form_gas_fix2, container, false);
        if (binding != null) {
            // Binds the layout to the same static worksheetVo that the rows edit.
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }

        return binding.getRoot();
    }

    @Override
    public void showLoading() {
        DictionaryContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        DictionaryContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        DictionaryContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        DictionaryContract.View.super.killMyself();
    }
}
