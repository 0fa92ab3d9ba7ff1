/*
 * Shows per-outlet abnormal-factor alarm settings as collapsible cards and saves each change
 * through the presenter. Loading starts with mPresenter.loadAbnormalSets(), and the presenter
 * answers with showAbnormalFactorSetList or showDataError. showAbnormalFactorSetList fills the
 * shared outlets model and the savedEnables snapshot, then rebuilds the cards and the batch
 * spinners. A single switch toggle submits one factor, while a batch action edits the model and
 * submits only the factors whose enable value differs from the snapshot. onSaveSuccess writes the
 * returned ids and enable values back into the model and the snapshot, and showSaveFail reloads
 * everything from the server.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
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
import com.ralmedor.oment.di.component.DaggerAbnormalFactorWarningComponent;
import com.ralmedor.oment.mvp.contract.AbnormalFactorWarningContract;
import com.ralmedor.oment.mvp.model.entity.AbnormalFactorSetVo;
import com.ralmedor.oment.mvp.model.entity.AbnormalSetVo;
import com.ralmedor.oment.mvp.presenter.AbnormalFactorWarningPresenter;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.oment.view.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 异常因子预警配置页面。
 * <p>
 * 管理员（{@link UserInfoUtil#isAdmin()}）可编辑开关，普通用户仅可查看。
 * 页面分为三个区域：
 * <ul>
 *   <li>顶部搜索栏 — 按监测点名称关键字过滤列表</li>
 *   <li>批量配置区 — 可折叠面板，支持按排口类型 + 污染物进行批量开关设置</li>
 *   <li>说明区 — 可折叠面板，嵌入 WebView 展示相关操作说明</li>
 * </ul>
 * 监测点列表以可折叠卡片形式展示，展开后为因子列表表格，每行提供负值异常和
 * 连续性异常两个 {@link IOSSwitch} 开关。开关切换时通过 {@link #saveSingleFactor(AbnormalFactorSetVo)}
 * 进行逐条保存，批量设置则调用 {@link #batchSetEnabled(String, boolean)} 统一保存。
 * 保存回调在 {@link #onSaveSuccess(List)} 中同步服务端返回的 ID 和状态，
 * 并通过 {@link #isChangedFactor(AbnormalFactorSetVo, String)} 比对 {@link #savedEnables} 快照
 * 以避免重复提交未修改的项。
 * 加载状态由 {@link StatefulLayout} 统一管理（加载中 → 空/错误 → 正常内容）。
 */
@Route(path = "/oment/AbnormalFactorWarningActivity")
public class AbnormalFactorWarningActivity extends BaseActivity<AbnormalFactorWarningPresenter> implements AbnormalFactorWarningContract.View, CancelAdapt {

    // 页面工具栏
    Toolbar toolbar;

    // 顶部搜索控件，支持按监测点名称实时过滤
    private MyMaterialSearchView searchView;

    // 批量配置面板中的污染物下拉列表（随排口类型切换联动）
    private Spinner pollutantSpinner;

    // 批量配置面板整体容器
    private LinearLayout batchConfigLayout;

    // 监测点卡片列表容器
    private LinearLayout outletContainer;

    // 主内容容器，由 StatefulLayout 统一管理加载/空/错误状态
    private LinearLayout mainContent;

    // 状态布局，管理加载中、空数据、错误三种状态的展示
    private StatefulLayout statefulLayout;

    // 批量配置面板折叠/展开箭头
    private ImageView expandIcon;

    // 批量配置面板标题栏（点击切换展开/收起）
    private LinearLayout batchConfigTitle;

    // 批量配置面板可折叠内容区，包含排口类型和污染物选择器及操作按钮
    private LinearLayout batchConfigContent;

    // 排口类型下拉列表（如污水 port_type1 / 废气 port_type2 / VOCs port_type3）
    private Spinner portTypeSpinner;

    // 批量操作按钮：负值异常开启
    private TextView negativeOpenText;

    // 批量操作按钮：负值异常关闭
    private TextView negativeCloseText;

    // 批量操作按钮：连续性异常开启
    private TextView continuousOpenText;

    // 批量操作按钮：连续性异常关闭
    private TextView continuousCloseText;

    // 排口类型选择行（当仅有一种类型时隐藏，只显示污染物选择）
    private LinearLayout portTypeLayout;

    // 污染物选择行（污染物选项不超过一个时隐藏）
    private LinearLayout pollutantLayout;

    // 说明区折叠箭头
    private ImageView instructionArrow;

    // 说明区可折叠内容容器
    private LinearLayout instructionContent;

    // 嵌入的 WebView，用于展示配置说明页面（URL 由主机地址与 string 资源拼装）
    private WebView webView;

    // 全部监测点数据源，用于过滤列表、批量操作和保存比对
    private List<AbnormalSetVo> outlets = new ArrayList<>();

    // 当前搜索过滤后展示在列表上的监测点子集，非搜索状态下为 outlets 的全部副本
    private List<AbnormalSetVo> visibleOutlets = new ArrayList<>();

    // 初始污染物下拉选项列表，数据加载时填充
    private List<String> pollutantNames = new ArrayList<>();

