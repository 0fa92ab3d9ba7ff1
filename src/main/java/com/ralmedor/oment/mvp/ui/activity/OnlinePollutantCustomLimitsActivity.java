/*
 * Lets a user view and edit alarm limits and alarm switches for each pollutant factor of each
 * monitoring point, then sends only the changed entries to the presenter. The presenter hands port
 * data to showPortFactorSetList. That method fills portList, the spinner's pollutant names and the
 * savedLimits snapshots, then builds one collapsible card per port in filteredPortList. Factor
 * rows are built lazily on first expand, and their text watchers and switch write straight into
 * the shared PortFactorSetVo objects, so edits land in portList. Saving validates the built rows
 * and the limit pairs, diffs each factor against its snapshot, and onSaveSuccess refreshes those
 * snapshots; back navigation uses the same snapshots to warn about unsaved edits.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonhbt.mvp.ui.view.IOSSwitch;
import com.ralmedor.commonres.view.MyMaterialSearchView;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerOnlinePollutantCustomLimitsComponent;
import com.ralmedor.oment.mvp.contract.OnlinePollutantCustomLimitsContract;
import com.ralmedor.oment.mvp.model.entity.PortFactorSetVo;
import com.ralmedor.oment.mvp.model.entity.PortSetVo;
import com.ralmedor.oment.mvp.presenter.OnlinePollutantCustomLimitsPresenter;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.oment.view.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Routed screen that is also the MVP view for OnlinePollutantCustomLimitsPresenter. It implements
 * CancelAdapt, so the autosize library's screen adaptation is switched off for this activity.
 */
@Route(path = "/oment/OnlinePollutantCustomLimitsActivity")
public class OnlinePollutantCustomLimitsActivity extends BaseActivity<OnlinePollutantCustomLimitsPresenter> implements OnlinePollutantCustomLimitsContract.View, CancelAdapt {
    Toolbar toolbar;
    private StatefulLayout statefulLayout;
    private MyMaterialSearchView searchView;
    private Spinner pollutantSpinner;
    private MaterialEditText upperLimitInput;
    private MaterialEditText lowerLimitInput;
    private TextView batchClearButton;
    private TextView batchApplyButton;
    private LinearLayout batchConfigLayout;
    private LinearLayout outletContainer;
    private TextView saveButton;
    private LinearLayout mainContent;
    private ArrayAdapter<String> pollutantAdapter;
    private ImageView batchExpandIcon;
    private LinearLayout batchConfigTitle;
    private LinearLayout batchConfigContent;

    /**
     * Master list of ports from the last load; batch apply, validation, diffing and saving all
     * walk this list rather than the filtered one.
     */
    private List<PortSetVo> portList = new ArrayList<>();
    /**
     * Subset of portList shown on screen. It holds the same PortSetVo instances, so edits made
     * through a filtered card also change portList.
     */
    private List<PortSetVo> filteredPortList = new ArrayList<>();
    /**
     * Backing list of the spinner adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same list object.
     */
    private List<String> pollutantNames = new ArrayList<>();
    private boolean flagUnused = false;
    /**
     * Together with canEdit, this decides whether row inputs are enabled; both must be true for
     * editing.
     */
    private boolean editMode = false;
    /**
     * Expanded flag per portId for the outlet cards. A missing entry means collapsed, and
     * refreshOutlets clears the map because the cards it builds start collapsed.
     */
    private Map<String, Boolean> expandedStates = new java.util.HashMap<>();

    /** 当前登录用户是否有编辑权限 */
    private boolean canEdit;

    /**
     * 保存原始/上次保存的限值快照，用于判断是否有真实修改。
     * key  = "portId|pollutantCode"
     * value = [alarmUpLimit(Double), alarmLowLimit(Double), winterAlarmUpLimit(Double), enable(String)]
     * 调用 showPortFactorSetList 时初始化，保存成功后更新。
     */
    private Map<String, Object[]> savedLimits = new java.util.HashMap<>();

    private WebView webView;
    private LinearLayout instructionContainer;
    private LinearLayout instructionHeader;
    private ImageView instructionArrow;
    private LinearLayout instructionContent;

