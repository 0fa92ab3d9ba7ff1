/*
 * Shows the water-fix items of the worksheet held statically by FormDetailActivity as a list, one
 * row per WaterFixDetailVo, and writes the user's edits back into those same worksheet objects.
 * After injection, initData asks the presenter for two dictionaries. showDictionary stores each
 * result and builds the list only once the fault-type and unit-type lists have both arrived,
 * because every row's pickers need them. Rows read and write FormDetailActivity.worksheetVo
 * directly, so the activity, this fragment and the row callbacks all share that one worksheet.
 * fixType and measureItemCode are set by the host through the setters and decide the default unit
 * type chosen when a row is bound.
 */
package com.ralmedor.hboperation.mvp.ui.fragment.form.water.fix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.hboperation.BR;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.databinding.OhbFragmentFormWaterFix1Binding;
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
import com.ralmedor.operate.model.worksheet.WaterFixDetailVo;
import com.ralmedor.operate.model.worksheet.WaterFixVo;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements the dictionary view contract: the injected DictionaryPresenter delivers its results
 * through showDictionary and showMessage.
 */
public class FormWaterFixFragment1 extends BaseFragment<DictionaryPresenter> implements DictionaryContract.View {

    /**
     * Looked up from the inflated layout in setupRecyclerView and handed to the adapter, so it
     * stays null until both dictionaries have loaded.
     */
    StatefulLayout statefulLayout;

    /**
     * Created in initView, with its worksheetVo variable set to the activity's shared worksheet.
     */
    OhbFragmentFormWaterFix1Binding binding;

    public void setFixType(String fixType) {
        this.fixType = fixType;
    }

    public void setMeasureItemCode(String measureItemCode) {
        this.measureItemCode = measureItemCode;
    }

    public CommonDataBindingAdapter getAdapter() {
        return adapter;
    }

    public String getFixType() {
        return fixType;
    }

    public String getMeasureItemCode() {
        return measureItemCode;
    }

    /**
     * Only assigned in setupRecyclerView, so getAdapter returns null until both dictionaries have
     * arrived.
     */
    private CommonDataBindingAdapter adapter;
    /**
     * Compared with "11" when a row has no unit type and its inspection field matches neither
     * prefix; that case picks unit_type_wat_3.
     */
    String fixType;
    /**
     * Searched for fixed substrings to pick a default unit type; if it is null when a default is
     * needed, an error snackbar is shown and the fallback unit_type_wat_13 is used.
     */
    String measureItemCode;

    /**
     * Builds the vertical list over the worksheet's fix-detail list. It is called from
     * showDictionary only once faultTypes and unitTypes are both non-null, which bindItemView
     * relies on when it sets up its pickers.
     */
    private void setupRecyclerView() {
        statefulLayout = binding.getRoot().findViewById(R.id.statefulLayout_waterFix1);
        RecyclerView rv = binding.rvWaterFix; // 检测项
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rv.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);

