/*
 * Shows pollutant emission totals for one site and port type over a date range, as a two-column
 * list. initData reads psId, portTypeId, searchTime and onlyCanSearchTodayData from the arguments,
 * fills both date fields and runs a first search; the search button and the error view's retry run
 * it again. search builds the request map from the date fields and passes it to the presenter. The
 * View methods below then render the result as rows, an empty state, an error with a retry, or a
 * toast.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.online5.R;
import com.ralmedor.online5.di.component.DaggerEmissionTemporaryStatisticsFragmentComponent;
import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsFragmentContract;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.mvp.presenter.EmissionTemporaryStatisticsFragmentPresenter;
import com.ralmedor.online5.utils.TimeUtil;
import com.xuexiang.xui.widget.button.ButtonView;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 排放量统计（新版）：一个测点类型在起止日期内各污染物的排放量
 */
public class EmissionTemporaryStatisticsFragment extends BaseFragment<EmissionTemporaryStatisticsFragmentPresenter> implements EmissionTemporaryStatisticsFragmentContract.View {

    @BindView(R.id.tv_beginTime)
    TextView tvBeginTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.btn_search)
    ButtonView btnSearch;
    @BindView(R.id.tv_statistics_unit)
    TextView tvStatisticsUnit;
    @BindView(R.id.statefulLayout)
    StatefulLayout statefulLayout;
    @BindView(R.id.ll_statistics)
    LinearLayout llStatistics;

    /**
     * Both stay null when the fragment has no arguments, and search then sends null values for
     * them.
     */
    private String psId, portTypeId;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEmissionTemporaryStatisticsFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online5_fragment_emission_temporary_statistics, container, false);
    }

    /**
     * The range defaults to the host's searchTime day, or today. With onlyCanSearchTodayData the
     * dates can't be changed.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String searchTime = null;
        boolean onlyToday = false;
        if (getArguments() != null) {
            psId = getArguments().getString("psId");
            portTypeId = getArguments().getString("portTypeId");
            searchTime = getArguments().getString("searchTime");
            onlyToday = getArguments().getBoolean("onlyCanSearchTodayData", false);
        }
        // Only the first 10 characters of searchTime are kept; a null, empty or shorter value
        // falls back to DateUtils.getDateString of the current time.
        String day = !TextUtils.isEmpty(searchTime) && searchTime.length() >= 10 ? searchTime.substring(0, 10) : DateUtils.getDateString(new Date());
        // Both fields start on the same day, so the default range covers a single day.
        tvBeginTime.setText(day);
        tvEndTime.setText(day);
        // The fixed day comes from searchTime whenever that is present, so with the flag set the
        // locked day need not be the current date.
        if (!onlyToday) {
            QuickTimePickerDialogSetting.setDateViewStartToEnd(tvBeginTime, tvEndTime, null);
        }
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // The first search runs at once, before any user action, using the default day.
        search();
    }

    private void search() {
        // HashMap accepts the null psId or portTypeId that missing arguments leave behind.
        Map<String, Object> params = new HashMap<>();
        params.put("psId", psId);
        params.put("portTypeId", portTypeId);
        // The start is the chosen start day at 00:00:00; the end is whatever TimeUtil.getEndTime
        // builds from the end field's text.
        params.put("startTime", tvBeginTime.getText().toString() + " 00:00:00");
        params.put("endTime", TimeUtil.getEndTime(tvEndTime.getText().toString()));
        // portTypeId goes to the presenter twice, once inside the map and once as its own
        // argument.
        mPresenter.loadStatistics(params, portTypeId);
    }

    /**
     * One row per pollutant: its name and its amount. No pollutant with an amount shows the empty
     * state.
     */
    @Override
    public void showStatistics(List<String> xData, List<String> yData, String statisticsUnit) {
        // Old rows are cleared first, so a repeated search never appends to the previous result,
        // even when the new result is empty.
        llStatistics.removeAllViews();
        // xData alone decides the empty state; yData is read at the same indexes, so it must have
        // at least as many entries as xData.
        if (xData.isEmpty()) {
            tvStatisticsUnit.setText("");
            statefulLayout.showEmpty("暂无数据");
            return;
        }
        statefulLayout.showContent();
        // A blank unit clears the label rather than showing the prefix with nothing after it.
        tvStatisticsUnit.setText(TextUtils.isEmpty(statisticsUnit) ? "" : "单位：" + statisticsUnit);
        for (int i = 0; i < xData.size(); i++) {
            LinearLayout row = new LinearLayout(getActivity());
            row.setOrientation(LinearLayout.HORIZONTAL);
            // 8 dp of vertical padding, converted to pixels for the current screen density.
            int padding = ArmsUtils.dip2px(getActivity(), 8);
            row.setPadding(0, padding, 0, padding);
            TextView name = new TextView(getActivity());
            name.setText(xData.get(i));
            // Width 0 with weight 1 on both cells splits the row in half, the name on the left and
            // the value aligned to the end.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView value = new TextView(getActivity());
            value.setGravity(Gravity.END);
            value.setText(yData.get(i));
            row.addView(value, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            llStatistics.addView(row);
        }
    }

    @Override
    public void showDataError(String errorMsg) {
        // The retry runs search again with whatever dates the fields hold at that moment.
        statefulLayout.showError(errorMsg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    @Override
    public void showErrorMsg(String localizedMessage) {
        ArmsUtils.makeText(getActivity(), localizedMessage);
    }

    /**
     * This page asks for no port list and no chart data, so the presenter never calls these.
     */
    @Override
    public void showPortList(List<PortInfoBean> monitorPort) {
    }

    @Override
    public void showPortListError(String localizedMessage) {
    }

    @Override
    public void showChart(JSONObject rtd) {
    }

    @Override
    public void showLoading() {
        // Loading is shown in the same stateful layout that holds the content, empty and error
        // states.
        statefulLayout.showLoading();
    }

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