    // 排口类型标签列表，用于排口类型下拉选项（如"污水"、"废气"、"VOCs"）
    private List<String> portTypeLabels = new ArrayList<>();

    // 排口类型标签→ID 映射表，用于将下拉选择的"污水"等标签转为排口类型 ID
    private LinkedHashMap<String, String> portTypeIdByLabel = new LinkedHashMap<>();

    // 当前选中排口类型 ID（当排口类型下拉框隐藏时使用，因为只有一种类型）
    private String selectedPortTypeId = "";

    // 用户编辑权限标识（管理员为 true）
    private boolean canEdit;

    // 可编辑开关，与 canEdit 联合控制 Switch 是否可交互
    private boolean editEnabled = false;

    // 每个监测点折叠状态记录：key=portId, value=true(展开)/false(折叠)
    private Map<String, Boolean> expandedStates = new HashMap<>();

    // 上次保存的因子启用状态快照，key=portId|pollutantCode|type, value=enable 值
    // 用于在保存前比对，仅提交实际变化的项（增量保存策略）
    private Map<String, String> savedEnables = new HashMap<>();

    // 标记当前保存是否由批量操作触发，控制回调中的用户提示
    private boolean pendingSave = false;

    // 当前已触发开关 loading 动画但尚未收到服务端回调的开关，回调时统一清除动画状态
    private List<IOSSwitch> loadingSwitches = new ArrayList<>();

    /**
     * Activity 入口回调，完成权限检查、视图初始化、事件绑定并触发网络请求。
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The permission flag must be set before initViews, which derives editEnabled from it.
        // Views and listeners are bound before loadData, so the presenter's callbacks find every
        // widget already in place.
        canEdit = UserInfoUtil.isAdmin();
        initViews();
        bindListeners();
        loadData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // BaseActivity inflates this layout, so the findViewById calls in initViews depend on its
        // ids.
        return R.layout.oment_activity_abnormal_factor_warning;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects this view, which supplies the mPresenter used by
        // loadData and both save paths.
        DaggerAbnormalFactorWarningComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void initViews() {
        toolbar = findViewById(R.id.public_toolbar);
        searchView = findViewById(R.id.search_view);
        pollutantSpinner = findViewById(R.id.sp_pollutant);
        batchConfigLayout = findViewById(R.id.ll_batch_config);
        outletContainer = findViewById(R.id.ll_outlet_container);
        mainContent = findViewById(R.id.main_content);
        statefulLayout = findViewById(R.id.stateful_layout);
        expandIcon = findViewById(R.id.iv_expand);
        batchConfigTitle = findViewById(R.id.ll_batch_config_title);
        batchConfigContent = findViewById(R.id.ll_batch_config_content);
        portTypeSpinner = findViewById(R.id.sp_port_type);
        negativeOpenText = findViewById(R.id.tv_batch_negative_open);
        negativeCloseText = findViewById(R.id.tv_batch_negative_close);
        continuousOpenText = findViewById(R.id.tv_batch_continuous_open);
        continuousCloseText = findViewById(R.id.tv_batch_continuous_close);
        portTypeLayout = findViewById(R.id.ll_batch_port_type);
        pollutantLayout = findViewById(R.id.ll_batch_pollutant);

        instructionArrow = findViewById(R.id.iv_instruction_arrow);
        instructionContent = findViewById(R.id.ll_instruction_content);
        webView = findViewById(R.id.webView);

        initToolbar();

        // editEnabled simply mirrors canEdit here; fillFactorTable enables a switch only when both
        // flags are true.
        editEnabled = canEdit ? true : false;

        // Clicking the batch panel header shows or hides its content based on the current
        // visibility and swaps the arrow icon to match.
        batchConfigTitle.setOnClickListener(v -> {
            if (batchConfigContent.getVisibility() == View.GONE) {
                expandIcon.setImageResource(R.drawable.oment_ic_expand_less);
                batchConfigContent.setVisibility(View.VISIBLE);
            } else {
                expandIcon.setImageResource(R.drawable.oment_ic_expand_more);
                batchConfigContent.setVisibility(View.GONE);
            }
        });

        // The instruction page address is built from a fixed host and a string resource. The
        // WebView loads it at startup even while the instruction panel is still collapsed.
        String url = "https://portal.example:2443" + getString(R.string.oment_url_ol_abnormalFactorWarning);
        webView.loadUrl(url);
        LinearLayout instructionHeader = findViewById(R.id.ll_instruction_header);
        instructionHeader.setOnClickListener(v -> {
            if (instructionContent.getVisibility() == View.GONE) {
                instructionArrow.setImageResource(R.drawable.oment_ic_expand_less);
                instructionContent.setVisibility(View.VISIBLE);
            } else {
                instructionArrow.setImageResource(R.drawable.oment_ic_expand_more);
                instructionContent.setVisibility(View.GONE);
            }
        });

        // Pollutant spinner
        pollutantAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, pollutantNames);
        // The adapter keeps a reference to pollutantNames, but refreshPollutantSpinner later
        // replaces it with a new adapter built on a per-type list.
        pollutantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pollutantSpinner.setAdapter(pollutantAdapter);

        // PortType spinner
        portTypeAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, portTypeLabels);
        // The adapter is built on portTypeLabels itself, so refreshPortTypeSpinner can refill that
        // list in place and then call notifyDataSetChanged.
        portTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        portTypeSpinner.setAdapter(portTypeAdapter);
        // Every change of port type rebuilds the pollutant choices, so the batch action always
        // targets pollutants that exist under the selected type.
        portTypeSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                refreshPollutantSpinner();
            }
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }

    private void initToolbar() {
        searchView.setHint("请输入监测点名称");

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is read right after setSupportActionBar, so the toolbar is installed
        // as the action bar and only its built-in title is hidden.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * 请求异常因子配置列表。
     */
    private void loadData() {
        // The result arrives asynchronously through showAbnormalFactorSetList or showDataError.
        mPresenter.loadAbnormalSets();
    }

