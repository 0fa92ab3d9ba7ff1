/*
 * Exports a transmission-rate report for the chosen ports over a whole day, month or year. The
 * radio group calls switchReportType. That method stores reportType, resets the time label to the
 * current period and re-arms its picker with the matching format. export parses the label with the
 * same format, extends it to the end of the period and sends the checked port ids to the
 * presenter. The port list comes back once in showPortList, which builds one checkbox per port in
 * two index-parallel lists that export reads.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.online5.R;
import com.ralmedor.online5.di.component.DaggerExportReportComponent;
import com.ralmedor.online5.mvp.contract.ExportReportContract;
import com.ralmedor.online5.mvp.model.entity.ColumnsesBean;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.mvp.presenter.ExportReportPresenter;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 导出报表：选日报/月报/年报和报表时间，勾选监测点后导出有效传输率报表文件
 */
public class ExportReportFragment extends BaseFragment<ExportReportPresenter> implements ExportReportContract.View {

    @BindView(R.id.rg_report_type)
    RadioGroup rgReportType;
    @BindView(R.id.tv_report_time)
    TextView tvReportTime;
    @BindView(R.id.cb_export_all_data)
    CheckBox cbExportAllData;
    @BindView(R.id.statefulLayout)
    StatefulLayout statefulLayout;
    @BindView(R.id.ll_ports)
    LinearLayout llPorts;
    @BindView(R.id.btn_export)
    ButtonView btnExport;

    /**
     * Taken from the arguments and passed straight to the presenter; both are null when no
     * arguments were given.
     */
    private String psId, portTypeId;

    /**
     * "daily", "month" or "year", the values the model knows.
     */
    private String reportType = "daily";

    /**
     * ports and portChecks are parallel: entry i of each belongs to the same port. showPortList
     * clears and fills both together, and export relies on that to map a checked box back to its
     * port id.
     */
    private final List<PortInfoBean> ports = new ArrayList<>();
    private final List<CheckBox> portChecks = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExportReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online5_fragment_export_report, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            psId = getArguments().getString("psId");
            portTypeId = getArguments().getString("portTypeId");
        }
        // Sets the daily format and today's date before the listener exists, so the label has a
        // value even if the group never fires.
        switchReportType("daily");
        rgReportType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than month or year, including the daily button, falls back to
                // daily.
                if (checkedId == R.id.rb_report_month) {
                    switchReportType("month");
                } else if (checkedId == R.id.rb_report_year) {
                    switchReportType("year");
                } else {
                    switchReportType("daily");
                }
            }
        });
        btnExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                export();
            }
        });
        // The reply arrives in showPortList, which builds the checkboxes.
        mPresenter.loadPortList(psId, portTypeId);
    }

    /**
     * 日报选某天，月报选某月，年报选某年；切换时报表时间回到今天所在的那一天、月或年
     */
    private void switchReportType(String type) {
        // Must be set first, because timeFormat below reads reportType to choose its pattern.
        reportType = type;
        SimpleDateFormat format = timeFormat();
        // The number of leading true flags matches the fields in timeFormat's pattern: one for
        // yyyy, two for yyyy-MM, three for yyyy-MM-dd.
        boolean[] picked = "year".equals(type) ? new boolean[]{true, false, false, false, false, false}
                : "month".equals(type) ? new boolean[]{true, true, false, false, false, false}
                : new boolean[]{true, true, true, false, false, false};
        // Writing today in the new format is what resets the label to the current day, month or
        // year on every switch.
        tvReportTime.setText(DateUtils.formatDate(new Date(), format));
        QuickTimePickerDialogSetting.setDateView(tvReportTime, format, picked, null);
    }

    /**
     * A new formatter is built on each call, and its pattern follows whatever reportType holds at
     * that moment.
     */
    private SimpleDateFormat timeFormat() {
        if ("year".equals(reportType)) {
            return new SimpleDateFormat("yyyy");
        } else if ("month".equals(reportType)) {
            return new SimpleDateFormat("yyyy-MM");
        }
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * The report covers the whole chosen day, month or year, e.g. month 2026-02 runs from
     * 2026-02-01 00:00:00 to 2026-02-28 23:59:59. Only the checked ports are sent.
     */
    private void export() {
        String time = tvReportTime.getText().toString();
        // The label is parsed with the current type's pattern. If parsing gives null, export stops
        // without a message.
        Date date = DateUtils.parseDate(time, timeFormat());
        if (date == null) {
            return;
        }
        Calendar begin = Calendar.getInstance();
        begin.setTime(date);
        // A clone, so moving the end leaves begin at the start of the period.
        Calendar end = (Calendar) begin.clone();
        if ("year".equals(reportType)) {
            end.add(Calendar.YEAR, 1);
        } else if ("month".equals(reportType)) {
            end.add(Calendar.MONTH, 1);
        } else {
            end.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Stepping one whole period forward and then back one second gives the last second of the
        // period. E.g. for a daily report, midnight of a day plus one day minus one second is
        // 23:59:59 of that same day. A year parsed from yyyy starts on its first day at midnight,
        // so the end is the last second of that year.
        end.add(Calendar.SECOND, -1);
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<String> portIds = new ArrayList<>();
        // Only checked boxes contribute, by index into ports; with none checked the joined ids are
        // an empty string.
        for (int i = 0; i < portChecks.size(); i++) {
            if (portChecks.get(i).isChecked()) {
                portIds.add(ports.get(i).getId());
            }
        }
        // File name is 有效传输率 plus 年报, 月报 or 日报, then the label text, then .xls. E.g. a daily label
        // yields 有效传输率日报 followed by the day and .xls.
        String title = "year".equals(reportType) ? "年报" : "month".equals(reportType) ? "月报" : "日报";
        mPresenter.exportReport(psId, full.format(begin.getTime()), full.format(end.getTime()), TextUtils.join(",", portIds),
                portTypeId, reportType, cbExportAllData.isChecked(), "有效传输率" + title + time + ".xls");
    }

    /**
     * One checkbox per port, all checked. No ports shows the empty state.
     */
    @Override
    public void showPortList(List<PortInfoBean> allData) {
        // Clearing all three first keeps the lists in step and avoids duplicate checkboxes when
        // the list arrives again.
        ports.clear();
        portChecks.clear();
        llPorts.removeAllViews();
        // Both lists stay empty here, so a later export sends no port ids.
        if (allData == null || allData.isEmpty()) {
            statefulLayout.showEmpty("暂无监测点");
            return;
        }
        statefulLayout.showContent();
        for (PortInfoBean port : allData) {
            CheckBox checkBox = new CheckBox(getActivity());
            checkBox.setText(port.getPortName());
            // Every port starts checked, so exporting without changes includes all ports.
            checkBox.setChecked(true);
            llPorts.addView(checkBox);
            ports.add(port);
            portChecks.add(checkBox);
        }
    }

    @Override
    public void showExportStart() {
        ArmsUtils.makeText(getActivity(), "正在导出报表");
    }

    /**
     * Returns this fragment itself, whereas MonitorDetailFragment returns its child table here.
     */
    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * The presenter of this page sends no column choice, so nothing calls this.
     */
    @Override
    public void showColumns(List<ColumnsesBean> columnsesBeans) {
    }

    /**
     * Nothing is routed through this setter.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }
}
