/*
 * Shows a one-day report of sulphur dioxide, nitrogen oxide and particulate figures per outlet as
 * a scrollable table, and lets the user export that report. initData reads the intent extras and
 * sets the toolbar title. It then puts a BaseTableDataFragment into the frame layout, wires the
 * date picker and the export button, and asks the presenter for the report for beginTime. The
 * presenter answers through setListInfo, showListDataEmpty, showListDataError and finishExport.
 * setListInfo turns the rows into a TableData with buildTableData and hands it to the fragment
 * inside a Message. The date picker, the fragment's refresh and the export button all go through
 * tvBeginTime, so that text view always shows the date the next request will use.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.commonsdk.utils.DebugUtil;
import com.ralmedor.commonsdk.utils.DialogUtils;
import com.ralmedor.commonsdk.utils.TimeUtil;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerCustomizedReportComponent;
import com.ralmedor.oment.mvp.contract.CustomizedReportContract;
import com.ralmedor.oment.mvp.model.entity.CustomizedReportZHBCVO;
import com.ralmedor.oment.mvp.presenter.CustomizedReportPresenter;
import com.ralmedor.online5.mvp.ui.fragment.BaseTableDataFragment;
import com.ralmedor.online5.utils.TableDataUtil;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * The ARouter path lets other modules open this screen by path, and CancelAdapt opts it out of
 * AutoSize screen adaptation.
 */