    @Override
    public void showAbnormalFactorSetList(List<AbnormalSetVo> data) {
        // Each load replaces all local state. The snapshot is rebuilt from server values, so
        // freshly loaded data never counts as changed.
        outlets.clear();
        pollutantNames.clear();
        expandedStates.clear();
        savedEnables.clear();

        for (AbnormalSetVo outlet : data) {
            outlets.add(outlet);
            if (outlet.getPortFactorSetVos() != null) {
                for (AbnormalFactorSetVo factor : outlet.getPortFactorSetVos()) {
                    String pollutantName = factor.getPollutantName();
                    if (pollutantName != null && !pollutantNames.contains(pollutantName)) {
                        pollutantNames.add(pollutantName);
                    }
                    String portId = outlet.getPortId();
                    String pollutantCode = factor.getPollutantCode();
                    String type = factor.getType();
                    if (portId != null && pollutantCode != null) {
                        // The snapshot key joins port, pollutant code and type with "|". For
                        // example, port "P1", code "C1" and type abnormal_type_01 give
                        // "P1|C1|abnormal_type_01", and a null type becomes the text "null".
                        // Factors with no portId or pollutantCode get no entry.
                        String saveKey = portId + "|" + pollutantCode + "|" + type;
                        String enableValue = factor.getEnable() != null ? new String(factor.getEnable()) : null;
                        savedEnables.put(saveKey, enableValue);
                    }
                }
            }
        }

        // The visible list is reset to all outlets even when search text is still entered, so a
        // reload drops the current filter.
        visibleOutlets.clear();
        visibleOutlets.addAll(outlets);

        refreshOutletList();
        // refreshPortTypeSpinner must run before refreshPollutantSpinner. It sets the port-type
        // row's visibility and selectedPortTypeId, and refreshPollutantSpinner reads both.
        refreshPortTypeSpinner();
        updateBatchConfigVisibility();
        refreshPollutantSpinner();

        if (data.isEmpty()) {
            statefulLayout.showEmpty("无监测点");
        } else {
            statefulLayout.showContent();
        }
    }

    private void refreshOutletList() {
        // Called after a load, after filtering and after a batch edit. Each call recreates one
        // card per visible outlet from the in-memory model, so batch changes appear once a card's
        // table is filled again.
        outletContainer.removeAllViews();
        for (AbnormalSetVo outlet : visibleOutlets) {
            View outletView = createOutletView(outlet);
            outletContainer.addView(outletView);
        }
    }

    private View createOutletView(AbnormalSetVo outlet) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View outletView = inflater.inflate(R.layout.oment_item_abnormal_outlet, outletContainer, false);

        LinearLayout header = outletView.findViewById(R.id.ll_outlet_header);
        ImageView ivOutletType = outletView.findViewById(R.id.iv_outlet_type);
        ImageView ivExpand = outletView.findViewById(R.id.iv_expand);
        LinearLayout tableContainer = outletView.findViewById(R.id.ll_table_container);
        TableLayout tableLayout = outletView.findViewById(R.id.tl_factor_table);

        TextView tvOutletName = outletView.findViewById(R.id.tv_outlet_name);
        TextView tvNonContinuousTag = outletView.findViewById(R.id.tv_non_continuous_tag);
        String outletNameRealValue = outlet.getPortName();
        String outletNameFakeValue[] = {"锅炉烟囱（1#）", "废气烟囱（1#）", "锅炉烟囱（3#）","锅炉烟囱（4#）","危废暂存库排气口","锅炉烟囱（2#）","废气烟囱（2#）","喷漆车间排气筒","酸洗废水排放口","废气烟囱（3#）"};
        Random random = new Random();
        // In demo mode, the real port name is replaced by a random entry from the fixed list
        // above.
        tvOutletName.setText(Constants.demoMode ? outletNameFakeValue[random.nextInt(10) % 10] : outletNameRealValue);
        // 根据outputRule控制非连续标签显示：规则为4、5、6时显示
        String outputRule = outlet.getOutputRule();
        // Output rules 4, 5 and 6 mark the outlet as non-continuous and show the tag. Any other
        // value, including null, hides it.
        if ("4".equals(outputRule) || "5".equals(outputRule) || "6".equals(outputRule)) {
            tvNonContinuousTag.setVisibility(View.VISIBLE);
        } else {
            tvNonContinuousTag.setVisibility(View.GONE);
        }