        // Creates an empty WaterFixVo when the worksheet has none, so the adapter and every later
        // getWaterFixVo() call in the row callbacks get a non-null object.
        if (FormDetailActivity.worksheetVo.getWaterFixVo() == null) {
            FormDetailActivity.worksheetVo.setWaterFixVo(new WaterFixVo());
        }
        // The row callbacks write, by position, into the elements of this same worksheet list, so
        // the activity sees every edit.
        this.adapter = new CommonDataBindingAdapter<WaterFixDetailVo>(FormDetailActivity.worksheetVo.getWaterFixVo().getFixDetailVoList(), R.layout.ohb_item_form_water_fix, BR.waterFixDetailVo, statefulLayout) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // The binding sets the new item's flag; the listener of a recycled row still
                // refers to its previous item and must not see that.
                ((RadioGroup) holder.itemView.findViewById(R.id.rg_itemWaterFix)).setOnCheckedChangeListener(null);
                super.onBindViewHolder(holder, position);
            }

            // Fills one row from its WaterFixDetailVo and wires each control to write back into
            // that item. It runs again each time a recycled row is rebound, so its listeners are
            // replaced rather than added.
            @Override
            public void bindItemView(View view, final WaterFixDetailVo waterFixDetailVo, final int position) {
                super.bindItemView(view, waterFixDetailVo, position);
                TextView tvNumber = view.findViewById(R.id.tv_number);
                // Shows a 1-based index: position 0 displays "1.".
                tvNumber.setText(String.valueOf(position + 1) + ".");
                TextView tvInspectionName = view.findViewById(R.id.tv_inspection_name);

                TextView tvStartTime = view.findViewById(R.id.tv_itemWaterFix_startTime);
                RadioGroup rgFixed = view.findViewById(R.id.rg_itemWaterFix);
                RadioButton rbFixed = view.findViewById(R.id.rb_itemWaterFix_fixed);
                RadioButton rbUnFixed = view.findViewById(R.id.rb_itemWaterFix_unfixed);
                Date startTime = waterFixDetailVo.getStartTime();
                // An item with no start time gets an empty field, not the text left by a recycled
                // row.
                if (startTime == null) {
                    tvStartTime.setText("");
                } else {
                    tvStartTime.setText(DateUtils.formatDate(startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
                }
                // A null flag clears the group, "1" checks fixed, and "0" checks unfixed; any
                // other value changes nothing.
                String fixFlag = waterFixDetailVo.getFixFlag();
                if (fixFlag == null) {
                    rgFixed.clearCheck();
                } else {
                    if ("1".equals(fixFlag)) {
                        rbFixed.setChecked(true);
                    } else if ("0".equals(fixFlag)) {
                        rbUnFixed.setChecked(true);
                    }
                }
                LinearLayout llEndTime = view.findViewById(R.id.ll_itemWaterFix_endTime);
                TextView tvEndTime = view.findViewById(R.id.tv_itemWaterFix_endTime);
                // The end-time row is visible only for fixFlag "1", which matches the fixed
                // button.
                if ("1".equals(fixFlag)) {
                    llEndTime.setVisibility(View.VISIBLE);
                } else {
                    llEndTime.setVisibility(View.GONE);
                }
                // Installed after the flag is applied above, so setting the initial check does not
                // trigger it. Choosing unfixed, or clearing the group (checkedId -1), hides the
                // end time and removes it from the item, so an item that is not marked fixed keeps
                // no end time.
                rgFixed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.rb_itemWaterFix_fixed) {
                            llEndTime.setVisibility(View.VISIBLE);
                        } else {
                            llEndTime.setVisibility(View.GONE);
                            waterFixDetailVo.setEndTime(null);
                            tvEndTime.setText("");
                        }
                    }
                });
                tvEndTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping does nothing while FormDetailActivity.enable is false.
                        if (!FormDetailActivity.enable) {
                            return;
                        }
                        Date startTime = waterFixDetailVo.getStartTime();
                        // Asks OhbAddFlagUtil for the current time, then passes the item's start
                        // time and a limit two hours later to the picker. The dialog is posted
                        // with runOnUiThread so that it opens on the main thread whichever thread
                        // calls back.
                        OhbAddFlagUtil.requestTime(new OhbAddFlagUtil.OnGetOver() {
                            @Override
                            public void onFailure(String time) {
                                // Fall back to the local clock, allowing up to two hours ahead
                                Date date = new Date(System.currentTimeMillis() + (60 * 60 * 1000 *2));
                                // getActivity() is null once the fragment has been detached before
                                // the callback returns; in that case no dialog is shown.
                                Activity hostActivity = getActivity();
                                if (hostActivity == null) {
                                    return;
                                }
                                hostActivity.runOnUiThread(() -> QuickTimePickerDialogSetting.showTimePicker(tvEndTime, startTime, date));
                            }

                            @Override
                            public void onSuccess(String time) {
                                // The reply must match yyyy-MM-dd HH:mm:ss, and a null parse
                                // result opens no picker. Then 1000*60*60*2 = 7,200,000 ms is
                                // added, so a reply of 08:30:00 gives a limit of 10:30.
                                Date date = DateUtils.parseDate(time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
                                if (date == null) {
                                    return;
                                }
                                date = new Date(date.getTime() + (1000 * 60 * 60 *2));
                                // An effectively final copy for the lambda, since date is
                                // reassigned above.
                                Date finalDate = date;
                                Activity hostActivity = getActivity();
                                if (hostActivity == null) {
                                    return;
                                }
                                hostActivity.runOnUiThread(() -> QuickTimePickerDialogSetting.showTimePicker(tvEndTime, startTime, finalDate));
                            }
                        });
                    }
                });

                EditText editText = view.findViewById(R.id.et_itemWaterFix_content); // 故障字段
                // The previous bind's watcher is stored as a view tag keyed by this field's id.
                // Removing it first stops an earlier item's watcher from firing on this row's
                // text.
                Object oldWatcher = editText.getTag(R.id.et_itemWaterFix_content);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher contentWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Only edits made while the field has focus are copied, so text that is
                        // set without focus does not reach setFixMessage.
                        if (editText.hasFocus()) {
                            // Copies the item's msg onto its inspection field in the inspection
                            // object that matches the worksheet's inspection type; any other type
                            // copies nothing.
                            switch (FormDetailActivity.worksheetVo.getInspectionType()) {
                                case "water_ph":
                                    AnnotationFixInspectionUtil.setFixMessage(FormDetailActivity.worksheetVo.getWaterInspectionPhVo(), waterFixDetailVo.getInspectionField(), waterFixDetailVo.getMsg());
                                    break;
                                case "water_cod":
                                    AnnotationFixInspectionUtil.setFixMessage(FormDetailActivity.worksheetVo.getWaterInspectionCodVo(), waterFixDetailVo.getInspectionField(), waterFixDetailVo.getMsg());
                                    break;
                                case "water_flow":
                                    AnnotationFixInspectionUtil.setFixMessage(FormDetailActivity.worksheetVo.getWaterInspectionFlowVo(), waterFixDetailVo.getInspectionField(), waterFixDetailVo.getMsg());
                                    break;
                                case "water_sample":
                                    AnnotationFixInspectionUtil.setFixMessage(FormDetailActivity.worksheetVo.getWaterInspectionSampleVo(), waterFixDetailVo.getInspectionField(), waterFixDetailVo.getMsg());
                                    break;
                            }
                        }
                    }
                };
                editText.addTextChangedListener(contentWatcher);
                editText.setTag(R.id.et_itemWaterFix_content, contentWatcher);

                TextView tvFaultType = view.findViewById(R.id.tv_itemWaterFix_faultType);
                // The item's current fault type preselects the picker, and a choice writes the
                // dictionary id back to the item at this bind's position.
                String faultTypeId = FormDetailActivity.worksheetVo.getWaterFixVo().getFixDetailVoList().get(position).getFaultTypeId();
                SpinnerUtil.showDictionaryPicker(tvFaultType, "故障类型", faultTypes, new SpinnerUtil.OnDictionaryItemsSelected() {
                    @Override
                    public void onItemsSelected(List<DictionaryVo> dictionarys, String id) {
                        FormDetailActivity.worksheetVo.getWaterFixVo().getFixDetailVoList().get(position).setFaultTypeId(id);
                    }
                }, faultTypeId, true);

                TextView tvDeviceType = view.findViewById(R.id.tv_itemWaterFix_deviceType);
                String unitType;
                WaterFixDetailVo waterFixDetailVo1 = FormDetailActivity.worksheetVo.getWaterFixVo().getFixDetailVoList().get(position);
                // A default unit type is chosen only when the item has none, and it is stored on
                // the item so that later binds reuse it. The order of the checks matters: the
                // sampling_ and dataTransmission_ prefixes win over fixType "11", which wins over
                // measureItemCode.
                if (waterFixDetailVo1.getUnitType() == null || waterFixDetailVo1.getUnitType().length() == 0) {
                    StringBuilder sbDeviceType = new StringBuilder("");
                    String inspectionField = waterFixDetailVo1.getInspectionField();
                    if (inspectionField == null) {
                        ArmsUtils.snackbarText("waterFixDetailVo.getInspectionField() == null错误！");
                    } else {
                        if (inspectionField.startsWith("sampling_")) {
                            waterFixDetailVo1.setUnitType("unit_type_wat_3");
                        } else if (inspectionField.startsWith("dataTransmission_")) {
                            waterFixDetailVo1.setUnitType("unit_type_wat_0");
                        } else if ("11".equals(fixType)) {
                            waterFixDetailVo1.setUnitType("unit_type_wat_3");
                        } else {
                            String measureItem = measureItemCode;
                            if (measureItem == null) {
                                ArmsUtils.snackbarText("measureItem == null错误！");
                            } else {
                                // The first code found in measureItemCode, checked in this order,
                                // picks the unit type. For example, a value containing both w01010
                                // and w21003 gets unit_type_wat_6, and one containing none of the
                                // codes gets unit_type_wat_13.
                                if (measureItem.contains("w00000")) {
                                    if (sbDeviceType.length() > 0) sbDeviceType.append(",");
                                    sbDeviceType.append("unit_type_wat_1");
                                } else if (measureItemCode.contains("w01010")) {
                                    if (sbDeviceType.length() > 0) sbDeviceType.append(",");
                                    sbDeviceType.append("unit_type_wat_6");
                                } else if (measureItemCode.contains("w01001")) {
                                    if (sbDeviceType.length() > 0) sbDeviceType.append(",");
                                    sbDeviceType.append("unit_type_wat_7");
                                } else if (measureItemCode.contains("w01018")) {
                                    if (sbDeviceType.length() > 0) sbDeviceType.append(",");
                                    sbDeviceType.append("unit_type_wat_8");
                                } else if (measureItemCode.contains("w21003")) {
                                    if (sbDeviceType.length() > 0) sbDeviceType.append(",");
                                    sbDeviceType.append("unit_type_wat_9");
                                } else if (measureItemCode.contains("w21011")) {
                                    if (sbDeviceType.length() > 0) sbDeviceType.append(",");
                                    sbDeviceType.append("unit_type_wat_11");
                                } else if (measureItemCode.contains("w21001")) {
                                    if (sbDeviceType.length() > 0) sbDeviceType.append(",");
                                    sbDeviceType.append("unit_type_wat_12");
                                } else {
                                    if (sbDeviceType.length() > 0) sbDeviceType.append(",");
                                    sbDeviceType.append("unit_type_wat_13");
                                }
                                waterFixDetailVo1.setUnitType(sbDeviceType.toString());
                            }
                        }
                    }
                }
                // Any path that left the unit type empty, such as a null inspection field or
                // measureItemCode, falls back to unit_type_wat_13.
                if (waterFixDetailVo1.getUnitType() == null || waterFixDetailVo1.getUnitType().length() == 0) {
                    waterFixDetailVo1.setUnitType("unit_type_wat_13");
                }
                unitType = waterFixDetailVo1.getUnitType();
                // The stored unit type preselects the picker, and a choice replaces it on the item
                // at this position.
                SpinnerUtil.showDictionaryPicker(tvDeviceType, "设备类型", unitTypes, new SpinnerUtil.OnDictionaryItemsSelected() {
                    @Override
                    public void onItemsSelected(List<DictionaryVo> dictionarys, String id) {
                        FormDetailActivity.worksheetVo.getWaterFixVo().getFixDetailVoList().get(position).setUnitType(id);
                    }
                }, unitType, true);
                // getText() returns a CharSequence, so this is true only when the text is the
                // empty String; the field is then enabled.
                if ("".equals(tvDeviceType.getText())) {
                    tvDeviceType.setEnabled(true);
                }
            }
        };
        rv.addItemDecoration(new DividerItemDecorationMatchParent(getActivity()));
        // Keeps up to 100 off-screen row views before they go to the shared pool, so rows scrolled
        // back into view can be reattached without a fresh bind.
        rv.setItemViewCacheSize(100);
        rv.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this fragment as the module's view and injects
        // mPresenter, which initData then uses.
        DaggerDictionaryComponent
                .builder()
                .appComponent(appComponent)
                .dictionaryModule(new DictionaryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both requests answer through showDictionary, and the list is built only after both have
        // returned.
        mPresenter.getDictionary("fault_type");
        mPresenter.getDictionary("unit_type_wat");
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the data-bound layout and binds the shared worksheet to its worksheetVo
        // variable.
        binding = DataBindingUtil.inflate(inflater, R.layout.ohb_fragment_form_water_fix1, container, false);
        if (binding != null) {
            binding.setWorksheetVo(FormDetailActivity.worksheetVo);
        }
        return binding.getRoot();
    }

    FormDetailActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that is not a FormDetailActivity leaves activity null, and the
            // ClassCastException is only printed.
            activity = (FormDetailActivity) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    List<WaterFixDetailVo> waterFixDetails;

    /**
     * Filled by showDictionary; each list stays null until its response arrives.
     */
    List<DictionaryVo> faultTypes;
    List<DictionaryVo> unitTypes;

    @Override
    public void showDictionary(String type, List<DictionaryVo> dictionaryVos) {
        // Responses can arrive in either order. Each one is stored by its type, and the list is
        // built on whichever call completes the pair; any other type only re-checks the pair.
        if ("fault_type".equals(type)) {
            this.faultTypes = dictionaryVos;
        } else if ("unit_type_wat".equals(type)) {
            this.unitTypes = dictionaryVos;
        }
        if (faultTypes != null && unitTypes != null) {
            setupRecyclerView();
        }
    }

    @Override
    public void showKeyValues(List<KeyValueEntity> keyValues) {
    }
}