@Route(path = "/oment/CustomizedReportActivity")
public class CustomizedReportActivity extends BaseActivity<CustomizedReportPresenter> implements CustomizedReportContract.View, CancelAdapt {

    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.tv_beginTime)
    TextView tvBeginTime;
    @BindView(R2.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R2.id.btn_export)
    Button btnExport;
    //获取表格的Fragment
    BaseTableDataFragment tableFragment;
    /**
     * The report date as yyyy-MM-dd text. It is first set in setupListeners, replaced by the date
     * picker and by refresh, and passed to every loadReportList call.
     */
    private String beginTime;
    /**
     * Read from the "title" intent extra; when it is null the toolbar falls back to the default
     * report title.
     */
    private String title;
    private String psId;
    private String psName;
    /**
     * The same pattern formats the picked date for both the text view and beginTime, so what is
     * shown and what is requested always match.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


    //构造表格数据
    private TableData buildTableData(List<CustomizedReportZHBCVO> data) {
        // Null input gives a null table; setListInfo never reaches this case because it checks for
        // null and empty lists first.
        if (null == data) {
            return null;
        }

        TableData tableListData = null;
        //列标题
        List<Column> columnList = new ArrayList<>();
        //展示的数据
        List<Object> listDatas = new ArrayList<>();

        //添加列标题
        Column noV = new Column<>("序号", "num");
        // A fixed column stays in place while the other columns scroll sideways, so the row number
        // stays visible.
        noV.setFixed(true);
        columnList.add(noV);
        columnList.add(new Column<>("工作部", "workPart1"));
        columnList.add(new Column<>("工作部", "workPart2"));
        columnList.add(new Column<>("排口名称", "portName"));

        // Each pollutant is a parent Column holding two child columns, which gives a two-level
        // header with the pollutant name above "average" and "total". The child field names must
        // equal the map keys filled in below.
        List<Column> hcl0 = new ArrayList<>();
        Column hc2 = new Column<>("全天浓度平均值(μg/m³)", "so2DayAvg");
        Column hc3 = new Column<>("全天排放总量(Kg)", "so2DayCou");
        hcl0.add(hc2);
        hcl0.add(hc3);
        columnList.add(new Column<>("二氧化硫", hcl0));

        List<Column> hcl1 = new ArrayList<>();
        Column hc4 = new Column<>("全天浓度平均值(μg/m³)", "noxDayAvg");
        Column hc5 = new Column<>("全天排放总量(Kg)", "noxDayCou");
        hcl1.add(hc4);
        hcl1.add(hc5);
        columnList.add(new Column<>("氮氧化物", hcl1));

        List<Column> hcl2 = new ArrayList<>();
        Column hc6 = new Column<>("全天浓度平均值(μg/m³)", "klwDayAvg");
        Column hc7 = new Column<>("全天排放总量(Kg)", "klwDayCou");
        hcl2.add(hc6);
        hcl2.add(hc7);
        columnList.add(new Column<>("颗粒物", hcl2));

        //添加数据
        for (int i = 0; i < data.size(); i++) {

            // One map per row, keyed by the Column field names declared above; a key spelled
            // differently from its Column would not fill that cell.
            Map<String, String> data_map = new HashMap<>();

            CustomizedReportZHBCVO item = data.get(i);

            // formatText gets 6 for the three name columns and 13 for the six value columns.
            int k = 6;
            int l = 13;

            // A null item still adds an empty map, so the table keeps one row per list entry. The
            // number comes from i + 1, so items at index 0 and 2 show 1 and 3 even if index 1 is
            // null.
            if (null != item) {
                data_map.put("num", (i + 1) + "");

                data_map.put("workPart1", TableDataUtil.formatText(item.getWorkPart1(), k));
                data_map.put("workPart2", TableDataUtil.formatText(item.getWorkPart2(), k));
                data_map.put("portName", TableDataUtil.formatText(item.getPortName(), k));

                data_map.put("so2DayAvg", TableDataUtil.formatText(item.getSo2DayAvg(), l));
                data_map.put("so2DayCou", TableDataUtil.formatText(item.getSo2DayCou(), l));
                data_map.put("noxDayAvg", TableDataUtil.formatText(item.getNoxDayAvg(), l));
                data_map.put("noxDayCou", TableDataUtil.formatText(item.getNoxDayCou(), l));
                data_map.put("klwDayAvg", TableDataUtil.formatText(item.getKlwDayAvg(), l));
                data_map.put("klwDayCou", TableDataUtil.formatText(item.getKlwDayCou(), l));
            }

            listDatas.add(data_map);
        }

        // The table is built with an empty title, and the column list drives both the header and
        // which map keys are read.
        tableListData = new TableData<>("", listDatas, columnList);

        return tableListData;
    }


    /**
     * Undoes the export click: it hides the loading dialog, enables the button again and restores
     * its primary colour. If the presenter never calls this, the button stays disabled.
     */
    @Override
    public void finishExport() {
        DialogUtils.getInstance().dismissDialog();
        btnExport.setEnabled(true);
        btnExport.setBackgroundColor(getResources().getColor(R.color.public_colorPrimary));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the title line, which reads the title field set here.
        readIntentExtras();

        publicToolbarTitle.setText(title != null ? title : "定制报表");

        setupTableFragment();
        setupListeners();
        // Must come after setupListeners, because beginTime first gets its value there; called
        // earlier it would request with null.
        mPresenter.loadReportList(beginTime);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_customized_report; //返回布局文件的id
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        CustomizedReportContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        CustomizedReportContract.View.super.killMyself();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Dismisses the loading dialog on every path. A non-empty list is built into a table and sent
     * to the fragment; a null or empty list shows the fragment's empty state. If the fragment does
     * not exist yet, nothing is shown.
     */
    @Override
    public void setListInfo(List<CustomizedReportZHBCVO> data) {
        DialogUtils.getInstance().dismissDialog();
        if (tableFragment != null) {
            if ((null != data) && (data.size() != 0)) {
                TableData tableListData = buildTableData(data);

                // The fragment receives the table as the obj of a Message whose what is 1.
                Message message = new Message();
                message.what = 1;
                message.obj = tableListData;

                //设置行点击事件
                tableFragment.setRowClickListener(new TableData.OnRowClickListener() {
                    @Override
                    public void onClick(Column column, Object o, int i, int i1) {

                    }
                });

                tableFragment.setData(message);

            } else {
                showListDataEmpty();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter into this activity.
        DaggerCustomizedReportComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showListDataEmpty() {
        if (tableFragment != null) {
            tableFragment.showEmptyData();
        }
    }

    /**
     * Shows the error text in the table area in place of data.
     */
    @Override
    public void showListDataError(String err) {
        if (tableFragment != null) {
            tableFragment.searchError(err);
        }

        hideLoading();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * Creates a new table fragment and gives it a refresh callback, then replaces whatever is in
     * frameLayout with it. The callback shows the fragment's loading state and reloads using the
     * date currently shown in tvBeginTime, so a refresh after a date pick uses the picked date.
     */
    private void setupTableFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //导入用于显示表格的Fragment
        tableFragment = new BaseTableDataFragment();

        //设置刷新监听
        tableFragment.setRefreshListener(new BaseTableDataFragment.Refresh() {
            @Override
            public void refresh() {
                if (tableFragment != null) {
                    tableFragment.showLoading();
                }

                beginTime = tvBeginTime.getText().toString();
                mPresenter.loadReportList(beginTime);
            }
        });

        transaction.replace(R.id.frameLayout, tableFragment);
        transaction.commit();
    }

    private void setupListeners() {
        // The starting date comes from TimeUtil.getOffsetDate(-1). Both the field and the text
        // view get it, so the first request and later reads of the text view agree.
        beginTime = TimeUtil.getOffsetDate(-1);

        tvBeginTime.setText(beginTime);
        // The flags limit the picker to year, month and day. On a pick, the listener shows
        // loading, writes the formatted date to both the field and the text view, and reloads.
        QuickTimePickerDialogSetting.setDateView(tvBeginTime, dateFormat, new boolean[]{true, true, true, false, false, false}, new OnTimeSelectListener() {
            @Override
            public void onTimeSelected(Date date, View v) {

                if (tableFragment != null) {
                    tableFragment.showLoading();
                }

                beginTime = DateUtils.formatDate(date, dateFormat);
                tvBeginTime.setText(beginTime);

                mPresenter.loadReportList(beginTime);
            }
        });

        // Disables and greys the button, shows a loading dialog, then asks the presenter to export
        // the date shown in tvBeginTime. finishExport reverses the button and dialog changes.
        btnExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnExport.setEnabled(false);
                btnExport.setBackgroundColor(getResources().getColor(R.color.public_btn_disable_color));

                DialogUtils.getInstance().showLoadingDialog(false, "导出中...");

                // This local variable shadows the beginTime field and is read from the text view,
                // so the export covers the date on screen.
                String beginTime = tvBeginTime.getText().toString();

                DebugUtil.log("导出");

                mPresenter.exportReport(beginTime);
            }
        });
    }


    /**
     * A null intent, or a missing extra, leaves the matching field null.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            psId = intent.getStringExtra("psId");
            psName = intent.getStringExtra("psName");
        }
    }

    private String formatNumber(Double number) {
        if (number == null) {
            return "-";
        }

        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(20);//设置了小数点后最多20位。
        format.setGroupingUsed(false);//不要以每3位逗号分隔的格式显示数字

        String ret = format.format(number);
        //如果有小数点，去小数点后多余的 0 和 .
        if (ret.contains(".")) {
            while (ret.endsWith("0") || ret.endsWith(".")) {
                ret = ret.substring(0, ret.length() - 1);
            }
        }

        return ret;
    }


}