        // 根据排口类型设置图标
        int iconRes = R.mipmap.online5_exportreport_ic_port;
        // Unknown or empty port type ids keep the generic port icon.
        String portTypeId = outlet.getPortTypeId();
        if (!TextUtils.isEmpty(portTypeId)) {
            switch (portTypeId) {
                case "port_type1": iconRes = R.mipmap.online5_port_water; break;
                case "port_type2": iconRes = R.mipmap.online5_port_gas; break;
                case "port_type3": iconRes = R.mipmap.online5_port_voc; break;
            }
        }
        ivOutletType.setImageResource(iconRes);

        header.setOnClickListener(v -> {
            // The tap toggles what this view currently shows, so a collapsed card always expands
            // first. The recorded state is keyed by portId and survives list rebuilds, while the
            // rebuilt views themselves start from the layout default.
            boolean expand = tableContainer.getVisibility() != View.VISIBLE;
            expandedStates.put(outlet.getPortId(), expand);

            if (expand) {
                ivExpand.setImageResource(R.drawable.oment_ic_expand_less);
                tableContainer.setVisibility(View.VISIBLE);
                // The factor table is filled lazily, only on the first expansion of this card
                // view. Later toggles of the same card reuse the rows already built, and a rebuilt
                // card starts empty and refills from the current model.
                if (tableLayout.getChildCount() == 0) {
                    fillFactorTable(tableLayout, outlet);
                }
            } else {
                ivExpand.setImageResource(R.drawable.oment_ic_expand_more);
                tableContainer.setVisibility(View.GONE);
            }
        });

