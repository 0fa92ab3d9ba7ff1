/*
 * Shows warning records as a table inside a BaseTableDataFragment placed in ll_container, either
 * the over-limit kind or the abnormal kind depending on the "dataType" extra. initData reads the
 * extras, sets the title and adds the fragment, whose load and refresh callbacks call
 * loadWarningData to ask the presenter for the last eight hours of warnings. The presenter answers
 * through showWarningData or showError. showWarningData keeps the list in warningList and builds
 * TableData from it, and row clicks index back into that same list to open the data query screen
 * for the clicked record.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonhbt.mvp.model.entity.WarningInfoBean;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerWarningListComponent;
import com.ralmedor.oment.di.module.WarningListModule;
import com.ralmedor.oment.mvp.contract.WarningListContract;
import com.ralmedor.oment.mvp.presenter.WarningListPresenter;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.online5.mvp.ui.fragment.BaseTableDataFragment;
import com.ralmedor.online5.utils.TableDataUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Route(path = "/oment/WarningListActivity")
public class WarningListActivity extends BaseActivity<WarningListPresenter> implements WarningListContract.View, CancelAdapt {

    @BindView(R2.id.ll_container)
    LinearLayout llContainer;

    /**
     * "1" selects over-limit warnings and "2" abnormal ones; the title and the table treat any
     * value other than "1" as abnormal, while loadWarningData sends a null type for it.
     */
    private String dataType;
    private String regionCode;
    private String psId;
    /**
     * Row indices from the fragment are used as positions in this list, so it must hold the same
     * beans in the same order as the rows built from it; it is null after showWarningData(null).
     */
    private List<WarningInfoBean> warningList = new ArrayList<>();

    @Inject
    RxErrorHandler errorHandler;

    /**
     * Null until initData runs initFragment, which is why the load and presenter callbacks check
     * it.
     */
    private BaseTableDataFragment fragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter and errorHandler, so it must happen before initData triggers
        // any load.
        DaggerWarningListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .warningListModule(new WarningListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_warning_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first, because the title here and every later load and table build read
        // dataType.
        loadIntentExtras();
        setTitle("1".equals(dataType) ? "超标预警" : "异常预警");
        initFragment();
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        dataType = intent.getStringExtra("dataType");
        regionCode = intent.getStringExtra("regionCode");
        psId = intent.getStringExtra("psId");
    }

    private void initFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        fragment = new BaseTableDataFragment();
        // 设置点击事件
        fragment.setRowClickListener((column, value, columnIndex, rowIndex) -> {
            // The range check drops clicks whose row no longer exists, for example after a refresh
            // replaced the list with a shorter one.
            if (warningList != null) {
                if (rowIndex < 0 || rowIndex >= warningList.size()) {
                    return;
                }
                WarningInfoBean bean = warningList.get(rowIndex);
                // beginTime and endTime are both the record's own time, so the query screen opens
                // on that moment; onlyCanSearchTodayData is the negation of
                // UserInfoUtil.isOnlinePsPay().
                if (bean != null) {
                    // 跳转到数据查询页面
                    ARouter.getInstance()
                            .build("/online5/DataQueryActivity")
                            .withString("psId", bean.getPsId())
                            .withString("portCode", bean.getPortId())
                            .withString("portId", bean.getPortId())
                            .withString("portName", bean.getPortName())
                            .withString("dataType", bean.getDataType())
                            .withString("beginTime", bean.getTime())
                            .withBoolean("onlyCanSearchTodayData", !UserInfoUtil.isOnlinePsPay())
                            .withString("endTime", bean.getTime())
                            .withString("portType", bean.getPortType())
                            .navigation();
                }
            }
        });
        // Refresh calls loadWarningData directly, while the first-load callback runs only once a
        // presenter has been injected.
        fragment.setRefreshListener(this::loadWarningData);
        fragment.setFragmentLoadListener(() -> {
            if (mPresenter != null) {
                loadWarningData();
            }
        });
        // replace swaps out whatever fragment the container holds, and commit schedules the change
        // rather than applying it immediately.
        transaction.replace(R.id.ll_container, fragment);
        transaction.commit();
    }

    private void loadWarningData() {
        if (fragment != null) {
            fragment.showLoading();
        }
        // Maps dataType to the request type: "1" to ALARM_EARLY, "2" to ABNORMAL_EARLY, anything
        // else stays null.
        String type = null;
        if ("1".equals(dataType)) {
            type = "ALARM_EARLY";
        } else if ("2".equals(dataType)) {
            type = "ABNORMAL_EARLY";
        }


        // The literal 'Z' is correct only because the formatter is switched to UTC on the next
        // line; the window is the eight hours before now, e.g. now 10:00:00Z gives begin 02:00:00Z
        // and end 10:00:00Z, and 1000*60*60*8 = 28,800,000 ms fits in an int.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC")); // 设置为 UTC
        java.util.Date now = new java.util.Date();
        String endDate = sdf.format(now);
        String beginDate = sdf.format(new java.util.Date(now.getTime() - 1000 * 60 * 60 * 8));
        String date = null;

        if (mPresenter != null) {
            mPresenter.loadWarningList(psId, regionCode, beginDate, endDate, type, date);
        }
    }

    /**
     * Each Column's second argument is the map key read from every row, so column keys and row.put
     * keys must match; dataType "1" yields 11 columns, any other value 7, and the number column is
     * marked fixed.
     */
    private TableData buildTableData(List<WarningInfoBean> data) {
        List<Column> cols = new ArrayList<>();
        Column numCol = new Column("序号", "num");
        numCol.setFixed(true);
        cols.add(numCol);
        cols.add(new Column("监测点", "portName"));
        cols.add(new Column("污染物", "pollutantName"));
        cols.add(new Column("时间", "time"));

        if ("1".equals(dataType)) {
            cols.add(new Column("实测值", "avgValue"));
            cols.add(new Column("折算值", "zsavgValue"));
            cols.add(new Column("本小时实测控制浓度", "hourAvgLimit"));
            cols.add(new Column("本小时折算控制浓度", "hourZsavgLimit"));
            cols.add(new Column("数据类型", "dataTypeName"));
            cols.add(new Column("排放标准", "upLimit"));
            cols.add(new Column("生产设施工况", "stopDcsType"));
        } else {
            cols.add(new Column("异常类型", "abnormalCateName"));
            cols.add(new Column("监测值", "avgValue"));
            cols.add(new Column("数据类型", "dataTypeName"));
        }

        List<Map<String, String>> rows = new ArrayList<>();
        // num is the 1-based position, so the third bean gets "3", and rows keep warningList order
        // so row clicks line up.
        for (int i = 0; i < data.size(); i++) {
            WarningInfoBean bean = data.get(i);
            Map<String, String> row = new HashMap<>();
            row.put("num", String.valueOf(i + 1));
            // Text fields go through TableDataUtil.formatText with the numbers 7, 6 and 10
            // respectively.
            row.put("portName", TableDataUtil.formatText(bean.getPortName(), 7));
            row.put("pollutantName", TableDataUtil.formatText(bean.getPollutantName(), 6));
            row.put("time", TableDataUtil.formatText(bean.getTime(), 10));

            if ("1".equals(dataType)) {
                row.put("avgValue", formatValue(bean.getAvgValue()));
                row.put("zsavgValue", formatValue(bean.getZsavgValue()));
                row.put("hourAvgLimit", formatValue(bean.getHourAvgLimit()));
                row.put("hourZsavgLimit", formatValue(bean.getHourZsavgLimit()));
                row.put("dataTypeName", translateDataType(bean.getDataType()));
                row.put("upLimit", formatValue(bean.getUpLimit()));
                // A null stopDcsType is shown as the normal-production text rather than "-".
                row.put("stopDcsType", TableDataUtil.formatText(bean.getStopDcsType() != null ? bean.getStopDcsType() : "正常生产", 6));
            } else {
                row.put("abnormalCateName", translateAbnormalCate(bean.getAbnormalCate()));
                row.put("avgValue", formatValue(bean.getAvgValue()));
                row.put("dataTypeName", translateDataType(bean.getDataType()));
                row.put("stopDcsType", TableDataUtil.formatText(bean.getStopDcsType() != null ? bean.getStopDcsType() : "正常生产", 6));
            }

            rows.add(row);
        }

        String title = "1".equals(dataType) ? "超标预警" : "异常预警";
        return new TableData<>(title, rows, cols);
    }


    /**
     * Four known codes map to readable labels; any other code is shown unchanged and null shows as
     * "-".
     */
    private String translateDataType(String typeCode) {
        if ("2061".equals(typeCode)) return "小时数据";
        if ("2011".equals(typeCode)) return "实时数据";
        if ("2051".equals(typeCode)) return "分钟数据";
        if ("2031".equals(typeCode)) return "日数据";
        return typeCode != null ? typeCode : "-";
    }

    /**
     * Null shows as "-", the four abnormal_cate codes map to labels, and unknown codes pass
     * through unchanged.
     */
    private String translateAbnormalCate(String abnormalCate) {
        if (abnormalCate == null) return "-";
        switch (abnormalCate) {
            case "abnormal_cate1": return "无数据";
            case "abnormal_cate2": return "0值";
            case "abnormal_cate3": return "恒值";
            case "abnormal_cate4": return "负值";
            default: return abnormalCate;
        }
    }

    /**
     * Uses Double's own string form, so 12.5 shows as "12.5" and 3.0 as "3.0"; null shows as "-".
     */
    private String formatValue(Double value) {
        return value != null ? String.valueOf(value) : "-";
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
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    /**
     * The loading state is shown by the fragment in loadWarningData rather than here.
     */
    @Override
    public void showLoading() {
        // 如果需要可添加加载提示
    }

    @Override
    public void hideLoading() {
        // 如果需要可隐藏加载提示
    }

    @Override
    public void showError(String msg) {
        // Errors before the fragment exists are dropped.
        if (fragment != null) {
            fragment.searchError(msg);
        }
    }

    @Override
    public void showWarningData(List<WarningInfoBean> data) {
        // Stored even when null or empty so row clicks always check the list the table was last
        // built from.
        this.warningList = data;
        if (fragment != null) {
            if (data == null || data.isEmpty()) {
                // An empty or null result shows the fragment's empty state and builds no table.
                fragment.showEmptyData();
                return;
            }

            // The table reaches the fragment as a Message with what = 1 and the TableData in obj,
            // through a direct setData call rather than a Handler post.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = buildTableData(data);
            fragment.setData(msg);
        }
    }
}
