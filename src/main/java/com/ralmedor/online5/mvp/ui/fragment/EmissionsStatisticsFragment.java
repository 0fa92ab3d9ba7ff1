/*
 * Shows a table of emissions per port and pollutant for one port type, over a begin day and an end
 * day. initData fills the day labels, adds the child table and asks the presenter for ports.
 * showPortList joins the port ids and asks for pollutants. showPollutants joins the codes, labels
 * them and runs the first search. search needs both joined strings, so the button does nothing
 * until that chain has finished. Each answer is wrapped in a Message for the child
 * BaseTableDataFragment, which also shows the loading, empty and error states.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ralmedor.online5.di.component.DaggerEmissionsStatisticsComponent;
import com.ralmedor.online5.mvp.contract.EmissionsStatisticsContract;
import com.ralmedor.online5.mvp.model.entity.Pollutant;
import com.ralmedor.online5.mvp.model.entity.PortInfoBean;
import com.ralmedor.online5.mvp.presenter.EmissionsStatisticsPresenter;
import com.ralmedor.online5.utils.TimeUtil;
import com.xuexiang.xui.widget.button.ButtonView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 排放量统计：一个测点类型下各测点、各污染物在起止日期内的排放量表格
 */
public class EmissionsStatisticsFragment extends BaseFragment<EmissionsStatisticsPresenter> implements EmissionsStatisticsContract.View {

    @BindView(R.id.tv_beginTime)
    TextView tvBeginTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.btn_search)
    ButtonView btnSearch;
    @BindView(R.id.tv_pollutants)
    TextView tvPollutants;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    /**
     * Child table that receives every result and state. It is created in initData before the first
     * presenter call, and all presenter callbacks below reach it through this field.
     */
    BaseTableDataFragment tableFragment;

    /**
     * Read from the arguments and passed to the presenter unchanged. Both stay null when the
     * fragment has no arguments.
     */
    private String psId, portTypeId;
    /**
     * Comma-joined ids; both stay null until the port and pollutant lists have come back.
     */
    private String portIds, pollutantCodes;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEmissionsStatisticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online5_fragment_emissions_statistics, container, false);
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
        // Only the first ten characters of searchTime are kept, so a 19-character value with a
        // time part yields just its date part. An empty value, or one shorter than ten characters,
        // falls back to today's date string from DateUtils.
        String day = !TextUtils.isEmpty(searchTime) && searchTime.length() >= 10 ? searchTime.substring(0, 10) : DateUtils.getDateString(new Date());
        tvBeginTime.setText(day);
        tvEndTime.setText(day);
        // When only today may be searched, no pickers are attached, so both labels keep the
        // default day and every search covers that day.
        if (!onlyToday) {
            QuickTimePickerDialogSetting.setDateViewStartToEnd(tvBeginTime, tvEndTime, null);
        }
        tableFragment = new BaseTableDataFragment();
        // The table is created and put into the frame layout before loading starts, so the field
        // is already set when the presenter replies.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, tableFragment).commit();
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Starts the chain port list, then pollutants, then showPollutants, which runs the first
        // search. Nothing here searches directly.
        mPresenter.loadPortList(psId, portTypeId);
    }

    /**
     * Searches only once ports and pollutants are known.
     */
    private void search() {
        // A null field means the port or pollutant reply has not arrived yet, or the port list
        // came back empty.
        if (portIds == null || pollutantCodes == null) {
            return;
        }
        // The begin label holds a bare day, so midnight is appended. The end is built by
        // TimeUtil.getEndTime from the end label, the same helper MonitorDetailFragment uses for
        // its default end.
        String startTime = tvBeginTime.getText().toString() + " 00:00:00";
        String endTime = TimeUtil.getEndTime(tvEndTime.getText().toString());
        Map<String, Object> request = new HashMap<>();
        request.put("psId", psId);
        request.put("portTypeId", portTypeId);
        request.put("portIds", portIds);
        request.put("pollutantCodes", pollutantCodes);
        request.put("startTime", startTime);
        request.put("endTime", endTime);
        // The two times are also passed separately and come back with the answer in
        // showEmissionsData.
        mPresenter.loadEmissionsData(request, startTime, endTime);
    }

    @Override
    public void showPortList(List<PortInfoBean> allData) {
        // With no ports, portIds is left unchanged, so on the first load pollutants are never
        // requested and search stays blocked.
        if (allData == null || allData.isEmpty()) {
            tableFragment.showEmptyData();
            return;
        }
        List<String> ids = new ArrayList<>();
        for (PortInfoBean port : allData) {
            ids.add(port.getId());
        }
        // Ids are joined with commas in list order, e.g. ids a and b give a,b.
        portIds = TextUtils.join(",", ids);
        // The label passed here comes back as name in showPollutants and heads the pollutant line.
        mPresenter.loadPollutants(portTypeId, "污染物");
    }

    @Override
    public void showPortListError(String isLogin) {
        tableFragment.searchError(isLogin);
    }

    @Override
    public void showPollutants(List<Pollutant> pollutantList, String name) {
        List<String> codes = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // An empty list still yields an empty, non-null pollutantCodes, so the search below runs.
        for (Pollutant pollutant : pollutantList) {
            codes.add(pollutant.getPollutantCode());
            names.add(pollutant.getPollutantName());
        }
        pollutantCodes = TextUtils.join(",", codes);
        // E.g. name 污染物 with pollutant names A and B shows 污染物：A、B.
        tvPollutants.setText(name + "：" + TextUtils.join("、", names));
        search();
    }

    /**
     * The answer (columns under "column", rows under "data"); the table shows its empty
     * state when it is null or has no rows.
     */
    @Override
    public void showEmissionsData(Map<String, Object> emissionsData, String startTime, String endTime) {
        if (emissionsData == null) {
            tableFragment.showEmptyData();
            return;
        }
        Message message = new Message();
        message.what = 0;
        // The map's keys become the JSONObject's top-level keys, so the column and data entries
        // reach the table unchanged in name.
        message.obj = new JSONObject(emissionsData);
        tableFragment.setData(message);
    }

    @Override
    public void showLoading() {
        tableFragment.showLoading();
    }

    /**
     * Nothing is routed through this setter; results arrive through showEmissionsData instead.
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