    /**
     * Supplies the layout id that the base activity inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_online_pollutant_custom_limits;
    }

    /**
     * canEdit must be set before initViews, because initViews reads it to choose the initial
     * editMode and the save button's visibility.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        canEdit = UserInfoUtil.isAdmin();
        initViews();
        bindListeners();
        requestData();
    }

    /**
     * Wires the search box, the batch buttons, the save button and the spinner. Search filtering
     * runs on every keystroke instead of waiting for submit.
     */
    private void bindListeners() {
        searchView.setOnQueryTextListener(new MyMaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true marks the change as handled after the card list has been rebuilt
                // for the new text.
                filterPorts(newText);
                return true;
            }
        });
        batchApplyButton.setOnClickListener(v -> applyBatchConfig());
        batchClearButton.setOnClickListener(v -> resetBatchConfig());
        saveButton.setOnClickListener(v -> confirmSave());

        pollutantSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Looks up every view, configures the toolbar and instruction page, sets the edit state from
     * canEdit, and attaches the collapse toggles for the batch panel and the instruction panel.
     */
    private void initViews() {
        toolbar = findViewById(R.id.public_toolbar);
        searchView = findViewById(R.id.search_view);
        pollutantSpinner = findViewById(R.id.sp_pollutant);
        upperLimitInput = findViewById(R.id.et_batch_upper);
        lowerLimitInput = findViewById(R.id.et_batch_lower);
        batchClearButton = findViewById(R.id.tv_batch_clear);
        batchApplyButton = findViewById(R.id.tv_batch_apply);
        batchConfigLayout = findViewById(R.id.ll_batch_config);
        outletContainer = findViewById(R.id.ll_outlet_container);
        saveButton = findViewById(R.id.tv_save);
        mainContent = findViewById(R.id.main_content);
        statefulLayout = findViewById(R.id.stateful_layout);
        batchExpandIcon = findViewById(R.id.iv_expand);
        batchConfigTitle = findViewById(R.id.ll_batch_config_title);
        batchConfigContent = findViewById(R.id.ll_batch_config_content);
        webView = findViewById(R.id.webView);
        initToolbar();
        // The instruction page address is a fixed host joined with a path from string resources.
        String url = "https://hbt.example:2443"+getString(R.string.oment_url_ol_pollutantCustomLimits);
        webView.loadUrl(url);

        // 初始化编辑模式（根据权限决定初始状态）
        if (canEdit) {
            // Users with edit permission start directly in edit mode, so the save button is shown
            // at once.
            editMode = true;
            saveButton.setVisibility(View.VISIBLE);
        } else {
            editMode = false;
            saveButton.setVisibility(View.GONE);
        }

        // 设置批量配置折叠功能
        batchConfigTitle.setOnClickListener(v -> {
            if (batchConfigContent.getVisibility() == View.GONE) {
                // 展开
                batchExpandIcon.setImageResource(R.drawable.oment_ic_expand_less);
                batchConfigContent.setVisibility(View.VISIBLE);
            } else {
                // 折叠
                batchExpandIcon.setImageResource(R.drawable.oment_ic_expand_more);
                batchConfigContent.setVisibility(View.GONE);
            }
        });

        // 初始化污染物下拉框
        pollutantAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, pollutantNames);
        // The adapter wraps the pollutantNames list itself, so showPortFactorSetList only needs
        // notifyDataSetChanged after refilling that list.
        pollutantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pollutantSpinner.setAdapter(pollutantAdapter);

        // ── 配置说明折叠逻辑 ──
        instructionContainer = findViewById(R.id.ll_instruction_container);
        // The instruction panel uses the same collapse pattern as the batch panel: a GONE content
        // view means collapsed, and the arrow icon is switched to match.
        instructionHeader = findViewById(R.id.ll_instruction_header);
        instructionArrow = findViewById(R.id.iv_instruction_arrow);
        instructionContent = findViewById(R.id.ll_instruction_content);

        // 点击标题栏切换展开/折叠
        instructionHeader.setOnClickListener(v -> {
            if (instructionContent.getVisibility() == View.GONE) {
                // 展开
                instructionArrow.setImageResource(R.drawable.oment_ic_expand_less);
                instructionContent.setVisibility(View.VISIBLE);
            } else {
                // 折叠
                instructionArrow.setImageResource(R.drawable.oment_ic_expand_more);
                instructionContent.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks the presenter for port data. Results come back through showPortFactorSetList, or
     * through showDataError on failure.
     */
    private void requestData() {
        mPresenter.loadPortSets();
    }

    /**
     * Replaces all screen state with a fresh server list. It resets the lists, expansion flags and
     * snapshots, then rebuilds the cards and sets the stateful layout to content, or to empty when
     * the list has no ports.
     */
    @Override
    public void showPortFactorSetList(List<PortSetVo> list) {
        // 重置列表
        portList.clear();
        pollutantNames.clear();
        // 清空折叠缓存
        expandedStates.clear();
        // 清空限值保存缓存
        savedLimits.clear();

        // 解析数据
        for (PortSetVo portSet : list) {
            // The same PortSetVo objects are stored, not copies, so later edits change these
            // objects directly.
            portList.add(portSet);

            // 收集所有污染物名称
            if (portSet.getPortFactorSetVos() != null) {
                for (PortFactorSetVo factor : portSet.getPortFactorSetVos()) {
                    String pollutantName = factor.getPollutantName();
                    // Names are deduplicated in first-seen order. For example, two ports that both
                    // carry the same pollutant add one spinner entry.
                    if (pollutantName != null && !pollutantNames.contains(pollutantName)) {
                        pollutantNames.add(pollutantName);
                    }
                    // 缓存原始限值，用于后续"是否修改"比较
                    String cachePortId = factor.getPortId();
                    String cachePollutantCode = factor.getPollutantCode();
                    // Factors missing a port id or pollutant code get no snapshot. isFactorChanged
                    // then treats them as changed, while hasUnsavedChanges skips them.
                    if (cachePortId != null && cachePollutantCode != null) {
                        String cacheKey = cachePortId + "|" + cachePollutantCode;
                        // The snapshot holds unboxed-then-reboxed doubles and a new String for
                        // enable. Later setter calls on the factor therefore cannot alter the
                        // cached values.
                        Object[] snapshot = new Object[]{
                            factor.getAlarmUpLimit() != null ? factor.getAlarmUpLimit().doubleValue() : null,
                            factor.getAlarmLowLimit() != null ? factor.getAlarmLowLimit().doubleValue() : null,
                            factor.getWinterAlarmUpLimit() != null ? factor.getWinterAlarmUpLimit().doubleValue() : null,
                            factor.getEnable() != null ? new String(factor.getEnable()) : null
                        };
                        savedLimits.put(cacheKey, snapshot);
                    }
                }
            }
        }

        // Called after the loop so the spinner redraws once with the complete name list.
        pollutantAdapter.notifyDataSetChanged();  // 通知Adapter数据已更新

        // 显示所有排口
        filteredPortList.clear();
        // A fresh load always shows every port; any search text still in the box is not reapplied
        // here.
        filteredPortList.addAll(portList);

        // 初始化排口列表
        refreshOutlets();

        // 根据编辑状态更新批量配置和因子编辑状态
        updateBatchConfigVisibility();
        // Runs after refreshOutlets. Every card has just been rebuilt collapsed, so it finds no
        // expanded tables; rows built later take their enabled state from bindFactorRows instead.
        updateFactorEditState();

        // An empty list shows the empty state; otherwise the content view replaces the loading
        // state that showLoading may have shown.
        if(list.isEmpty()) {
            statefulLayout.showEmpty("无监测点");
        }else {
            statefulLayout.showContent();
        }
    }

    /**
     * Rebuilds filteredPortList from portList with a case-insensitive substring match on the port
     * name, then redraws the cards. For example, query "boiler" keeps "Boiler 2" and drops ports
     * whose name is null.
     */
    private void filterPorts(String query) {
        filteredPortList.clear();
        if (query == null || query.trim().isEmpty()) {
            filteredPortList.addAll(portList);
        } else {
            // Trimming is only used for the emptiness check. The match uses the raw text, so " a"
            // must match including its leading space.
            String lowerQuery = query.toLowerCase();
            for (PortSetVo portSet : portList) {
                if (portSet.getPortName() != null &&
                        portSet.getPortName().toLowerCase().contains(lowerQuery)) {
                    filteredPortList.add(portSet);
                }
            }
        }
        refreshOutlets();
    }

    /**
     * Copies the entered upper and/or lower limit into every factor with the selected pollutant
     * name, across all ports and not just the filtered ones. It then rebuilds the cards so rows
     * show the new values.
     */
    private void applyBatchConfig() {
        // 获取选中的污染物
        String pollutantName = (String) pollutantSpinner.getSelectedItem();
        String upperValueStr = upperLimitInput.getText().toString().trim();
        String lowerValueStr = lowerLimitInput.getText().toString().trim();

        // getSelectedItem returns null when the spinner has no entries, for example before any
        // data has loaded.
        if (pollutantName == null || pollutantName.isEmpty()) {
            XToastUtils.warning("请选择污染物");
            return;
        }

        // 上下限至少填写一个
        if (upperValueStr.isEmpty() && lowerValueStr.isEmpty()) {
            XToastUtils.warning("请至少填写一个限值");
            return;
        }

        // 解析数值并验证
        Double upperValue = null;
        Double lowerValue = null;
        // Both fields are parsed before the decimal check, so text such as "abc" reports an
        // invalid number rather than a decimal-place error.
        try {
            if (!upperValueStr.isEmpty()) {
                upperValue = Double.parseDouble(upperValueStr);
            }
            if (!lowerValueStr.isEmpty()) {
                lowerValue = Double.parseDouble(lowerValueStr);
            }
        } catch (NumberFormatException e) {
            XToastUtils.warning("请输入有效的数字");
            return;
        }

        // 验证小数位数（最多2位）
        if (!upperValueStr.isEmpty() && hasMoreThanTwoDecimals(upperValueStr)) {
            // Example: "1.234" has three digits after the point and is rejected; "1.23" passes.
            XToastUtils.warning("上限值最多支持2位小数");
            return;
        }
        if (!lowerValueStr.isEmpty() && hasMoreThanTwoDecimals(lowerValueStr)) {
            XToastUtils.warning("下限值最多支持2位小数");
            return;
        }

        // 如果上下限都填写了，验证上限必须大于下限
        if (upperValue != null && lowerValue != null && upperValue <= lowerValue) {
            // Equal values also fail. For example, upper 5 with lower 5 is rejected, and the pair
            // check only runs when both fields were filled.
            XToastUtils.warning("上限值必须大于下限值");
            return;
        }

        // 应用到所有匹配的排口和因子
        int updatedCount = 0;
        // Only the limits that were entered are overwritten. With just an upper of 10, each
        // matching factor keeps its existing lower limit.
        for (PortSetVo portSet : portList) {
            if (portSet.getPortFactorSetVos() == null) continue;
            for (PortFactorSetVo factor : portSet.getPortFactorSetVos()) {
                if (factor.getPollutantName().equals(pollutantName)) {
                    if (upperValue != null) {
                        factor.setAlarmUpLimit(upperValue);
                    }
                    if (lowerValue != null) {
                        factor.setAlarmLowLimit(lowerValue);
                    }
                    // Counts matched factors, not changed values, so reapplying the same numbers
                    // still reports a count greater than zero.
                    updatedCount++;
                }
            }
        }

        // Rebuilding collapses every card and throws away built rows; the rows are rebuilt from
        // the updated factors on the next expand.
        refreshOutlets();

        if (updatedCount > 0) {
            XToastUtils.success("已应用到" + updatedCount + "个配置项");
        } else {
            XToastUtils.warning("未找到匹配的污染物");
        }
    }

    /**
     * Selects the first spinner entry and empties both batch inputs; factor values already applied
     * are not reverted.
     */
    private void resetBatchConfig() {
        // 恢复默认值
        pollutantSpinner.setSelection(0);
        upperLimitInput.setText("");
        lowerLimitInput.setText("");
    }

    /**
     * Drops all card views and creates one per port in filteredPortList.
     */
    private void refreshOutlets() {
        outletContainer.removeAllViews();
        // Rebuilt rows start collapsed, so the remembered expansion states start over too.
        expandedStates.clear();

        for (PortSetVo portSet : filteredPortList) {
            View outletView = createOutletView(portSet);
            outletContainer.addView(outletView);
        }
    }

    /**
     * Inflates a card for one port. It sets the name and type icon, and attaches a header click
     * toggle that expands or collapses the factor table and builds its rows the first time it is
     * opened.
     */
    private View createOutletView(PortSetVo portSet) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View outletView = inflater.inflate(R.layout.oment_item_outlet, outletContainer, false);

        LinearLayout headerLayout = outletView.findViewById(R.id.ll_outlet_header);
        ImageView outletTypeIcon = outletView.findViewById(R.id.iv_outlet_type);
        ImageView expandIcon = outletView.findViewById(R.id.iv_expand);
        LinearLayout tableContainer = outletView.findViewById(R.id.ll_table_container);
        TableLayout factorTable = outletView.findViewById(R.id.tl_factor_table);

        TextView outletName = outletView.findViewById(R.id.tv_outlet_name);
        String outletNameText = portSet.getPortName();

        // In demo mode the displayed name is drawn at random from the fixed list each time a card
        // is built, so the same port can show different names after a rebuild.
        if (Constants.demoMode) {
            String[] outletNames={"锅炉烟囱（1#）","废气烟囱（1#）","锅炉烟囱（3#）","锅炉烟囱（4#）","危废暂存库排气口","锅炉烟囱（2#）","废气烟囱（2#）","喷漆车间排气筒","酸洗废水排放口","废气烟囱（3#）"};
            Random random =new Random();
            // nextInt(10) already returns 0 to 9, so the modulo leaves the index unchanged and it
            // stays inside the ten-element array.
            int index =random.nextInt(10)%10;
             outletNameText = outletNames[index];
        }

        outletName.setText(outletNameText);

        // 根据 portTypeId 设置图标
        int iconResId = R.mipmap.online5_exportreport_ic_port; // 默认图标
        // A null or empty type id keeps the default port icon. Unknown ids fall to the default
        // branch and get the same icon.
        String portTypeId = portSet.getPortTypeId();
        if (!TextUtils.isEmpty(portTypeId)) {
            switch (portTypeId) {
                case "port_type1":
                    // 水
                    iconResId = R.mipmap.online5_port_water;
                    break;
                case "port_type2":
                    // 气
                    iconResId = R.mipmap.online5_port_gas;
                    break;
                case "port_type3":
                    // VOC
                    iconResId = R.mipmap.online5_port_voc;
                    break;
                default:
                    iconResId = R.mipmap.online5_exportreport_ic_port;
                    break;
            }
        }
        outletTypeIcon.setImageResource(iconResId);

        // 设置折叠/展开功能
        headerLayout.setOnClickListener(v -> {
            // A missing or false flag becomes expanded, and true becomes collapsed. The first
            // click on a fresh card therefore always expands it.
            Boolean currentState = expandedStates.get(portSet.getPortId());
            boolean newState = true; // 默认展开

            if (currentState != null && currentState) {
                newState = false; // 切换到折叠
            }

            expandedStates.put(portSet.getPortId(), newState);

            if (newState) {
                // 展开
                expandIcon.setImageResource(R.drawable.oment_ic_expand_less);
                tableContainer.setVisibility(View.VISIBLE);

                // 初始化因子表格（如果是第一次展开）
                if (factorTable.getChildCount() == 0) {
                    // Rows are built only when the table has no children. Collapsing and expanding
                    // again keeps the existing rows and any values typed into them.
                    bindFactorRows(factorTable, portSet);
                }
            } else {
                // 折叠
                expandIcon.setImageResource(R.drawable.oment_ic_expand_more);
                tableContainer.setVisibility(View.GONE);
            }
        });

        return outletView;
    }

    /**
     * Builds one input row per factor of the port. Each row gets the name with unit, an optional
     * examine marker, a national-standard hint, limit inputs and an alert switch, plus watchers
     * that write valid input straight into the factor.
     */
    private void bindFactorRows(TableLayout factorTable, PortSetVo portSet) {
        // Clears the table so rows are never duplicated if this runs on a table that already has
        // children.
        factorTable.removeAllViews();
        if (portSet.getPortFactorSetVos() == null) return;

        for (int i = 0; i < portSet.getPortFactorSetVos().size(); i++) {
            PortFactorSetVo factor = portSet.getPortFactorSetVos().get(i);
            // Every row is inflated with the table as parent for layout params but not attached;
            // addView at the end of the loop adds it.
            View rowView = LayoutInflater.from(this).inflate(R.layout.oment_item_factor, factorTable, false);

            // 查找控件
            TextView factorNameWithUnit = rowView.findViewById(R.id.tv_factor_name_with_unit);
            TextView factorImportant = rowView.findViewById(R.id.tv_factor_important);
            TextView standardHint = rowView.findViewById(R.id.tv_standard_hint);
            LinearLayout upperLimitLayout = rowView.findViewById(R.id.ll_upper_limit);
            LinearLayout lowerLimitLayout = rowView.findViewById(R.id.ll_lower_limit);
            LinearLayout upperLimitWinterLayout = rowView.findViewById(R.id.ll_upper_limit_winter);
            TextView tvUpperLowerSummer = rowView.findViewById(R.id.tv_upper_summer);
            TextView tvLowerSummer = rowView.findViewById(R.id.tv_lower_summer);
            TextView tvUpperLowerWinter = rowView.findViewById(R.id.tv_upper_winter);
            MaterialEditText upperLimitInput = rowView.findViewById(R.id.et_upper_limit);
            MaterialEditText lowerLimitInput = rowView.findViewById(R.id.et_lower_limit);
            MaterialEditText upperLimitWinterInput = rowView.findViewById(R.id.et_upper_limit_winter);
            IOSSwitch alertSwitch = rowView.findViewById(R.id.sw_alert);

            // Example: name "COD" with unit "mg/L" shows "COD (mg/L)"; an empty unit shows just
            // the name.
            String name = (factor.getPollutantName() != null?factor.getPollutantName(): "");
            String unit = (factor.getUnitAvgEn() != null? factor.getUnitAvgEn(): "");
            String displayText = name + (TextUtils.isEmpty(unit)? "": (" (" + unit + ")"));
            factorNameWithUnit.setText(displayText);

            // is_examine=1 时显示*标记
            factorImportant.setVisibility("1".equals(factor.getIsExamine()) ? View.VISIBLE : View.GONE);

            // Rows for this pollutant take a summer and a winter upper limit and never show a
            // lower limit; other rows show an upper limit and, if the factor allows it, a lower
            // limit.
            boolean isNH3 = "氨氮".equals(factor.getPollutantName());


            if (isNH3) {
                // 夏季上限和冬季上限
                upperLimitLayout.setVisibility(View.VISIBLE);
                lowerLimitLayout.setVisibility(View.GONE);
                upperLimitWinterLayout.setVisibility(View.VISIBLE);
                tvUpperLowerSummer.setText("夏季上限：");
                tvUpperLowerWinter.setText("冬季上限：");

                // The text is set before the watcher is attached, so filling in the stored value
                // does not write back into the factor.
                upperLimitWinterInput.setText(formatLimit(factor.getWinterAlarmUpLimit()));
                // Empty input clears the winter limit to null. Text with more than two decimals
                // only shows an error and leaves the factor unchanged, and unparsable text such as
                // "-" is ignored until it becomes a number.
                upperLimitWinterInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String valStr = s.toString();
                        if (!valStr.isEmpty()) {
                            if (hasMoreThanTwoDecimals(valStr)) {
                                upperLimitWinterInput.setError("最多支持2位小数");
                            } else {
                                upperLimitWinterInput.setError(null);
                                try {
                                    double val = Double.parseDouble(valStr);
                                    factor.setWinterAlarmUpLimit(val);
                                } catch (NumberFormatException e) {
                                    // 输入过程中可能会有无效字符，不处理
                                }
                            }
                        } else {
                            upperLimitWinterInput.setError(null);
                            factor.setWinterAlarmUpLimit(null);
                        }
                    }
                });

                // 根据编辑状态设置冬季上限输入框
                final boolean isWaterNH3EditEnabled = canEdit && editMode;
                // Also sets the hint: "请输入" when editable and blank otherwise, matching what
                // updateFactorEditState applies later.
                upperLimitWinterInput.setEnabled(isWaterNH3EditEnabled);
                upperLimitWinterInput.setHint(isWaterNH3EditEnabled ? "请输入" : "");
            } else {
                // 上限
                upperLimitLayout.setVisibility(View.VISIBLE);
                upperLimitWinterLayout.setVisibility(View.GONE);
                tvUpperLowerSummer.setText("上限：");

                if (factor.isLowerEnabled()) {
                    // Whether the lower limit applies comes from the factor itself; when it does
                    // not, the lower input stays hidden and validateInputs skips it.
                    lowerLimitLayout.setVisibility(View.VISIBLE);
                    tvLowerSummer.setText("下限：");
                } else {
                    lowerLimitLayout.setVisibility(View.GONE);
                }
            }

            // 处理国标下限和国标上限
            boolean hasStandard = false;
            // The hint is built from the standard limits. For non-ammonia rows with low 6 and up 9
            // it reads "环保标准: 6 ~ 9", followed by the unit if there is one; with only an upper 50
            // it reads "≤ 50".
            StringBuilder standardText = new StringBuilder("环保标准: ");
            if (isNH3) {
                // 夏季：上限；冬季：上限。缺少字段：下限
                if (factor.getAlarmUpLimitHB() != null) {
                    // The winter clause is joined with a full-width comma only when a summer
                    // clause was written first.
                    standardText.append("夏季≤").append(factor.getAlarmUpLimitHB());
                    hasStandard = true;
                }

                if (factor.getWinterAlarmUpLimitHB() != null) {
                    if (hasStandard) standardText.append("，");
                    standardText.append("冬季≤").append(factor.getWinterAlarmUpLimitHB());
                    hasStandard = true;
                }
            } else {
                if (factor.getAlarmLowLimitHB() != null && factor.getAlarmUpLimitHB() != null) {
                    // Both bounds give a range; otherwise a single bound gives a "≥" or "≤" form;
                    // with neither, the hint is hidden.
                    standardText.append(factor.getAlarmLowLimitHB()).append(" ~ ").append(factor.getAlarmUpLimitHB());
                    hasStandard = true;
                } else if (factor.getAlarmLowLimitHB() != null) {
                    standardText.append("≥ ").append(factor.getAlarmLowLimitHB());
                    hasStandard = true;
                } else if (factor.getAlarmUpLimitHB() != null) {
                    standardText.append("≤ ").append(factor.getAlarmUpLimitHB());
                    hasStandard = true;
                }
            }

            // The unit is appended only when some standard text was produced, so rows without
            // standards show no hint at all.
            if (hasStandard) {
                if (!TextUtils.isEmpty(unit)) {
                    standardText.append(" ").append(unit);
                }
                standardHint.setText(standardText.toString());
                standardHint.setVisibility(View.VISIBLE);
            } else {
                standardHint.setVisibility(View.GONE);
            }

            // 设置上下限数据
            MaterialEditText finalLowerLimitInput = lowerLimitInput;
            // As with the winter field, values are filled in before the watchers below are
            // attached, so loading a row does not mark the factor as edited.
            upperLimitInput.setText(formatLimit(factor.getAlarmUpLimit()));
            if (!isNH3) {
                lowerLimitInput.setText(formatLimit(factor.getAlarmLowLimit()));
            } else {
                // The lower input of these rows is hidden and emptied; its watcher is attached
                // only after this, so the factor's lower limit is not cleared.
                lowerLimitInput.setText("");
            }

            // 设置告警开关状态
            alertSwitch.setChecked(factor.isAlertEnabled());

            // 根据编辑状态设置输入框和开关的可编辑性
            boolean editEnabled = canEdit && editMode;
            // Editability is fixed at build time from canEdit and editMode; updateFactorEditState
            // changes it later for rows in expanded cards.
            upperLimitInput.setEnabled(editEnabled);
            lowerLimitInput.setEnabled(editEnabled);
            alertSwitch.setEnabled(editEnabled);
            if (isNH3) {
                upperLimitWinterInput.setEnabled(editEnabled);
            }

            // 设置上限输入框变化监听
            MaterialEditText finalLowerLimitInput1 = lowerLimitInput;
            // On a valid number the upper limit is stored and the pair check refreshes the error
            // marks on both inputs. Empty input stores null and clears only this field's error.
            upperLimitInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String valStr = s.toString();
                    if (!valStr.isEmpty()) {
                        if (hasMoreThanTwoDecimals(valStr)) {
                            upperLimitInput.setError("最多支持2位小数");
                        } else {
                            upperLimitInput.setError(null);
                            try {
                                double val = Double.parseDouble(valStr);
                                factor.setAlarmUpLimit(val);
                                // The pair check runs after the store, so it compares the new
                                // upper value with the factor's current lower value.
                                validateLimitPair(upperLimitInput, finalLowerLimitInput1, factor);
                            } catch (NumberFormatException e) {
                                // 输入过程中可能会有无效字符，不处理
                            }
                        }
                    } else {
                        upperLimitInput.setError(null);
                        factor.setAlarmUpLimit(null);
                    }
                }
            });

            // 设置下限输入框变化监听
            lowerLimitInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Mirrors the upper watcher for the lower limit; the lower value is not
                    // required to be positive here, only the upper value is.
                    String valStr = s.toString();
                    if (!valStr.isEmpty()) {
                        if (hasMoreThanTwoDecimals(valStr)) {
                            finalLowerLimitInput.setError("最多支持2位小数");
                        } else {
                            finalLowerLimitInput.setError(null);
                            try {
                                double val = Double.parseDouble(valStr);
                                factor.setAlarmLowLimit(val);
                                // Passing both inputs lets a now-valid pair clear the error left
                                // earlier on the upper field, and the reverse.
                                validateLimitPair(upperLimitInput, finalLowerLimitInput, factor);
                            } catch (NumberFormatException e) {
                                // 输入过程中可能会有无效字符，不处理
                            }
                        }
                    } else {
                        finalLowerLimitInput.setError(null);
                        factor.setAlarmLowLimit(null);
                    }
                }
            });

            // 设置告警开关监听
            alertSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // 更新模型数据
                factor.setEnable(isChecked ? "1" : "0");
            });

            // The switch was set from isAlertEnabled before its listener was added, so only user
            // toggles write "1" or "0" into enable.
            factorTable.addView(rowView);
        }
    }

    /** 判断数值字符串的小数部分是否超过2位 */
    private boolean hasMoreThanTwoDecimals(String value) {

        // Only the characters after the first '.' are counted. Example: "2.345" gives "345",
        // length 3, so true; "2." gives an empty part, so false; text without a point, such as
        // "1e5", is false.
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        int decimalIndex = value.indexOf(".");
        if (decimalIndex == -1) {
            return false;
        }

        String decimalPart = value.substring(decimalIndex + 1);
        return decimalPart.length() > 2;
    }

    /**
     * Turns a limit into display text without trailing zeros or scientific notation. Example:
     * 100.0 becomes 1E+2 after stripTrailingZeros and prints as "100"; 12.50 prints as "12.5";
     * null prints as an empty string.
     */
    private String formatLimit(Double value) {
        if (value == null) {
            return "";
        }
        return BigDecimal.valueOf(value)
                .stripTrailingZeros()
                .toPlainString();
    }

    /**
     * Sets error marks from the factor's stored values rather than the typed text. Both inputs are
     * marked when upper <= lower, and both are cleared otherwise. The positive-upper check comes
     * last, so for upper 0 and lower -1 the pair check clears the errors and then upper is marked
     * as needing to be above 0.
     */
    private void validateLimitPair(EditText upperEditText, EditText lowerEditText, PortFactorSetVo factor) {
        if (factor.getAlarmUpLimit() != null && factor.getAlarmLowLimit() != null) {
            if (factor.getAlarmUpLimit() <= factor.getAlarmLowLimit()) {
                upperEditText.setError("上限必须大于下限");
                lowerEditText.setError("下限必须小于上限");
            } else {
                upperEditText.setError(null);
                lowerEditText.setError(null);
            }
        } else {
            upperEditText.setError(null);
            lowerEditText.setError(null);
        }
        if (factor.getAlarmUpLimit() != null && factor.getAlarmUpLimit() <= 0) {
            // This message overwrites any pair error just set on the upper input, so a
            // non-positive upper always shows this message.
            upperEditText.setError("上限值必须大于0");
        }
        // 冬季上限值暂不提示错误
        if (factor.getWinterAlarmUpLimit() != null) {
            factor.getWinterAlarmUpLimit().doubleValue();
        }
    }

    /**
     * Runs both checks before asking for confirmation, so the dialog only opens for input that
     * would pass them; saveChanges repeats the same checks when the user confirms.
     */
    private void confirmSave() {
        // 验证所有输入：小数位数 + 上限须大于0
        boolean hasValidInputs = validateInputs();
        if (!hasValidInputs) {
            XToastUtils.error("请检查输入，部分数据格式不正确");
            return;
        }

        // 验证上限必须大于下限
        if (!hasInvertedLimits()) {
            // hasInvertedLimits returns false when some non-ammonia factor has upper <= lower, so
            // this branch stops the save in that case.
            XToastUtils.error("请检查配置，上限值必须大于下限值");
            return;
        }

        // The save runs only from the positive button; cancelling leaves every edit in place and
        // unsaved.
        new MaterialDialog.Builder(this)
                .title("保存修改")
                .content("是否确认保存已修改的污染因子阈值配置？")
                .positiveText("保存")
                .positiveColorRes(R.color.public_colorPrimary)
                .onPositive((dialog, which) -> {
                    saveChanges();
                })
                .negativeText("取消")
                .negativeColorRes(R.color.public_sub_text_black)
                .show();
    }

    /**
     * 点击返回 → 搜索框打开时先关闭；存在未保存修改时弹确认框，用户确认后才退出
     */
    @Override
    public void onBackPressed() {
        // An open search box takes the first back press, so a second press is needed to reach the
        // unsaved-changes check.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
            return;
        }
        // Users who cannot edit, or are not in edit mode, leave immediately without comparing
        // snapshots.
        if (canEdit && editMode && hasUnsavedChanges()) {
            confirmDiscard();
        } else {
            super.onBackPressed();
        }
    }

    /** 弹出"放弃修改"确认框，用户确认后退出 Activity */
    private void confirmDiscard() {
        // The dialog cannot be dismissed by tapping outside it or by pressing back. Confirming
        // calls the superclass back handling directly, which skips the unsaved-changes check in
        // this class's override.
        new MaterialDialog.Builder(this)
                .title("存在未保存的修改")
                .content("当前修改尚未保存，退出后将丢失。确定要放弃修改并退出吗？")
                .positiveText("放弃修改并退出")
                .positiveColorRes(R.color.xui_config_color_waring)
                .onPositive((dialog, which) -> OnlinePollutantCustomLimitsActivity.super.onBackPressed())
                .negativeText("继续编辑")
                .negativeColorRes(R.color.public_sub_text_black)
                .onNegative((dialog, which) -> dialog.dismiss())
                .cancelable(false)
                .show();
    }

    /**
     * 根据当前编辑状态更新因子表格行中 EditText/Switch 的可编辑性。
     * 在 editMode 切换或 showPortFactorSetList 渲染完成后调用。
     * 只处理表格容器可见（已展开）的 outlet。
     */
    private void updateFactorEditState() {
        // Applies canEdit && editMode to the inputs, hints and switches of cards whose table
        // container is currently expanded. Collapsed cards keep the state they had when their rows
        // were built.
        final boolean editEnabled = canEdit && editMode;
        for (int outletIndex = 0; outletIndex < outletContainer.getChildCount(); outletIndex++) {
            View outletView = outletContainer.getChildAt(outletIndex);
            LinearLayout tableContainer = outletView.findViewById(R.id.ll_table_container);
            // 只处理已展开的（table container 可见）outlet
            if (tableContainer.getVisibility() != View.VISIBLE) continue;

            TableLayout factorTable = outletView.findViewById(R.id.tl_factor_table);
            for (int rowIndex = 0; rowIndex < factorTable.getChildCount(); rowIndex++) {
                View rowView = factorTable.getChildAt(rowIndex);
                if (!(rowView instanceof TableRow)) continue;

                MaterialEditText upperEditText   = rowView.findViewById(R.id.et_upper_limit);
                MaterialEditText lowerEditText   = rowView.findViewById(R.id.et_lower_limit);
                MaterialEditText winterUpperEdit = rowView.findViewById(R.id.et_upper_limit_winter);
                IOSSwitch alertSwitch             = rowView.findViewById(R.id.sw_alert);

                if (upperEditText   != null) {
                    upperEditText.setEnabled(editEnabled);
                    upperEditText.setHint(editEnabled ? "请输入" : "");
                }
                if (lowerEditText   != null) {
                    lowerEditText.setEnabled(editEnabled);
                    lowerEditText.setHint(editEnabled ? "请输入" : "");
                }
                if (winterUpperEdit != null) {
                    winterUpperEdit.setEnabled(editEnabled);
                    winterUpperEdit.setHint(editEnabled ? "请输入" : "");
                }
                if (alertSwitch != null) alertSwitch.setEnabled(editEnabled);
            }
        }
    }

    /** 切换编辑模式，同步所有 UI 组件的可见性与可编辑性 */
    private void setEditMode(boolean enabled) {
        // Changes editMode and then reapplies the save button, batch panel and row editability, so
        // all three follow the same flag.
        editMode = enabled;
        saveButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        updateBatchConfigVisibility();
        updateFactorEditState();
    }

    /**
     * 根据当前权限和编辑状态，控制批量配置区域的可见性。
     * 目前所有情况下均隐藏。
     */
    private void updateBatchConfigVisibility() {
        if (!canEdit) {
            batchConfigLayout.setVisibility(View.GONE);
            return;
        }
        if (!editMode) {
            batchConfigLayout.setVisibility(View.GONE);
            return;
        }
        int portCount = portList.size();
        if (portCount <=1) {
            batchConfigLayout.setVisibility(View.GONE);
        } else {
            batchConfigLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 把当前限值与缓存不一致的因子写入 savedLimits 缓存。
     */
    private void cacheOriginalLimits() {
        // Replaces the snapshot of each factor that differs from its cached values, or has none,
        // with its current limits and enable flag, keyed like the other snapshots as
        // portId|pollutantCode.
        for (PortSetVo portSet : portList) {
            String cachePortId = portSet.getPortId();
            if (cachePortId == null || portSet.getPortFactorSetVos() == null) continue;
            for (PortFactorSetVo factor : portSet.getPortFactorSetVos()) {
                String cachePollutantCode = factor.getPollutantCode();
                if (cachePollutantCode == null) continue;
                String key = cachePortId + "|" + cachePollutantCode;
                // Unchanged factors keep their existing snapshot array, so only entries that
                // differ are rewritten.
                if (isFactorChanged(factor, key)) {
                    Object[] snapshot = new Object[]{
                        factor.getAlarmUpLimit() != null ? factor.getAlarmUpLimit().doubleValue() : null,
                        factor.getAlarmLowLimit() != null ? factor.getAlarmLowLimit().doubleValue() : null,
                        factor.getWinterAlarmUpLimit() != null ? factor.getWinterAlarmUpLimit().doubleValue() : null,
                        factor.getEnable() != null ? new String(factor.getEnable()) : null
                    };
                    savedLimits.put(key, snapshot);
                }
            }
        }
    }

    /**
     * 验证已展开表格中的输入框是否全部有效：上限须大于0 + 小数位数。
     * - 返回 true → 无问题，可以继续
     * - 返回 false → 有问题，已在对应输入框上标出错误
     */
    private boolean validateInputs() {
        // Walks the rows of built tables and marks each bad input with an error. It does not stop
        // at the first problem, so every invalid field in an expanded table is flagged in one
        // pass.
        boolean allValid = true;
        for (int i = 0; i < outletContainer.getChildCount(); i++) {
            View outletView = outletContainer.getChildAt(i);
            TableLayout factorTable = outletView.findViewById(R.id.tl_factor_table);
            // This tests the TableLayout's own visibility, not the container the header toggle
            // hides. Cards that were never expanded have no rows and add nothing.
            if (factorTable.getVisibility() != View.VISIBLE) continue;

            for (int rowIndex = 0; rowIndex < factorTable.getChildCount(); rowIndex++) {
                View rowView = factorTable.getChildAt(rowIndex);
                MaterialEditText upperEt  = rowView.findViewById(R.id.et_upper_limit);
                MaterialEditText lowerEt  = rowView.findViewById(R.id.et_lower_limit);
                MaterialEditText winterUp = rowView.findViewById(R.id.et_upper_limit_winter);

                // 检查上限值
                if (upperEt != null) {
                    String valStr = upperEt.getText().toString().trim();
                    if (!valStr.isEmpty()) {
                        try {
                            double val = Double.parseDouble(valStr);
                            // Order matters: a non-positive value is reported before a decimal
                            // problem. For example, "-0.123" shows the must-be-above-0 message.
                            if (val <= 0) {
                                upperEt.setError("上限值必须大于0");
                                allValid = false;
                            } else if (hasMoreThanTwoDecimals(valStr)) {
                                upperEt.setError("最多支持2位小数");
                                allValid = false;
                            } else if (!upperEt.validate()) {
                                allValid = false;
                            }
                        } catch (NumberFormatException e) {
                            upperEt.setError("请输入有效的数字");
                            allValid = false;
                        }
                    }
                }
                // 检查冬季上限值
                if (winterUp != null && winterUp.getVisibility() == View.VISIBLE) {
                    // The winter input is checked only when the input itself is visible; its
                    // hidden layout in non-ammonia rows is a parent, so this view's own flag may
                    // still be VISIBLE.
                    String valStr = winterUp.getText().toString().trim();
                    if (!valStr.isEmpty()) {
                        try {
                            double val = Double.parseDouble(valStr);
                            if (val <= 0) {
                                winterUp.setError("上限值必须大于0");
                                allValid = false;
                            } else if (hasMoreThanTwoDecimals(valStr)) {
                                winterUp.setError("最多支持2位小数");
                                allValid = false;
                            } else if (!winterUp.validate()) {
                                allValid = false;
                            }
                        } catch (NumberFormatException e) {
                            winterUp.setError("请输入有效的数字");
                            allValid = false;
                        }
                    }
                }
                // 检查下限值
                if (lowerEt != null && lowerEt.getVisibility() == View.VISIBLE) {
                    // Lower limits are checked only for decimal places and the input's own
                    // validators. Non-numeric or negative text is not rejected here.
                    String valStr = lowerEt.getText().toString().trim();
                    if (!valStr.isEmpty()) {
                        if (hasMoreThanTwoDecimals(valStr)) {
                            lowerEt.setError("最多支持2位小数");
                            allValid = false;
                        } else if (!lowerEt.validate()) {
                            allValid = false;
                        }
                    }
                }
            }
        }
        return allValid;
    }

    /**
     * 验证所有污染物的上下限关系：
     * - 上限必须大于下限（包含等于的情况）
     */
    private boolean hasInvertedLimits() {
        // Returns true when every non-ammonia factor with both limits set has upper > lower, and
        // false at the first one where upper <= lower. Factors missing either limit are not
        // checked.
        for (PortSetVo portSet : portList) {
            if (portSet.getPortFactorSetVos() == null) continue;
            for (PortFactorSetVo factor : portSet.getPortFactorSetVos()) {
                // 如果是氨氮污染物，不验证上下限关系
                if ("氨氮".equals(factor.getPollutantName())) {
                    // Ammonia rows never use a lower limit, so any stored lower value is not
                    // compared with their upper limit.
                    continue;
                }

                if (factor.getAlarmUpLimit() != null && factor.getAlarmLowLimit() != null) {
                    // Example: upper 5.0 with lower 5.0 returns false, because equal limits are
                    // not allowed.
                    if (factor.getAlarmUpLimit() <= factor.getAlarmLowLimit()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 收集所有真正被修改的因子记录，只发送被改的那几条。
     *
     * 判断标准：所有因子记录都必须在 savedLimits 缓存中——
     *   showPortFactorSetList 调用时会把所有数据存入缓存。
     *
     * 如果 factor 在缓存中，直接和缓存比较；
     * 如果不在缓存中（异常情况），保守地发送。
     */
    private List<PortFactorSetVo> collectModifiedFactors() {
        // Builds fresh PortFactorSetVo objects for factors that differ from their snapshot or have
        // none. Only the fields the save needs are copied, and port id and name come from the
        // owning port.
        List<PortFactorSetVo> modifiedList = new ArrayList<>();
        for (PortSetVo portSet : portList) {
            String portId = portSet.getPortId();
            if (portId == null || portSet.getPortFactorSetVos() == null) continue;
            for (PortFactorSetVo factor : portSet.getPortFactorSetVos()) {
                String pollutantCode = factor.getPollutantCode();
                if (pollutantCode == null) continue;
                String factorKey = portId + "|" + pollutantCode;
                // 未修改的不发送；不在缓存中的视为已修改
                if (!isFactorChanged(factor, factorKey)) continue;
                // A new object is sent instead of the live factor. Changes made to these objects
                // during saving do not reach the rows until onSaveSuccess copies values back.
                PortFactorSetVo dto = new PortFactorSetVo();
                dto.setPortId(portId);
                dto.setPortName(portSet.getPortName());
                dto.setPortFactorSetId(factor.getPortFactorSetId());
                dto.setPollutantName(factor.getPollutantName());
                dto.setPollutantCode(factor.getPollutantCode());
                dto.setAlarmUpLimit(factor.getAlarmUpLimit());
                dto.setAlarmLowLimit(factor.getAlarmLowLimit());
                dto.setWinterAlarmUpLimit(factor.getWinterAlarmUpLimit());
                // enable 为空时默认 "0"
                dto.setEnable(factor.getEnable() == null ? "0" : factor.getEnable());
                // Example: a factor with enable null is sent with "0", while its snapshot may
                // still hold null, so it keeps counting as changed until onSaveSuccess replaces
                // the snapshot.
                dto.setHasAlarmLowLimit(factor.getHasAlarmLowLimit());
                modifiedList.add(dto);
            }
        }
        return modifiedList;
    }

    /** 判断因子当前限值是否与上次保存/初始值有差异 */
    private boolean isFactorChanged(PortFactorSetVo f, String key) {
        // Factors without a snapshot count as changed, so they are always included in a save.
        if (!savedLimits.containsKey(key)) return true; // 无缓存则视为新因子发送
        Object[] cached = savedLimits.get(key);
        if (cached == null) return true;
        // Double.equals compares exact values. Typing "5.0" over a cached 5.0 stores 5.0 again and
        // is not a change, but 5.01 is.
        if (!objectsEqual(f.getAlarmUpLimit(),        (Double) cached[0])) return true;
        if (!objectsEqual(f.getAlarmLowLimit(),       (Double) cached[1])) return true;
        if (!objectsEqual(f.getWinterAlarmUpLimit(),  (Double) cached[2])) return true;
        if (!objectsEqual(f.getEnable(),              (String) cached[3])) return true;
        return false;
    }

    /** 是否存在任意限值变动（用于退出前判断） */
    private boolean hasUnsavedChanges() {
        // Same comparison as isFactorChanged, except factors without a snapshot are skipped. Such
        // factors alone never trigger the discard dialog, though they are still sent on save.
        for (PortSetVo portSet : portList) {
            String portId = portSet.getPortId();
            if (portId == null || portSet.getPortFactorSetVos() == null) continue;
            for (PortFactorSetVo factor : portSet.getPortFactorSetVos()) {
                String pollutantCode = factor.getPollutantCode();
                if (pollutantCode == null) continue;
                String key = portId + "|" + pollutantCode;
                // Skipping here instead of returning true keeps a missing snapshot from blocking
                // the back press.
                if (!savedLimits.containsKey(key)) continue;
                Object[] cached = savedLimits.get(key);
                if (cached == null) continue;
                if (!objectsEqual(factor.getAlarmUpLimit(),        (Double) cached[0])) return true;
                if (!objectsEqual(factor.getAlarmLowLimit(),       (Double) cached[1])) return true;
                if (!objectsEqual(factor.getWinterAlarmUpLimit(),  (Double) cached[2])) return true;
                if (!objectsEqual(factor.getEnable(),              (String) cached[3])) return true;
            }
        }
        return false;
    }

    /** 安全比较两个可能为 null 的对象 */
    private boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal; a null and a non-null are not; otherwise the first argument's
        // equals decides.
        return (a == b) || (a != null && a.equals(b));
    }

    /** 收起软键盘并清除所有EditText的输入焦点 */
    private void clearInputFocus() {
        // 清除当前Activity的焦点
        View focused = getCurrentFocus();
        // The keyboard is hidden through the focused view's window token; without a focused view
        // the keyboard step is skipped and only the row inputs are cleared.
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
            focused.clearFocus();
        }
        // 遍历所有已展开的outlet，清除其下所有EditText的焦点
        for (int i = 0; i < outletContainer.getChildCount(); i++) {
            View outletView = outletContainer.getChildAt(i);
            TableLayout factorTable = outletView.findViewById(R.id.tl_factor_table);
            if (factorTable == null || factorTable.getVisibility() != View.VISIBLE) continue;
            for (int rowIndex = 0; rowIndex < factorTable.getChildCount(); rowIndex++) {
                View rowView = factorTable.getChildAt(rowIndex);
                if (!(rowView instanceof TableRow)) continue;
                EditText upperEt  = rowView.findViewById(R.id.et_upper_limit);
                EditText lowerEt  = rowView.findViewById(R.id.et_lower_limit);
                EditText winterUp = rowView.findViewById(R.id.et_upper_limit_winter);
                if (upperEt  != null) upperEt.clearFocus();
                if (lowerEt  != null) lowerEt.clearFocus();
                if (winterUp != null) winterUp.clearFocus();
            }
        }
    }

    /**
     * Runs when the user confirms the dialog. It repeats both checks because row input can change
     * while the dialog is open, then sends only the changed factors to the presenter.
     */
    private void saveChanges() {
        if (!validateInputs()) {
            XToastUtils.error("请检查输入，上限必须大于下限");
            return;
        }
        if (!hasInvertedLimits()) {
            XToastUtils.error("上限值必须大于下限值");
            return;
        }

        // Diffing happens after validation, so an invalid form never reaches the presenter even if
        // some rows changed.
        List<PortFactorSetVo> modifiedFactors = collectModifiedFactors();

        // No changes means no request; the user only gets a short toast, and snapshots and rows
        // stay as they are.
        if (modifiedFactors.isEmpty()) {
            XToastUtils.toast("没有检测到需要保存的修改");
            return;
        }

        // 调用保存接口
        mPresenter.saveFactorSets(modifiedFactors);
    }

    /**
     * Called by the presenter with the saved factors. It copies ids, enable flags and limits back
     * into the matching factors in portList by port id and pollutant code, then overwrites each
     * snapshot so the next save and back press compare against these values.
     */
    @Override
    public void onSaveSuccess(List<PortFactorSetVo> modifiedFactors) {
        // 保存成功后清除输入焦点
        clearInputFocus();

        XToastUtils.success("保存成功");

        // A null or empty list still shows the success toast but leaves both portList and the
        // snapshots untouched.
        if (modifiedFactors != null && !modifiedFactors.isEmpty()) {
            for (PortFactorSetVo saved : modifiedFactors) {
                String savedPortId = saved.getPortId();
                String savedPollutantCode = saved.getPollutantCode();
                if (savedPortId == null || savedPollutantCode == null) continue;
                String key = savedPortId + "|" + savedPollutantCode;
                // 同步更新 portList 中对应因子的 portFactorSetId 和限值
                boolean found = false;
                // Searches ports first by id and then factors by pollutant code. The flag stops
                // the outer loop after the first match, so each saved entry updates at most one
                // factor.
                for (PortSetVo portSet : portList) {
                    if (portSet.getPortFactorSetVos() != null && savedPortId.equals(portSet.getPortId())) {
                        for (PortFactorSetVo f : portSet.getPortFactorSetVos()) {
                            if (savedPollutantCode.equals(f.getPollutantCode())) {
                                if (saved.getPortFactorSetId() != null) {
                                    f.setPortFactorSetId(saved.getPortFactorSetId());
                                }
                                if (saved.getEnable() != null) {
                                    f.setEnable(saved.getEnable());
                                }
                                // Limits are copied even when null, so a limit cleared on the
                                // server side is cleared locally too; id and enable are copied
                                // only when present.
                                f.setAlarmLowLimit(saved.getAlarmLowLimit());
                                f.setAlarmUpLimit(saved.getAlarmUpLimit());
                                f.setWinterAlarmLowLimit(saved.getWinterAlarmLowLimit());
                                f.setWinterAlarmUpLimit(saved.getWinterAlarmUpLimit());
                                found = true;
                                break;
                            }
                        }
                    }
                    if (found) {
                        break;
                    }
                }
                // 用已保存的值更新缓存，使后续保存只发真正修改过的记录
                if (savedLimits.containsKey(key)) {
                    // Both branches store the same snapshot built from the saved values, so after
                    // this the key exists either way and the factor no longer counts as changed.
                    Object[] cached = new Object[]{
                        saved.getAlarmUpLimit() != null ? saved.getAlarmUpLimit().doubleValue() : null,
                        saved.getAlarmLowLimit() != null ? saved.getAlarmLowLimit().doubleValue() : null,
                        saved.getWinterAlarmUpLimit() != null ? saved.getWinterAlarmUpLimit().doubleValue() : null,
                        saved.getEnable() != null ? new String(saved.getEnable()) : null
                    };
                    savedLimits.put(key, cached);
                } else {
                    Object[] cached = new Object[]{
                        saved.getAlarmUpLimit() != null ? saved.getAlarmUpLimit().doubleValue() : null,
                        saved.getAlarmLowLimit() != null ? saved.getAlarmLowLimit().doubleValue() : null,
                        saved.getWinterAlarmUpLimit() != null ? saved.getWinterAlarmUpLimit().doubleValue() : null,
                        saved.getEnable() != null ? new String(saved.getEnable()) : null
                    };
                    savedLimits.put(key, cached);
                }
            }
        }
    }

    /**
     * After showing the message, the whole list is reloaded, which replaces every local edit and
     * snapshot with server data.
     */
    @Override
    public void showSaveFail(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            XToastUtils.error(errorMsg);
        }
        // 刷新页面
        requestData();
    }

    /**
     * Must run after searchView and toolbar are looked up in initViews, since it sets the search
     * hint and installs the toolbar as the action bar.
     */
    public void initToolbar() {
        searchView.setHint("请输入监测点名称");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Rejects a null intent, then starts the activity through the framework's utilities.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Lets the presenter close this screen.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Shows a presenter message as a snackbar; a null message is rejected first.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * The loading state stays until showPortFactorSetList switches to content or empty, or
     * showDataError switches to the error view.
     */
    @Override
    public void showLoading() {
        // 显示加载状态
        if (statefulLayout != null) {
            statefulLayout.showLoading();
        }
    }

    /**
     * Intentionally left empty here; the stateful layout leaves its loading state through the list
     * and error callbacks instead.
     */
    @Override
    public void hideLoading() {
    }

    /**
     * Inflates the search menu and hands its item to searchView, which uses it to open and close
     * the search bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.ralmedor.pcom.R.menu.ele_menu_search_view_white, menu);
        MenuItem item = menu.findItem(com.ralmedor.pcom.R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }

    /**
     * Builds the Dagger component with the app component and this view, and injects the presenter
     * that requestData and saveChanges use.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOnlinePollutantCustomLimitsComponent.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    /**
     * The error view's retry click repeats the same load request as initData.
     */
    @Override
    public void showDataError(String errorMsg) {
        if (statefulLayout != null) {
            statefulLayout.showError(errorMsg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestData();
                }
            });
        }
    }
}