        return outletView;
    }

    /**
     * 为展开的监测点卡片填充因子数据表格。
     * <p>
     * 数据按 pollutantCode 分组，同一污染物的多个因子状态收敛到一行：
     * 1=负值异常开关持有 type=abnormal_type_01，2=连续性异常开关持有
     * type=abnormal_type_02。每行的 Switch 变更通过 checked listener
     * 立即写回内存模型并调用 {@link #saveSingleFactor(AbnormalFactorSetVo)} 逐条提交。
     */
    private void fillFactorTable(TableLayout tableLayout, AbnormalSetVo outlet) {
        tableLayout.removeAllViews();
        if (outlet.getPortFactorSetVos() == null) return;

        // Group by pollutantCode — same pollutant may have NEGATIVE and CONTINUOUS types
        Map<String, List<AbnormalFactorSetVo>> grouped = new LinkedHashMap<>();
        for (AbnormalFactorSetVo factor : outlet.getPortFactorSetVos()) {
            String pollutantCode = factor.getPollutantCode();
            if (!grouped.containsKey(pollutantCode)) {
                grouped.put(pollutantCode, new ArrayList<>());
            }
            grouped.get(pollutantCode).add(factor);
        }

        for (List<AbnormalFactorSetVo> typeList : grouped.values()) {
            if (typeList.isEmpty()) continue;

            AbnormalFactorSetVo negativeFactor = null;
            AbnormalFactorSetVo continuousFactor = null;
            // If a group holds two items of the same type, the later item wins and is the one
            // bound to the switch.
            for (AbnormalFactorSetVo item : typeList) {
                if ("abnormal_type_01".equals(item.getType())) {
                    negativeFactor = item;
                }
                if ("abnormal_type_02".equals(item.getType())) {
                    continuousFactor = item;
                }
            }

            // The first item of the group supplies the row's name, unit and key-pollutant tag for
            // both switches.
            AbnormalFactorSetVo representative = typeList.get(0);
            TableRow row = (TableRow) LayoutInflater.from(this)
                    .inflate(R.layout.oment_item_abnormal_factor, tableLayout, false);

            TextView tvName = row.findViewById(R.id.tv_factor_name_with_unit);
            TextView tvImportant = row.findViewById(R.id.tv_factor_important);
            LinearLayout llType1 = row.findViewById(R.id.ll_type1);
            LinearLayout llType2 = row.findViewById(R.id.ll_type2);
            IOSSwitch swType1 = row.findViewById(R.id.sw_type1);
            IOSSwitch swType2 = row.findViewById(R.id.sw_type2);

            String name = representative.getPollutantName() != null ? representative.getPollutantName() : "";
            String unit = representative.getUnitAvgEn() != null ? representative.getUnitAvgEn() : "";
            // For example, name "SO2" with unit "mg/m3" shows "SO2 (mg/m3)". An empty unit shows
            // only "SO2".
            tvName.setText(name + (TextUtils.isEmpty(unit) ? "" : " (" + unit + ")"));

            tvImportant.setVisibility("1".equals(representative.getIsExamine()) ? View.VISIBLE : View.GONE);

            if (negativeFactor != null) {
                llType1.setVisibility(View.VISIBLE);
                // The checked state is set before the listener is attached, so filling the table
                // does not trigger a save.
                swType1.setChecked(negativeFactor.isEnabled());
                swType1.setEnabled(canEdit && editEnabled);
                AbnormalFactorSetVo posFactor = negativeFactor;
                // The listener updates the in-memory factor before saving. The switch is
                // registered in loadingSwitches so the save callback can stop its spinner.
                swType1.setOnCheckedChangeListener((btn, isChecked) -> {
                    posFactor.setEnabled(isChecked);
                    swType1.setLoading(true);
                    loadingSwitches.add(swType1);
                    // Clearing the flag marks this as a single save, so onSaveSuccess shows no
                    // count toast for it.
                    pendingSave = false;
                    saveSingleFactor(posFactor);
                });
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the other switch
                // stays in its column.
                llType1.setVisibility(View.INVISIBLE);
            }

            if (continuousFactor != null) {
                llType2.setVisibility(View.VISIBLE);
                swType2.setChecked(continuousFactor.isEnabled());
                swType2.setEnabled(canEdit && editEnabled);
                AbnormalFactorSetVo negFactor = continuousFactor;
                swType2.setOnCheckedChangeListener((btn, isChecked) -> {
                    negFactor.setEnabled(isChecked);
                    swType2.setLoading(true);
                    loadingSwitches.add(swType2);
                    pendingSave = false;
                    saveSingleFactor(negFactor);
                });
            } else {
                llType2.setVisibility(View.INVISIBLE);
            }

            tableLayout.addView(row);
        }
    }

    /**
     * 批量配置面板是否可见的逻辑：
     * <ul>
     *   <li>无监测点：隐藏</li>
     *   <li>仅一个监测点：隐藏</li>
     *   <li>多个监测点：显示批量配置面板</li>
     * </ul>
     */
    private void updateBatchConfigVisibility() {
        // The panel is shown only when there are two or more outlets. Zero or one outlet hides it.
        if (outlets.isEmpty()) {
            batchConfigLayout.setVisibility(View.GONE);
            return;
        }
        if (outlets.size() <= 1) {
            batchConfigLayout.setVisibility(View.GONE);
        } else {
            batchConfigLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按当前排口类型从全部监测点中提取该类型下的所有污染物名称，
     * 去重后填充污染物下拉列表。
     * <p>
     * 选项数 &lt;=1 时隐藏污染物选择行。
     */
    private void refreshPollutantSpinner() {
        // This local shadows the field. The spinner's selection is used when the port-type row is
        // visible; otherwise the field holds the single type chosen by refreshPortTypeSpinner.
        String selectedPortTypeId;
        if (portTypeLayout.getVisibility() == View.VISIBLE) {
            String selectedLabel = (String) portTypeSpinner.getSelectedItem();
            selectedPortTypeId = portTypeIdByLabel.get(selectedLabel);
        } else {
            selectedPortTypeId = this.selectedPortTypeId;
        }
        List<String> pollutantList = new ArrayList<>();
        for (AbnormalSetVo outlet : outlets) {
            // A null type id matches no outlet and leaves the list empty, which hides the
            // pollutant row below.
            if (selectedPortTypeId != null && selectedPortTypeId.equals(outlet.getPortTypeId()) && outlet.getPortFactorSetVos() != null) {
                for (AbnormalFactorSetVo factor : outlet.getPortFactorSetVos()) {
                    String name = factor.getPollutantName();
                    if (name != null && !pollutantList.contains(name)) {
                        pollutantList.add(name);
                    }
                }
            }
        }
        // A new adapter replaces the previous one on every call, so the selection returns to the
        // first pollutant.
        pollutantAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, pollutantList);
        pollutantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pollutantSpinner.setAdapter(pollutantAdapter);
        // With exactly one pollutant the row is hidden, but that pollutant is still the spinner's
        // selected item, so batch actions keep working.
        if (pollutantList.size() <= 1) {
            pollutantLayout.setVisibility(View.GONE);
        } else {
            pollutantLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 遍历全部监测点，提取去重后的排口类型列表：
     * <ul>
     *   <li>提取时仅保留预定义的类型标签映射（port_type1→污水, port_type2→废气, port_type3→VOCs）</li>
     *   <li>当有多种类型时显示排口类型下拉选择器，否则隐藏并默认选中唯一的类型</li>
     * </ul>
     */
    private void refreshPortTypeSpinner() {
        // Distinct type ids are gathered in first-seen order, and outlets with an empty or null id
        // are skipped.
        LinkedHashMap<String, String> typeMap = new LinkedHashMap<>();
        for (AbnormalSetVo outlet : outlets) {
            if (!TextUtils.isEmpty(outlet.getPortTypeId())) {
                typeMap.put(outlet.getPortTypeId(), outlet.getPortTypeId());
            }
        }

        LinkedHashMap<String, String> labelMap = new LinkedHashMap<>();
        labelMap.put("port_type1", "污水");
        labelMap.put("port_type2", "废气");
        labelMap.put("port_type3", "VOCs");

        portTypeIdByLabel.clear();
        portTypeLabels.clear();
        // Only ids found in the label map get a spinner label. Visibility below still follows the
        // number of distinct ids, including any without a label.
        for (String id : typeMap.keySet()) {
            String label = labelMap.get(id);
            if (label != null) {
                portTypeIdByLabel.put(label, id);
                portTypeLabels.add(label);
            }
        }
        portTypeAdapter.notifyDataSetChanged();

        if (typeMap.isEmpty()) {
            portTypeLayout.setVisibility(View.GONE);
            selectedPortTypeId = "";
        } else if (typeMap.size() == 1) {
            portTypeLayout.setVisibility(View.GONE);
            selectedPortTypeId = typeMap.keySet().iterator().next();
        } else {
            portTypeLayout.setVisibility(View.VISIBLE);
            selectedPortTypeId = "";
            // Selecting the first label gives refreshPollutantSpinner a type to filter by, since
            // it reads the spinner while this row is visible.
            portTypeSpinner.setSelection(0);
        }
    }

    /**
     * 绑定搜索监听（按监测点名称实时过滤列表）及批量操作按钮的点击事件。
     */
    private void bindListeners() {
        searchView.setOnQueryTextListener(new MyMaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke. Submitting the query does nothing extra
                // because onQueryTextSubmit returns false.
                filterOutlets(newText);
                return true;
            }
        });

        // Both abnormal types share confirmBatchToggle. The type code chooses the dialog wording
        // and which factors the batch edits.
        negativeOpenText.setOnClickListener(v -> confirmBatchToggle("abnormal_type_01", true));
        negativeCloseText.setOnClickListener(v -> confirmBatchToggle("abnormal_type_01", false));
        continuousOpenText.setOnClickListener(v -> confirmBatchToggle("abnormal_type_02", true));
        continuousCloseText.setOnClickListener(v -> confirmBatchToggle("abnormal_type_02", false));
    }

    /**
     * 批量开关操作前弹出确认对话框。
     * <p>
     * 展示当前选择的污染物名称和操作内容。批量操作范围：
     * 当前选定的排口类型下、选中污染物名称的指定异常类型因子。
     */
    private void confirmBatchToggle(String type, boolean enable) {
        String pollutantName = (String) pollutantSpinner.getSelectedItem();
        // An empty pollutant list leaves the spinner with no selection, so the dialog is never
        // shown.
        if (pollutantName == null || pollutantName.isEmpty()) {
            XToastUtils.warning("请选择污染物");
            return;
        }

        String typeLabel = "abnormal_type_01".equals(type)
                ? "负值异常"
                : "连续性异常";
        String action = enable ? "开启" : "关闭";
        String title = "批量" + action;
        String content = "是否确认批量" + action + "所有「" + pollutantName + "」的" + typeLabel + "？";

        // Only the positive button runs the batch edit; cancelling leaves the model untouched.
        new MaterialDialog.Builder(this)
                .title(title)
                .content(content)
                .positiveText("确认" + action)
                .positiveColorRes(R.color.public_colorPrimary)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        batchSetEnabled(type, enable);
                    }
                })
                .negativeText("取消")
                .negativeColorRes(R.color.public_sub_text_black)
                .show();
    }

    private void filterOutlets(String query) {
        visibleOutlets.clear();
        // A blank or whitespace-only query shows all outlets.
        if (query == null || query.trim().isEmpty()) {
            visibleOutlets.addAll(outlets);
        } else {
            // Matching ignores case by lower-casing both sides, but the query is not trimmed here.
            // For example, " a" must match with its leading space.
            String searchQuery = query.toLowerCase();
            for (AbnormalSetVo outlet : outlets) {
                if (outlet.getPortName() != null &&
                        outlet.getPortName().toLowerCase().contains(searchQuery)) {
                    visibleOutlets.add(outlet);
                }
            }
        }
        refreshOutletList();
    }

    private void hideKeyboard() {
        // Called only from onSaveSuccess. It closes the keyboard and drops focus from whatever
        // view currently holds it.
        View current = getCurrentFocus();
        if (current != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(current.getWindowToken(), 0);
            }
            current.clearFocus();
        }
    }

    private void batchSetEnabled(String type, boolean enable) {
        // The same checks run again here so the batch works from the current spinner state
        // whenever the dialog confirms.
        String pollutantName = (String) pollutantSpinner.getSelectedItem();
        if (pollutantName == null || pollutantName.isEmpty()) {
            XToastUtils.warning("请选择污染物");
            return;
        }

        String selectedPortTypeId;
        if (portTypeLayout.getVisibility() == View.VISIBLE) {
            String selectedLabel = (String) portTypeSpinner.getSelectedItem();
            selectedPortTypeId = portTypeIdByLabel.get(selectedLabel);
        } else {
            selectedPortTypeId = this.selectedPortTypeId;
        }

        int count = 0;
        // A factor matches when its outlet has the selected type id, its pollutant name equals the
        // chosen name and its type equals the given type. For example, with two water outlets that
        // both carry "COD" negative-value factors, both are set and count becomes 2.
        for (AbnormalSetVo outlet : outlets) {
            if (selectedPortTypeId == null || !selectedPortTypeId.equals(outlet.getPortTypeId()) ||
                    outlet.getPortFactorSetVos() == null) {
                continue;
            }
            for (AbnormalFactorSetVo factor : outlet.getPortFactorSetVos()) {
                if (pollutantName.equals(factor.getPollutantName()) && type.equals(factor.getType())) {
                    factor.setEnabled(enable);
                    count++;
                }
            }
        }

        // Rebuilding the cards makes the new states visible once they are expanded again.
        refreshOutletList();

        // count includes factors that already held the target value. If every one was already set,
        // saveChanges finds no difference and shows the "nothing to save" toast.
        if (count > 0) {
            pendingSave = true;
            saveChanges();
        } else {
            XToastUtils.warning("未找到匹配的配置项");
        }
    }

    /**
     * 保存因子配置到服务端。
     * <p>
     * 采用增量保存策略：收集所有有变化的因子（{@link #collectChangedFactors()}），
     * 仅提交变化项。保存操作由异步回调处理；如果无待保存项，
     * 则根据 {@link #pendingSave} 标志给出对应的用户提示或清除 loading。
     */
    private void saveChanges() {
        // Only factors whose enable value differs from the snapshot, or that have no snapshot
        // entry, are sent.
        List<AbnormalFactorSetVo> changedList = collectChangedFactors();
        if (!changedList.isEmpty()) {
            // The batch flag is passed to the presenter alongside the list of changes.
            mPresenter.saveAbnormalFactorSets(changedList, pendingSave);
        } else {
            if (pendingSave) {
                pendingSave = false;
                XToastUtils.toast("未检测到需要保存的修改项");
            } else {
                // With no batch pending and nothing to save, any spinning switches are stopped so
                // they don't stay in loading.
                clearLoadingSwitches();
            }
        }
    }

    /**
     * 保存成功回调。
     * <p>
     * 依次完成：
     * <ol>
     *   <li>隐藏软键盘</li>
     *   <li>清除所有等待中的开关 loading 动画，针对批量操作额外提示保存数量</li>
     *   <li>将服务端返回的 portFactorSetId 和 enable 值回写到内存模型</li>
     *   <li>更新 savedEnables 快照，确保后续保存比对不会误判已保存的项</li>
     * </ol>
     */
    @Override
    public void onSaveSuccess(List<AbnormalFactorSetVo> savedFactors) {
        // Loading spinners are stopped on every success, whether the save came from a batch or a
        // single switch.
        hideKeyboard();
        clearLoadingSwitches();
        // The count toast appears only for batch saves, and the flag is cleared so a later single
        // save stays silent.
        if (pendingSave) {
            pendingSave = false;
            if (savedFactors != null && !savedFactors.isEmpty()) {
                XToastUtils.success("保存成功，已更新" + savedFactors.size() + "个配置项");
            }
        }

        // An empty or null result leaves both the model and the snapshot unchanged.
        if (savedFactors == null || savedFactors.isEmpty()) {
            return;
        }

        for (AbnormalFactorSetVo savedFactor : savedFactors) {
            String portId = savedFactor.getPortId();
            String pollutantCode = savedFactor.getPollutantCode();
            String type = savedFactor.getType();
            if (portId == null || pollutantCode == null) continue;

            String compositeKey = portId + "|" + pollutantCode + "|" + type;

            // The loop continues through every outlet, so each outlet sharing this portId receives
            // the returned values.
            for (AbnormalSetVo outlet : outlets) {
                if (outlet.getPortFactorSetVos() != null && portId.equals(outlet.getPortId())) {
                    for (AbnormalFactorSetVo factor : outlet.getPortFactorSetVos()) {
                        if (pollutantCode.equals(factor.getPollutantCode()) && equalsNullSafe(type, factor.getType())) {
                            if (savedFactor.getPortFactorSetId() != null) {
                                factor.setPortFactorSetId(savedFactor.getPortFactorSetId());
                            }
                            if (savedFactor.getEnable() != null) {
                                factor.setEnable(savedFactor.getEnable());
                            }
                            // Only the first factor matching code and type in each outlet is
                            // updated.
                            break;
                        }
                    }
                }
            }

            // The snapshot is updated even when no model factor matched, so a later
            // collectChangedFactors compares against the server's value.
            String savedEnable = savedFactor.getEnable() != null ? new String(savedFactor.getEnable()) : null;
            savedEnables.put(compositeKey, savedEnable);
        }
    }

    /**
     * 保存失败回调。
     * <p>
     * 清除所有 loading 动画并重置批量标志，提示错误信息，
     * 然后通过 {@link #loadData()} 重新拉取数据覆盖本地修改。
     */
    @Override
    public void showSaveFail(String message) {
        // Loading spinners and the batch flag are reset first, so a failed save leaves no switch
        // spinning.
        clearLoadingSwitches();
        pendingSave = false;
        if (!TextUtils.isEmpty(message)) {
            XToastUtils.error(message);
        }
        // Reloading rebuilds the model and the snapshot from the server, which drops every unsaved
        // local change, including the failed one.
        loadData();
    }

    @Override
    public void showLoading() {
        // Does nothing if the layout hasn't been bound yet.
        if (statefulLayout != null) {
            statefulLayout.showLoading();
        }
    }

    /**
     * Nothing is done here; showAbnormalFactorSetList and showDataError move the stateful layout
     * out of its loading state.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 遍历所有 loading 中的 Switch 并取消 loading 动画，随后清空 {@link #loadingSwitches}。
     */
    private void clearLoadingSwitches() {
        // The list is emptied after each call, so every switch is stopped only once per save
        // round.
        for (IOSSwitch sw : loadingSwitches) {
            sw.setLoading(false);
        }
        loadingSwitches.clear();
    }

    // ---- Internal helpers ----

    /**
     * 收集所有 enable 状态发生变化的因子。
     * <p>
     * 遍历全部监测点及其因子，通过 {@link #isChangedFactor(AbnormalFactorSetVo, String)}
     * 比对内存值与 {@link #savedEnables} 快照，仅将有变化的项构建为保存对象。
     * 构建时携带 portFactorSetId、portId、pollutantCode、type 和最新的 enable 值。
     */
    private List<AbnormalFactorSetVo> collectChangedFactors() {
        // Factors with no portId or pollutantCode are skipped here, matching
        // showAbnormalFactorSetList, which gives them no snapshot entry.
        List<AbnormalFactorSetVo> changedList = new ArrayList<>();
        for (AbnormalSetVo outlet : outlets) {
            String portId = outlet.getPortId();
            if (portId == null || outlet.getPortFactorSetVos() == null) continue;

            for (AbnormalFactorSetVo factor : outlet.getPortFactorSetVos()) {
                String pollutantCode = factor.getPollutantCode();
                if (pollutantCode == null) continue;
                String type = factor.getType();
                String saveKey = portId + "|" + pollutantCode + "|" + type;

                if (!isChangedFactor(factor, saveKey)) continue;

                // The request gets a fresh object holding only the identifying fields, the names
                // and the current enable value, not the model object itself.
                AbnormalFactorSetVo saveVo = new AbnormalFactorSetVo();
                saveVo.setPortFactorSetId(factor.getPortFactorSetId());
                saveVo.setPortId(portId);
                saveVo.setPortName(outlet.getPortName());
                saveVo.setPollutantCode(pollutantCode);
                saveVo.setPollutantName(factor.getPollutantName());
                saveVo.setType(type);
                saveVo.setEnable(factor.getEnable());
                changedList.add(saveVo);
            }
        }
        return changedList;
    }

    private boolean isChangedFactor(AbnormalFactorSetVo factor, String saveKey) {
        // A key missing from the snapshot always counts as changed, so factors first seen after a
        // load are submitted.
        if (!savedEnables.containsKey(saveKey)) return true;
        String savedEnable = savedEnables.get(saveKey);
        return !equalsNullSafe(factor.getEnable(), savedEnable);
    }

    private boolean equalsNullSafe(Object a, Object b) {
        // Two nulls are equal, and a null paired with a non-null value is not.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * 保存单条因子配置。
     * <p>
     * 在 Switch 切换后调用，构建仅包含单个因子的 {@link AbnormalFactorSetVo} 列表并提交给服务端，
     * 成功/失败的反馈通过异步回调 {@link #onSaveSuccess(List)} / {@link #showSaveFail(String)} 处理。
     * 如果 portId 或 pollutantCode 缺失则不提交，直接清除 loading 状态防止持续显示。
     */
    private void saveSingleFactor(AbnormalFactorSetVo changedFactor) {
        // A single save does not consult savedEnables; every toggle is submitted. The portId comes
        // from the factor itself, not from its outlet.
        String pollutantCode = changedFactor.getPollutantCode();
        String portId = changedFactor.getPortId();
        // Without the identifying fields nothing is sent and the spinners stop. The model keeps
        // the toggled value.
        if (portId == null || pollutantCode == null) {
            clearLoadingSwitches();
            return;
        }

        AbnormalFactorSetVo saveVo = new AbnormalFactorSetVo();
        saveVo.setPortFactorSetId(changedFactor.getPortFactorSetId());
        saveVo.setPortId(portId);
        // The port name is taken from the first outlet with this portId; if none matches, it stays
        // unset.
        for (AbnormalSetVo outlet : outlets) {
            if (portId.equals(outlet.getPortId())) {
                saveVo.setPortName(outlet.getPortName());
                break;
            }
        }
        saveVo.setPollutantCode(pollutantCode);
        saveVo.setPollutantName(changedFactor.getPollutantName());
        saveVo.setType(changedFactor.getType());
        saveVo.setEnable(changedFactor.getEnable());

        List<AbnormalFactorSetVo> singleList = new ArrayList<>();
        singleList.add(saveVo);
        // false tells the presenter this is not a batch save, consistent with the listener
        // clearing pendingSave.
        mPresenter.saveAbnormalFactorSets(singleList, false);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close the page.
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent, then starts the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search first, and only a second press leaves the page.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search view is tied to the menu's search item here, so it opens from the toolbar
        // action.
        getMenuInflater().inflate(com.ralmedor.pcom.R.menu.ele_menu_search_view_white, menu);
        MenuItem item = menu.findItem(com.ralmedor.pcom.R.id.action_search);
        searchView.setMenuItem(item);
        return true;
    }

    @Override
    public void showDataError(String message) {
        if (statefulLayout != null) {
            // The error state offers a retry that repeats the full load.
            statefulLayout.showError(message, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData();
                }
            });
        }
    }

    /**
     * Both adapters are created in initViews before any data callback, and refreshPollutantSpinner
     * later replaces the pollutant one.
     */
    private ArrayAdapter<String> pollutantAdapter;
    private ArrayAdapter<String> portTypeAdapter;
}
