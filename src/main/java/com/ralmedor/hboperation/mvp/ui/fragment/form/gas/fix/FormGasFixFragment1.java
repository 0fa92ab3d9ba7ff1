/*
 * Shows the gas fix form as a list of detail rows, where each row edits a start time, a fixed
 * flag, an end time, a content text, a fault type and a device type. initData asks the presenter
 * for two dictionaries: the fault types and the unit types of monitorId. showDictionary stores
 * each reply and builds the list only once both lists are present. Rows read and write the static
 * FormDetailActivity.worksheetVo, which is shared with the host activity. Content edits are copied
 * into the inspection object that matches the worksheet's inspection type. setMonitorId must be
 * called before initData; otherwise unit types are never requested and the list is never built.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.gas.fix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasFix1Binding;
import com.ralmedor.hboperation.di.component.DaggerDictionaryComponent;
import com.ralmedor.hboperation.di.module.DictionaryModule;
import com.ralmedor.hboperation.mvp.contract.DictionaryContract;
import com.ralmedor.commonbusiness.mvp.model.entity.KeyValueEntity;
import com.ralmedor.hboperation.mvp.presenter.DictionaryPresenter;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.adapter.CommonDataBindingAdapter;
import com.ralmedor.hboperation.util.AnnotationFixInspectionUtil;
import com.ralmedor.hboperation.util.OhbAddFlagUtil;
import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.hboperation.util.SpinnerUtil;
import com.ralmedor.operate.model.dictionary.DictionaryVo;
import com.ralmedor.operate.model.worksheet.GasFixDetailVo;
import com.ralmedor.operate.model.worksheet.GasFixVo;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FormGasFixFragment1 extends BaseFragment<DictionaryPresenter> implements DictionaryContract.View {

    /**
     * Serves two purposes: it is the dictionary node requested for unit types, and it is the node
     * that showDictionary compares replies against.
     */
    private String monitorId;

    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    List<GasFixDetailVo> gasFixDetails;
    /**
     * Both lists stay null until their dictionary reply arrives. The list is built only when both
     * are non-null.
     */
    List<DictionaryVo> faultTypes;
    List<DictionaryVo> unitTypes;

    OhbFragmentFormGasFix1Binding binding;
    StatefulLayout statefulLayout;

    /**
     * Set in onAttach. If the context is not a FormDetailActivity, the cast fails, the exception
     * is caught and this stays null.
     */
    FormDetailActivity formActivity;
    private CommonDataBindingAdapter adapter;

    /**
     * Returns null until both dictionaries have arrived and initRecyclerView has run.
     */
    public CommonDataBindingAdapter getAdapter() {
        return adapter;
    }

    public String getMonitorId() {
        return monitorId;
    }

    public FormGasFixFragment1(){
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter. This must happen before initData uses it.
        DaggerDictionaryComponent.builder()
                .appComponent(appComponent)
                .dictionaryModule(new DictionaryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化binding，绑定worksheet数据集
        binding = DataBindingUtil.inflate(inflater, R.layout.ohb_fragment_form_gas_fix1, container, false);
        // The layout binds directly to the static worksheet held by FormDetailActivity, so the
        // form fields show and edit that shared object.
        if (binding != null) {
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        View view = binding.getRoot();

        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The two requests are answered through showDictionary, in whichever order the replies
        // arrive.
        mPresenter.getDictionary("gas_fault_type");
        if (monitorId != null) {
            mPresenter.getUnitTypes(monitorId);
        } else {
            showMessage("monitorId == null错误！");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Builds the adapter over the worksheet's fix detail list. It runs only after faultTypes and
     * unitTypes are both filled, because each row's pickers need them.
     */
    private void initRecyclerView() {

        statefulLayout = binding.getRoot().findViewById(R.id.statefulLayout_gasFix1);
        RecyclerView rv = binding.dbrvFormGasFix;

        LinearLayoutManager layoutManager = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        // Creates an empty GasFixVo when the worksheet has none, so that getFixDetailVoList below
        // has an object to read from.
        if (FormDetailActivity.worksheetVo.getGasFixVo() == null) {
            FormDetailActivity.worksheetVo.setGasFixVo(new GasFixVo());
        }
        // Each row inflates ohb_item_form_gas_fix and receives its GasFixDetailVo through the
        // BR.gasFixDetailVo variable. The statefulLayout is passed in so the adapter can show list
        // states.
        adapter = new CommonDataBindingAdapter<GasFixDetailVo>(
                FormDetailActivity.worksheetVo.getGasFixVo().getFixDetailVoList(),
                R.layout.ohb_item_form_gas_fix, BR.gasFixDetailVo, statefulLayout) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // The binding sets the new item's flag; the listener of a recycled row still
                // refers to its previous item and must not see that.
                ((RadioGroup) holder.itemView.findViewById(R.id.rg_itemGasFix)).setOnCheckedChangeListener(null);
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void bindItemView(View v, GasFixDetailVo entity, int pos) {
                super.bindItemView(v, entity, pos);

                TextView tvIndex = v.findViewById(R.id.tv_number);
                // Numbering is 1-based, so position 0 shows "1.".
                tvIndex.setText((pos + 1) + ".");

                TextView etStartTime = v.findViewById(R.id.tv_itemGasFix_startTime);
                RadioGroup radioGroup = v.findViewById(R.id.rg_itemGasFix);
                RadioButton repaired = v.findViewById(R.id.rb_itemGasFix_fixed);
                RadioButton notRepaired = v.findViewById(R.id.rb_itemGasFix_unfixed);
                //设置默认开始时间
                Date startTime = entity.getStartTime();
                if (startTime == null) {
                    etStartTime.setText("");
                } else {
                    // The start time is shown to the minute; seconds are not displayed.
                    etStartTime.setText(DateUtils.formatDate(startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                }
                //设置默认是否修复
                String cbInspection = entity.getFixFlag();
                // A null flag clears both buttons. Any value other than "1" or "0" leaves the
                // group as the binding set it.
                if (cbInspection == null) {
                    radioGroup.clearCheck();
                } else if ("1".equals(cbInspection)) {
                    repaired.setChecked(true);
                } else if ("0".equals(cbInspection)) {
                    notRepaired.setChecked(true);
                }

                LinearLayout endTimeLayout = v.findViewById(R.id.ll_itemGasFix_endTime);
                TextView endTime = v.findViewById(R.id.tv_itemGasFix_endTime);

                //已修复时显示结束时间
                if ("1".equals(cbInspection)) {
                    endTimeLayout.setVisibility(View.VISIBLE);
                } else {
                    endTimeLayout.setVisibility(View.GONE);
                }

                // This listener is attached after the stored flag has been applied, so restoring
                // the flag does not fire it. Choosing anything other than repaired also clears the
                // entity's end time, so the stored value cannot outlive the hidden row.
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_itemGasFix_fixed) {
                            endTimeLayout.setVisibility(View.VISIBLE);
                        } else {
                            endTimeLayout.setVisibility(View.GONE);
                            //把结束时间清空
                            entity.setEndTime(null);
                            endTime.setText("");
                        }
                    }
                });

                endTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When the form is read-only, tapping the end time does nothing.
                        if (!FormDetailActivity.enable) return;
                        Date startTime = entity.getStartTime();

                        // 结束时间上限为获取到的时间（失败时为当前时间）加两小时
                        OhbAddFlagUtil.requestTime(new OhbAddFlagUtil.OnGetOver() {
                            @Override
                            public void onFailure(String result) {
                                // On failure, the device clock is used as the base time, so the
                                // limit becomes now plus 2 hours.
                                Date deltaEndTime = new Date(System.currentTimeMillis() + 7200000L);
                                Activity host = getActivity();
                                if (host == null) return;
                                host.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        QuickTimePickerDialogSetting.showTimePicker(endTime, startTime, deltaEndTime);
                                    }
                                });
                            }

                            @Override
                            public void onSuccess(String result) {
                                // The server time must match yyyy-MM-dd HH:mm:ss. If it cannot be
                                // parsed, no picker is shown.
                                Date deltaEndTime = DateUtils.parseDate(result, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                                if (deltaEndTime == null) {
                                    return;
                                }

                                deltaEndTime.setTime(deltaEndTime.getTime() + 7200000L);
                                Activity host = getActivity();
                                if (host == null) return;
                                host.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        QuickTimePickerDialogSetting.showTimePicker(endTime, startTime, deltaEndTime);
                                    }
                                });
                            }
                        });
                    }
                });

                EditText etContent = v.findViewById(R.id.et_itemGasFix_content);
                // The watcher for this row is kept in the view's tag. When a row is recycled for
                // another item, the previous watcher is removed first; otherwise typing would keep
                // writing into the old item's inspection field.
                Object oldWatcher = etContent.getTag(R.id.et_itemGasFix_content);
                if (oldWatcher instanceof TextWatcher) {
                    etContent.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher contentWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable edittable) {
                        // The focus check limits updates to user typing. Text set by the binding
                        // while the row is bound does not trigger a write into the inspection
                        // object.
                        if (etContent.hasFocus()) {
                            //修正现场巡检表
                            String method = FormDetailActivity.worksheetVo.getInspectionType();
                            // The inspection type picks which of the three inspection objects
                            // receives the fix message. It is written into the field named by the
                            // entity's inspectionField. Unknown types change nothing.
                            switch (method) {
                                case "gas_test_method1":
                                    //每次有变动，都重新修改传回
                                    AnnotationFixInspectionUtil.setFixMessage(FormDetailActivity.worksheetVo.getGasInspection1Vo(), entity.getInspectionField(), entity.getMsg());
                                    break;
                                case "gas_test_method2":
                                    AnnotationFixInspectionUtil.setFixMessage(FormDetailActivity.worksheetVo.getGasInspection2Vo(), entity.getInspectionField(), entity.getMsg());
                                    break;
                                case "gas_test_method3":
                                    AnnotationFixInspectionUtil.setFixMessage(FormDetailActivity.worksheetVo.getGasInspection3Vo(), entity.getInspectionField(), entity.getMsg());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                };
                etContent.addTextChangedListener(contentWatcher);
                etContent.setTag(R.id.et_itemGasFix_content, contentWatcher);

                //设置spinner
                TextView tvFaultType = v.findViewById(R.id.tv_itemGasFix1_type);
                // The item is read from the shared list by the position captured at bind time, not
                // from the entity parameter. Both are expected to be the same element.
                String fixFaultTypeId = FormDetailActivity.worksheetVo.getGasFixVo().getFixDetailVoList().get(pos).getFaultTypeId();
                SpinnerUtil.showDictionaryPicker(tvFaultType, "故障类型", faultTypes,
                        new SpinnerUtil.OnDictionaryItemsSelected() {
                            @Override
                            public void onItemsSelected(List<DictionaryVo> items, String returnResult) {
                                // The fault type picker's result string is stored as the row's
                                // faultTypeId.
                                FormDetailActivity.worksheetVo.getGasFixVo().getFixDetailVoList().get(pos).setFaultTypeId(returnResult);
                            }
                        }, fixFaultTypeId, true);

                TextView tvDeviceType = v.findViewById(R.id.tv_itemGasFix_deviceType);
                String unitType = FormDetailActivity.worksheetVo.getGasFixVo().getFixDetailVoList().get(pos).getUnitType();
                // In edit mode, a row with no unit type defaults to every unit type id joined with
                // commas; for example, ids "3" and "7" give "3,7". That value is written back to
                // the item, so it is saved even if the picker is never opened.
                if (FormDetailActivity.enable) {
                    if (unitType == null) {
                        StringBuilder unitTypeBuilder = new StringBuilder("");
                        for (int i = 0; i < unitTypes.size(); i++) {
                            if (unitTypeBuilder.length() > 0) {
                                unitTypeBuilder.append(",");
                            }
                            unitTypeBuilder.append(unitTypes.get(i).getId());
                        }
                        unitType = unitTypeBuilder.toString();
                        FormDetailActivity.worksheetVo.getGasFixVo().getFixDetailVoList().get(pos).setUnitType(unitType);
                    }
                }

                // The device type picker starts from the stored or defaulted unitType and writes
                // its result string back to the same row.
                SpinnerUtil.showDictionaryPicker(tvDeviceType, "设备类型", unitTypes,
                        new SpinnerUtil.OnDictionaryItemsSelected() {
                            @Override
                            public void onItemsSelected(List<DictionaryVo> items, String returnResult) {
                                FormDetailActivity.worksheetVo.getGasFixVo().getFixDetailVoList().get(pos).setUnitType(returnResult);
                            }
                        }, unitType, false);
            }
        };
        rv.addItemDecoration(new DividerItemDecorationMatchParent(getActivity()));
        // Up to 100 off-screen rows are kept bound, so scrolling back usually reuses them without
        // calling onBindViewHolder again.
        rv.setItemViewCacheSize(100);
        rv.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Keeps the host activity typed as FormDetailActivity.
            formActivity = (FormDetailActivity) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDictionary(String node, List<DictionaryVo> items) {
        // A reply is matched by its node name: "gas_fault_type" fills faultTypes, and a node equal
        // to monitorId fills unitTypes. Replies with any other node are only stored if they match
        // one of these two.
        if ("gas_fault_type".equals(node)) {
            faultTypes = items;
        } else if (monitorId != null && monitorId.equals(node)) {
            unitTypes = items;
        }

        // The list is built only when both dictionaries are present. For example, if unit types
        // arrive first, nothing is built until the fault types reply also arrives.
        if (faultTypes != null && unitTypes != null) {
            initRecyclerView();
        }
    }

    @Override
    public void showKeyValues(List<KeyValueEntity> entities) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

}
