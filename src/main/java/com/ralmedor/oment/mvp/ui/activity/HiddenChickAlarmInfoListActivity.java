/*
 * Shows a table of alarm records for a chosen day range and opens a record's detail screen when
 * its row is tapped. Every load goes through the presenter's loadList with a search built from the
 * two day strings converted to UTC bounds. A load is triggered by the fragment's first load, by
 * picking a date, by pulling to refresh or by loading more. The presenter reports back through
 * showList, showListError, showLastPageInfo and finishGetListData. showList adds rows to
 * alarmInfos and redraws the whole table in the BaseTableDataFragment held in frame_layout.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.commonsdk.utils.TimeUtil;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerHiddenChickAlarmInfoListComponent;
import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoListContract;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoSearch;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoVo;
import com.ralmedor.oment.mvp.presenter.HiddenChickAlarmInfoListPresenter;
import com.ralmedor.online5.mvp.ui.fragment.BaseTableDataFragment;
import com.ralmedor.online5.utils.TableDataUtil;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * ARouter finds this screen by this path string.
 */
@Route(path = "/oment/HiddenChickAlarmInfoListActivity")
public class HiddenChickAlarmInfoListActivity extends BaseActivity<HiddenChickAlarmInfoListPresenter> implements HiddenChickAlarmInfoListContract.View, CancelAdapt {

    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.tv_beginTime)
    TextView tvBeginTime;
    @BindView(R2.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R2.id.frame_layout)
    FrameLayout frameLayout;

    /**
     * Holds every item loaded since the last fresh load, in table order, so a clicked row index
     * points straight at its item; showList, the row listener and buildTableData all share it.
     */
    private final List<HiddenChickAlarmInfoVo> alarmInfos = new ArrayList<>();
    BaseTableDataFragment tableFragment;
    /**
     * Day strings in yyyy-MM-dd form taken from the two text views; load-more calls reuse the last
     * stored pair without reading the views again.
     */
    private String beginTime;
    private String endTime;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with view(this) and calling inject fills mPresenter, which every
        // listener below uses to load data.
        DaggerHiddenChickAlarmInfoListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_hidden_chick_alarm_info_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Labels the toolbar, sets the default range, then adds the fragment whose first-load
        // callback starts the first search.
        publicToolbarTitle.setText("隐患排查");
        initDateRange();
        showTableFragment();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showList(List<HiddenChickAlarmInfoVo> list, boolean isFresh) {
        // Results that arrive before the fragment exists are dropped.
        if (tableFragment == null) return;
        // A fresh result replaces the rows; otherwise it is added after them, so two pages of 10
        // give 20 rows, numbered 1 to 20.
        if (isFresh) {
            alarmInfos.clear();
        }
        if (list != null) {
            alarmInfos.addAll(list);
        }
        // If the total is empty, the empty view is shown instead. A load-more that returns nothing
        // still redraws the existing rows.
        if (alarmInfos.isEmpty()) {
            tableFragment.showEmptyData();
            return;
        }
        // The table is passed to the fragment as the obj of a Message with what set to 1.
        Message message = new Message();
        message.what = 1;
        message.obj = buildTableData(alarmInfos);
        tableFragment.setData(message);
    }

    @Override
    public void showListError(String msg, boolean isFresh) {
        if (tableFragment != null) {
            tableFragment.searchError(msg);
        }
    }

    @Override
    public void showLastPageInfo() {
        if (tableFragment != null) {
            tableFragment.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * isRefresh chooses which indicator of the refresh layout to stop, refresh or load-more.
     */
    @Override
    public void finishGetListData(boolean isRefresh) {
        if (tableFragment != null) {
            if (isRefresh) {
                tableFragment.getSmartRefreshLayout().finishRefresh();
            } else {
                tableFragment.getSmartRefreshLayout().finishLoadMore();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * beginTime and endTime come from TimeUtil.getOffsetDate with offsets -7 and 0, and are
     * written to the views so the picker starts from them.
     */
    private void initDateRange() {
        beginTime = TimeUtil.getOffsetDate(-7);
        endTime = TimeUtil.getOffsetDate(0);
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        QuickTimePickerDialogSetting.setDateViewStartToEnd(tvBeginTime, tvEndTime, new OnTimeSelectListener() {
            @Override
            public void onTimeSelected(Date date, View v) {
                // Both bounds are read back from the views rather than from the picked date, so
                // the search uses whatever the two views show. true makes it a fresh load that
                // clears the old rows.
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                if (tableFragment != null) {
                    tableFragment.showLoading();
                }
                mPresenter.loadList(buildSearch(), true);
            }
        });
    }

    private void showTableFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        tableFragment = new BaseTableDataFragment();
        // Rows are built in alarmInfos order, so the 0-based row index maps straight to an item.
        // Out-of-range rows and items without an id are ignored.
        tableFragment.setRowClickListener((column, value, position, row) -> {
            if (alarmInfos == null || row < 0 || row >= alarmInfos.size()) {
                return;
            }
            HiddenChickAlarmInfoVo item = alarmInfos.get(row);
            if (item != null && !TextUtils.isEmpty(item.getId())) {
                openDetail(item.getId());
            }
        });
        // Pull-to-refresh reads the views again and reloads from the start.
        tableFragment.setRefreshListener(() -> {
            if (tableFragment != null) {
                tableFragment.showLoading();
            }
            beginTime = tvBeginTime.getText().toString();
            endTime = tvEndTime.getText().toString();
            mPresenter.loadList(buildSearch(), true);
        });
        // false tells the presenter to fetch the next page for the same bounds, which showList
        // then adds after the current rows.
        tableFragment.setLoadMoreListener(() -> {
            if (mPresenter != null) {
                mPresenter.loadList(buildSearch(), false);
            }
        });
        // The fragment calls this once it is ready, which starts the first fresh load.
        tableFragment.setFragmentLoadListener(() -> {
            if (mPresenter != null) {
                mPresenter.loadList(buildSearch(), true);
            }
        });
        // The fragment replaces whatever frame_layout holds, including one restored after
        // recreation, so only this fragment with its listeners stays in the container.
        transaction.replace(R.id.frame_layout, tableFragment);
        transaction.commit();
    }

    /**
     * If a bound cannot be converted, its setter is not called, so that side of the search stays
     * unset.
     */
    private HiddenChickAlarmInfoSearch buildSearch() {
        HiddenChickAlarmInfoSearch search = new HiddenChickAlarmInfoSearch();
        String startUtc = toUtcTimeString(beginTime, "00:00:00");
        String endUtc = toUtcTimeString(endTime, "23:59:59");
        if (startUtc != null) {
            search.setAlarmStartTime(startUtc);
        }
        if (endUtc != null) {
            search.setAlarmEndTime(endUtc);
        }
        return search;
    }

    /**
     * Reads day plus time as a local time in the device zone and formats that moment in UTC. For
     * example, with a device zone of UTC+8, 00:00:00 on a day becomes 16:00:00Z on the day before.
     * An empty day, a null parse or any parse exception gives null.
     */
    private String toUtcTimeString(String day, String time) {
        if (TextUtils.isEmpty(day)) {
            return null;
        }
        try {
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = localFormat.parse(day + " " + time);
            if (date == null) return null;

            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utcFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Column keys must match the map keys put into each row below. The number column is fixed so
     * it stays in view while the table scrolls sideways.
     */
    private TableData buildTableData(List<HiddenChickAlarmInfoVo> list) {
        List<Column> columns = new ArrayList<>();
        Column number = new Column("序号", "num");
        number.setFixed(true);
        columns.add(number);
        columns.add(new Column("线索描述", "alarmDesc"));
        columns.add(new Column("企业名称", "alarmTittle"));
        columns.add(new Column("线索时间", "alarmTime"));
        columns.add(new Column("报警类型", "parentRuleName"));
        columns.add(new Column("状态", "status"));

        List<Map<String, String>> rowsList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            HiddenChickAlarmInfoVo vo = list.get(i);
            Map<String, String> row = new HashMap<>();
            row.put("num", String.valueOf(i + 1));
            // Each text goes through TableDataUtil.formatText with its own number (8, 6, 10, 6)
            // for its column.
            row.put("alarmDesc", TableDataUtil.formatText(vo.getAlarmDesc(), 8));
            row.put("alarmTittle", TableDataUtil.formatText(vo.getAlarmTittle(), 6));
            row.put("alarmTime", TableDataUtil.formatText(vo.getAlarmTime(), 10));
            // An empty rule name becomes "-" before formatting.
            row.put("parentRuleName", TableDataUtil.formatText(valueOrDash(vo.getParentRuleName()), 6));
            row.put("status", statusText(vo.getStatus()));
            rowsList.add(row);
        }
        return new TableData<>("隐患排查", rowsList, columns);
    }

    private String valueOrDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * null gives "-", 0 gives the first label and any other value gives the second.
     */
    private String statusText(Integer status) {
        if (status == null) {
            return "-";
        }
        if (status == 0) {
            return "成功";
        }
        return "失败";
    }

    /**
     * Opens the detail screen through ARouter, passing the record id under the key "id".
     */
    private void openDetail(String id) {
        ARouter.getInstance().build("/oment/HiddenChickAlarmInfoDetailActivity")
                .withString("id", id)
                .navigation();
    }
}
