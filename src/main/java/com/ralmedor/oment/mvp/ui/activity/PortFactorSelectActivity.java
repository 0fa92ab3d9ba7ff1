/*
 * Lets the user pick monitoring ports and their pollutant factors from a tree, choose minute or
 * hourly data, name each chosen port, and return everything to the caller as an activity result.
 * The presenter delivers the tree through showPortFactorTree and a default pollutant code through
 * showDefaultPollutantCode, in either order. Each stores its input in a field and applies the
 * preselection once both are present, unless the caller passed earlier results, which then take
 * precedence. Confirming dedupes the adapter's selection by port and opens an alias dialog. Only
 * after every alias is filled does submitResult build the result intent.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonres.view.ViewUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerPortFactorSelectComponent;
import com.ralmedor.oment.mvp.contract.PortFactorSelectContract;
import com.ralmedor.oment.mvp.model.entity.PortFactorTreeNode;
import com.ralmedor.oment.mvp.presenter.PortFactorSelectPresenter;
import com.ralmedor.oment.mvp.ui.adapter.PortFactorAdapter;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * ARouter path under which other modules can open this screen.
 */
@Route(path = "/oment/PortFactorSelectActivity")
public class PortFactorSelectActivity extends BaseActivity<PortFactorSelectPresenter>
        implements PortFactorSelectContract.View, CancelAdapt {

    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.spinner_data_type)
    Spinner spinnerDataType;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.btn_confirm)
    Button btnConfirm;

    /**
     * Created in setupRecyclerView; holds the checked state of the tree and the per-port aliases,
     * and is what confirming and submitting read from.
     */
    private PortFactorAdapter adapter;
    /**
     * Kept in step with the spinner by its item listener, so this is the value returned under
     * EXTRA_DATA_TYPE even if the user never touches the spinner.
     */
    private String selectedDataType = dataTypeOptions[0][1]; // 默认分钟数据
    private List<PortFactorTreeNode> treeNodes = new ArrayList<>(); // 保存树结构，用于按顺序输出结果
    private String initialDataType; // 初始数据类型（用于编辑时恢复）
    /**
     * Null when no JSON was passed or it failed to parse; while it is non-null and non-empty it
     * overrides the default pollutant preselection.
     */
    private List<PortFactorAdapter.SelectionResult> savedResults; // 已保存的选择结果（用于重新编辑）
    /**
     * Stays empty until the presenter answers; an empty value means no default preselection is
     * applied.
     */
    private String defaultPollutantCode = "";

    // 数据类型选项：显示名称 -> param值
    // 2051 = 分钟数据, 2061 = 小时数据
    private static final String[][] dataTypeOptions = {
            {"分钟数据", "2051"},
            {"小时数据", "2061"},
    };

    /**
     * The data type and result JSON keys are read from the launching intent and also written to
     * the result, so a caller can pass back a previous result to reopen the screen for editing;
     * the port id and name lists are output only.
     */
    public static final String EXTRA_DATA_TYPE = "dataType";
    public static final String EXTRA_PORT_IDS = "portIds";
    public static final String EXTRA_PORT_NAMES = "portNames";
    public static final String EXTRA_RESULT_JSON = "resultJson"; // 传递完整的选择结果 JSON

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_port_factor_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 获取初始数据类型（可选，用于编辑模式下恢复上次选择）
        initialDataType = getIntent().getStringExtra(EXTRA_DATA_TYPE);
        
        // 获取已保存的选择结果（用于重新编辑时恢复选择状态）
        String resultJson = getIntent().getStringExtra(EXTRA_RESULT_JSON);
        // A parse failure is only logged, savedResults stays null, and the screen then behaves
        // like a fresh selection that uses the default pollutant code.
        if (!TextUtils.isEmpty(resultJson)) {
            try {
                Type type = new TypeToken<List<PortFactorAdapter.SelectionResult>>() {}.getType();
                savedResults = new Gson().fromJson(resultJson, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        // 初始化数据类型下拉框
        setupDataTypeSpinner();
        
        // 初始化 RecyclerView
        setupRecyclerView();
        
        // 加载树结构数据
        mPresenter.loadPortFactorTree();

        // The default code is requested only when there is nothing to restore, since
        // showPortFactorTree ignores it in that case anyway.
        if (savedResults == null || savedResults.isEmpty()) {
            mPresenter.loadDefaultPollutantCode();
        }

        // 确定按钮点击事件
        btnConfirm.setOnClickListener(v -> confirmSelection());
    }
    
    private void setupDataTypeSpinner() {
        List<String> displayNames = new ArrayList<>();
        for (String[] option : dataTypeOptions) {
            displayNames.add(option[0]);
        }
        
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, displayNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDataType.setAdapter(spinnerAdapter);
        
        spinnerDataType.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same array the display names were built from, so each shown
                // name maps to its own param value.
                selectedDataType = dataTypeOptions[position][1];
            }
            
            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        
        // 如果有初始数据类型，设置选中
        if (!TextUtils.isEmpty(initialDataType)) {
            // Matches on the param value, not the display name, so "2061" selects index 1; an
            // unknown value leaves the spinner on index 0. The listener attached above picks up
            // the change, so selectedDataType follows.
            for (int i = 0; i < dataTypeOptions.length; i++) {
                if (initialDataType.equals(dataTypeOptions[i][1])) {
                    spinnerDataType.setSelection(i);
                    break;
                }
            }
        }
    }
            

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PortFactorAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPortFactorSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void showPortFactorTree(List<PortFactorTreeNode> tree) {
        // The tree is copied into treeNodes because submitResult orders its output by tree order
        // and showDefaultPollutantCode uses it to tell whether the tree has arrived.
        treeNodes.clear();
        treeNodes.addAll(tree);
        adapter.setPortNodes(tree);
        // Restoring earlier results wins over the default code; the return skips the default
        // preselection entirely.
        if (savedResults != null && !savedResults.isEmpty()) {
            adapter.restoreSelections(savedResults);
            return;
        }

        // Covers the case where the default code arrived before the tree; if it arrives later,
        // showDefaultPollutantCode applies it instead.
        if (!TextUtils.isEmpty(defaultPollutantCode)) {
            adapter.selectPollutantCodes(defaultPollutantCode);
        }
    }

    @Override
    public void showDefaultPollutantCode(String pollutantCode) {
        // Null is stored as empty so the isEmpty checks elsewhere treat it the same as no code.
        defaultPollutantCode = pollutantCode == null ? "" : pollutantCode;
        // Applied only once the tree is loaded, and not while earlier results are being restored;
        // otherwise showPortFactorTree applies the stored code when the tree arrives.
        if ((savedResults == null || savedResults.isEmpty()) && !treeNodes.isEmpty()) {
            adapter.selectPollutantCodes(defaultPollutantCode);
        }
    }

    @Override
    public void showDataEmpty() {
        Toast.makeText(this, "未获取到监测点数据", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        // 检查是否是"未获取到企业信息"的错误
        if (message != null && message.contains("未获取到企业信息")) {
            // A missing enterprise leaves nothing to select, so the screen closes after the toast;
            // any other error keeps it open.
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            // 返回上一页
            finish();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    private void confirmSelection() {
        List<PortFactorAdapter.SelectionResult> selectionResults = adapter.getSelectionResults();
        
        // An empty selection stops here with a toast and no dialog.
        if (selectionResults.isEmpty()) {
            Toast.makeText(this, "请至少选择一个污染因子", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // 去重：确保每个 portId 只出现一次
        List<PortFactorAdapter.SelectionResult> uniqueSelectionResults = new ArrayList<>();
        List<String> seenPortIds = new ArrayList<>();
        // Keeps the first result per portId in adapter order. For example, [A/x, A/y, B/z] becomes
        // [A/x, B/z], so the dialog shows one alias field per port.
        for (PortFactorAdapter.SelectionResult result : selectionResults) {
            if (!seenPortIds.contains(result.portId)) {
                seenPortIds.add(result.portId);
                uniqueSelectionResults.add(result);
            }
        }
        
        // 弹出展示名称输入弹窗
        showAliasInputDialog(uniqueSelectionResults);
    }

    /**
     * 弹出展示名称输入弹窗，让用户为每个选择的监测点设置自定义展示名称
     */
    private void showAliasInputDialog(List<PortFactorAdapter.SelectionResult> selectionResults) {
        // 创建 ScrollView 容器
        ScrollView scrollView = new ScrollView(this);

        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        // Padding is converted from dp so the spacing looks the same across screen densities.
        int padding = ArmsUtils.dip2px(this, 8);
        container.setPadding(padding, ArmsUtils.dip2px(this, 4), padding, 0);
        scrollView.addView(container);

        // 为每个监测点创建输入项
        List<EditText> aliasEditTexts = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);

        // aliasEditTexts is filled in the same order as selectionResults, and the positive
        // callback pairs the two lists by index, so they must stay aligned.
        for (PortFactorAdapter.SelectionResult result : selectionResults) {
            View itemView = inflater.inflate(R.layout.oment_item_port_alias_input, container, false);

            TextView tvPortName = itemView.findViewById(R.id.tv_alias_port_name);
            EditText etAlias = itemView.findViewById(R.id.et_alias_input);

            tvPortName.setText(result.portName);
            // 优先显示已设置的别名，如果没有则显示默认名称
            String alias = adapter.getPortAlias(result.portId);
            // The field is prefilled with a previously set alias or falls back to the port name,
            // so it is blank only if the user clears it.
            etAlias.setText(TextUtils.isEmpty(alias) ? result.portName : alias);
            // Puts the cursor after the prefilled text.
            etAlias.setSelection(etAlias.getText().length());

            container.addView(itemView);
            aliasEditTexts.add(etAlias);
        }

        // autoDismiss(false) keeps the dialog open when validation fails, so each button dismisses
        // it itself. cancelable(false) stops back presses and outside taps from closing it without
        // a choice.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("请设置监测点的展示名称")
                .customView(scrollView, true)
                .positiveText("确认")
                .negativeText("取消")
                .autoDismiss(false)
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull com.xuexiang.xui.widget.dialog.materialdialog.DialogAction which) {
                        // 验证输入并保存别名
                        for (EditText et : aliasEditTexts) {
                            // All fields are checked before any alias is written, so one blank
                            // field leaves every alias unchanged; whitespace-only input counts as
                            // blank.
                            if (TextUtils.isEmpty(et.getText().toString().trim())) {
                                XToastUtils.warning("请输入监测点展示名称");
                                return;
                            }
                        }

                        // 保存别名到 adapter
                        for (int i = 0; i < selectionResults.size(); i++) {
                            PortFactorAdapter.SelectionResult result = selectionResults.get(i);
                            String alias = aliasEditTexts.get(i).getText().toString().trim();
                            adapter.setPortAlias(result.portId, alias);
                        }

                        // Dismissing first matters because submitResult finishes the activity.
                        dialog.dismiss();
                        // 继续执行确认选择逻辑
                        submitResult();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull com.xuexiang.xui.widget.dialog.materialdialog.DialogAction which) {
                        // Cancel discards the typed aliases but keeps the selection, so the user
                        // can confirm again.
                        dialog.dismiss();
                    }
                })
                .show();

        ViewUtils.setDialogMaxWidth(dialog, this, 400, 0.9f);
    }

    /**
     * 提交选择结果并返回
     */
    private void submitResult() {
        // The selection is read again instead of reusing the deduped list, so the JSON below keeps
        // every entry, including several per port.
        List<PortFactorAdapter.SelectionResult> selectionResults = adapter.getSelectionResults();

        if (selectionResults.isEmpty()) {
            Toast.makeText(this, "请至少选择一个污染因子", Toast.LENGTH_SHORT).show();
            return;
        }
        // 去重：确保每个 portId 只出现一次
        List<String> portIds = new ArrayList<>();
        List<String> portNames = new ArrayList<>();

        // 遍历树节点以保持顺序，同时根据 selectionResults 添加去重后的数据
        for (PortFactorTreeNode node : treeNodes) {
            for (PortFactorAdapter.SelectionResult result : selectionResults) {
                if (result.portId.equals(node.getPortId()) && !portIds.contains(result.portId)) {
                    portIds.add(result.portId);
                    // portNames stays index-aligned with portIds and takes the selection's
                    // portName, not the alias.
                    portNames.add(result.portName);
                    break;
                }
            }
        }

        // 将完整的 SelectionResult 列表序列化为 JSON
        Gson gson = new Gson();
        // This JSON holds the full selection list and is what initData parses to restore the
        // selection on a later edit.
        String resultJson = gson.toJson(selectionResults);

        // 返回结果
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_DATA_TYPE, selectedDataType);
        resultIntent.putStringArrayListExtra(EXTRA_PORT_IDS, new ArrayList<>(portIds));
        resultIntent.putStringArrayListExtra(EXTRA_PORT_NAMES, new ArrayList<>(portNames));
        resultIntent.putExtra(EXTRA_RESULT_JSON, resultJson);
        // The caller receives these four extras with RESULT_OK; leaving with back sets no result
        // here.
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
