/*
 * Shows data-flag records in a table fragment and lets the user filter them by day, data type,
 * data flag, pollutant and, for operation users, enterprise. initData reads the starting extras,
 * runs the version check and adds the fragment, but runs no search. Filter set-up and the first
 * searchData wait for a same-app broadcast that carries consistent flag and pollutant lists.
 * searchData sends the shared filter fields to one of two presenter queries, chosen by the version
 * check. The presenter answers through showListData, showListDataEmpty or showListDataError, and
 * each filter change, refresh or enterprise search rewrites those fields and calls searchData
 * again.
 */
package com.ralmedor.online5.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.ralmedor.commonres.view.MyMaterialSearchView;
import com.ralmedor.commonres.view.TitleIncludeDateChooseView2;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.online5.R;
import com.ralmedor.online5.R2;
import com.ralmedor.online5.di.component.DaggerDataFlagListComponent;
import com.ralmedor.online5.mvp.contract.DataFlagListContract;
import com.ralmedor.online5.mvp.model.entity.DataQueryBaseVo;
import com.ralmedor.online5.mvp.presenter.DataFlagListPresenter;
import com.ralmedor.online5.mvp.ui.fragment.BaseTableDataFragment;
import com.ralmedor.online5.utils.MultiSelectDialogUtil;
import com.ralmedor.online5.utils.TableDataUtil;
import com.ralmedor.online5.utils.UserInfoUtil;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

@Route(path = "/online5/DataFlagListActivity")
public class DataFlagListActivity extends BaseActivity<DataFlagListPresenter> implements DataFlagListContract.View, CancelAdapt {

    @BindView(R2.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.public_toolbar_back_icon)
    ImageView publicToolbarBackIcon;
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.tidcv_data_query)
    TitleIncludeDateChooseView2 tidcvDataQuery;
    @BindView(R2.id.tv_data_type)
    TextView tvDataType;
    @BindView(R2.id.ll_data_type)
    LinearLayout llDataType;
    @BindView(R2.id.tv_data_flag)
    TextView tvDataFlag;
    @BindView(R2.id.ll_data_flag)
    LinearLayout llDataFlag;
    @BindView(R2.id.tv_pollution)
    TextView tvPollution;
    @BindView(R2.id.ll_pollution)
    LinearLayout llPollution;
    @BindView(R2.id.search_view)
    MyMaterialSearchView searchView;

    /**
     * Query window bounds as "yyyy-MM-dd HH:mm:ss" strings covering one whole day. Only
     * initFilters and its date listener set them, so they stay null until the first consistent
     * broadcast arrives.
     */
    private String beginTime;
    private String endTime;
    /**
     * Selected data type code. initFilters resets it to the first entry of its code array.
     */
    private String dataType;
    /**
     * Selected flag and pollutant ids as MultiSelectDialogUtil reports them. They are passed to
     * the presenter unchanged.
     */
    private String dataFlagIds;
    private String pollutionIds;

    private BaseTableDataFragment dataFragment;
    /**
     * The last list given to showListData, kept even when it is null or empty.
     */
    private List<DataQueryBaseVo> dataQueryList;

    /**
     * Enterprise ids and names, paired by index. The search listeners rely on this pairing to turn
     * a matched name back into its id.
     */
    private ArrayList<String> psIdList;
    private ArrayList<String> psNameList;
    /**
     * Comma-joined enterprise ids sent to the presenter. It starts as all ids from the extras, and
     * the search view narrows or rebuilds it. It stays null when no ids were supplied.
     */
    private String psIds;
    private String searchKeyword;
    /**
     * Flag and pollutant id/name lists, paired by index. The intent extras replace these empty
     * defaults, and each broadcast replaces them again, even with null.
     */
    List<String> dataFlagNameList = new ArrayList<>();
    List<String> dataFlagIdList = new ArrayList<>();
    List<String> pollutionIdList = new ArrayList<>();
    List<String> pollutionNameList = new ArrayList<>();

    private String regionCode;
    /**
     * Not used for filtering here; it is only forwarded to MonitorInfoActivity when a row is
     * clicked.
     */
    private boolean onlyCanSearchTodayData;
    /**
     * Set once in initData. searchData uses it to pick a presenter query, and both initData and
     * the receiver use it to decide whether buildNameMaps runs.
     */
    private boolean isVersionSupported;
    /**
     * Sent only on the queryDataFlags path of searchData.
     */
    ArrayList<String> filterPortList;
    Online5GetDataFlagAndDataFlagPollutantListReceiver dataFlagReceiver;

    /**
     * Builds a TableData with a fixed number column plus one column per record field. The
     * enterprise column is dropped for UserTypePs users, although each row map still carries
     * psName. A null list returns null.
     */
    private TableData buildTableData(List<DataQueryBaseVo> dataList) {
        TableData tableData = null;
        if (dataList != null) {
            List<Map<String, String>> mapKeyList = new ArrayList<>();
            List<Column> columns = new ArrayList<>();
            //序号
            Column column = new Column("序号", "num");
            column.setFixed(true);
            columns.add(column);
            if (!"UserTypePs".equals(UserInfoUtil.getUserType())) {
                columns.add(new Column("企业名称", "psName"));
            }
            columns.add(new Column("监测点", "portName"));
            columns.add(new Column("污染物", "pollutantName"));
            columns.add(new Column("数据类型", "dataTypeName"));
            columns.add(new Column("时间", "time"));
            columns.add(new Column("数据标记", "dataFlagName"));
            // Row numbers follow list position, so a null record gives an empty row that still
            // uses up its number. For [a, null, c], c is numbered 3.
            for (int i = 0; i < dataList.size(); i++) {
                Map<String, String> map = new HashMap<>();
                DataQueryBaseVo val = dataList.get(i);
                if (val != null) {
                    map.put("num", (i + 1) + "");
                    // Each value goes through TableDataUtil.formatText with a per-column length: 8
                    // for the port, 10 for the time and 6 for the rest.
                    map.put("psName", TableDataUtil.formatText(val.getPsName(), 6));
                    map.put("portName", TableDataUtil.formatText(val.getPortName(), 8));
                    map.put("pollutantName", TableDataUtil.formatText(val.getPollutantName(), 6));
                    map.put("dataTypeName", TableDataUtil.formatText(val.getDataTypeName(), 6));
                    map.put("time", TableDataUtil.formatText(val.getTime(), 10));
                    map.put("dataFlagName", TableDataUtil.formatText(val.getDataFlagName(), 6));
                }
                mapKeyList.add(map);
            }
            tableData = new TableData<>("", mapKeyList, columns);
        }
        return tableData;
    }

    /**
     * Sends the current filter fields to the presenter. The version-supported path calls
     * queryDataFlags with the port filter list; the other path calls loadDataFlagList with the
     * region code instead.
     */
    private void searchData() {
        if (isVersionSupported) {
            if (mPresenter != null) {
                mPresenter.queryDataFlags(beginTime, endTime, dataType, dataFlagIds, pollutionIds, psIds, filterPortList);
            }
        } else {
            mPresenter.loadDataFlagList(beginTime, endTime, dataType, dataFlagIds, pollutionIds, regionCode, psIds);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras are read first so that psIds and the id/name lists exist before buildNameMaps and
        // the fragment use them.
        loadIntentExtras();
        // The result is kept in a field because searchData and the receiver both branch on it
        // later.
        isVersionSupported = UserInfoUtil.checkVersion(UserInfoUtil.getVersion(), "5.3");
        if (isVersionSupported) {
            if (mPresenter != null) {
                mPresenter.buildNameMaps(pollutionIdList, pollutionNameList, dataFlagIdList, dataFlagNameList);
            }
        }
        // The fragment is added without data. Its refresh callback calls searchData.
        initFragment();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.online5_activity_data_flag_list;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull throws on a null intent, so nothing is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open enterprise search first and leaves the screen only when the search
        // is already closed.
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The receiver is registered as soon as the activity is created, so a broadcast can arrive
        // before or after initData finishes. RECEIVER_NOT_EXPORTED keeps other apps from
        // delivering to it.
        super.onCreate(savedInstanceState);
        dataFlagReceiver = new Online5GetDataFlagAndDataFlagPollutantListReceiver();
        IntentFilter filter = new IntentFilter();
        // This action must match the broadcast that delivers the flag and pollutant lists.
        filter.addAction("com.ralmedor.broadcastreceiver.online5GetDataFlagAndDataFlagPollutantList");
        registerReceiver(dataFlagReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 这里需要判断权限，如果不等于，不需要加载
        if ("UserTypeOperation".equals(UserInfoUtil.getUserType())) {
            // The search menu item is inflated only for UserTypeOperation users with more than one
            // enterprise id, the same user type and id count that initSearchView checks. Returning
            // true shows the menu whether or not anything was inflated.
            if (psIdList != null && psIdList.size() > 1) {
                //查询按钮
                getMenuInflater().inflate(R.menu.online5_menu_search_view, menu);
                MenuItem item = menu.findItem(R.id.action_search);
                searchView.setMenuItem(item);
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate, so the receiver is released when the screen is
        // destroyed.
        if (dataFlagReceiver != null) {
            unregisterReceiver(dataFlagReceiver);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDataFlagListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showListData(List<DataQueryBaseVo> dataList) {
        // Stored before the fragment check, so the list is kept even when no fragment exists yet.
        dataQueryList = dataList;
        if (dataFragment != null) {
            // A null or empty result shows the fragment's empty state instead of a table.
            if (dataList == null || dataList.size() == 0) {
                showListDataEmpty();
            } else {
                //给表格赋值
                TableData tableData = buildTableData(dataList);
                // what = 1 with the TableData as obj is the message the fragment's setData
                // is given. It is passed directly rather than posted to a Handler.
                Message message = new Message();
                message.what = 1;
                message.obj = tableData;
                dataFragment.setRowClickListener(new TableData.OnRowClickListener() {
                    @Override
                    public void onClick(Column column, Object col, int row, int position) {
                        if (dataList.size() > position) {
                            DataQueryBaseVo vo = dataList.get(position);
                        }
                    }
                });
                // Set before setData, so the table never shows without a click target.
                dataFragment.setRowClickListener(new TableData.OnRowClickListener() {
                    @Override
                    public void onClick(Column column, Object col, int row, int position) {
                        // position is read as an index into dataList; the size check ignores
                        // clicks past its end.
                        if (dataList != null && dataList.size() > position) {
                            DataQueryBaseVo vo = dataList.get(position);
                            String psId = vo.getPsId();
                            String psName = vo.getPsName();
                            String portId = vo.getPortId();
                            String time = vo.getTime();
                            String dataType = vo.getDataType();
                            String pollutantCode = vo.getPollutantCode();
                            // Opens MonitorInfoActivity on its data query for the clicked record.
                            // The record's time is passed as both begin and end time, together
                            // with the record's data type and pollutant code.
                            ARouter.getInstance()
                                    .build("/online5/MonitorInfoActivity")
                                    .withString("portId", portId)
                                    .withBoolean("jumpToDataQuery", true)
                                    .withString("psId", psId)
                                    .withString("type", "dataSearch")
                                    .withString("psName", psName)
                                    .withBoolean("onlyCanSearchTodayData", onlyCanSearchTodayData)
                                    .withString("beginTime", time)
                                    .withString("endTime", time)
                                    .withString("dataType", dataType)
                                    .withString("pollutionCode", pollutantCode)
                                    .navigation();
                        }
                    }
                });
                dataFragment.setData(message);
            }
        }
    }

    @Override
    public void showListDataEmpty() {
        if (dataFragment != null) {
            dataFragment.showEmptyData();
        }
    }

    @Override
    public void showListDataError(String errorMsg) {
        if (dataFragment != null) {
            // The error text is shown inside the fragment rather than as a snackbar.
            dataFragment.searchError(errorMsg);
        }
    }

    @Override
    public void showLoading() {
        if (dataFragment != null) {
            dataFragment.showLoading();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra sets its field to null, replacing the empty list defaults.
            psIdList = intent.getStringArrayListExtra("psIdList");
            psNameList = intent.getStringArrayListExtra("psNameList");

            dataFlagIdList = intent.getStringArrayListExtra("dataFlagIdList");
            dataFlagNameList = intent.getStringArrayListExtra("dataFlagNameList");

            pollutionIdList = intent.getStringArrayListExtra("pollutionIdList");
            pollutionNameList = intent.getStringArrayListExtra("pollutionNameList");

            regionCode = intent.getStringExtra("regionCode");
            onlyCanSearchTodayData = intent.getBooleanExtra("onlyCanSearchTodayData", false);
            filterPortList = intent.getStringArrayListExtra("filterPortList");
        }
        // Joins the ids with commas, so [a, b, c] gives "a,b,c". With no ids psIds stays null.
        if (psIdList != null && psIdList.size() > 0) {
            psIds = "";
            for (String id : psIdList) {
                psIds += psIds.length() == 0 ? id : "," + id;
            }
        }
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // A new fragment is created on each initData. The presenter callbacks check dataFragment
        // for null before using it.
        dataFragment = new BaseTableDataFragment();
        dataFragment.setRefreshListener(new BaseTableDataFragment.Refresh() {
            @Override
            public void refresh() {
                searchData();
            }
        });

        // The fragment fills the frameLayout container of this activity's layout.
        fragmentTransaction.add(R.id.frameLayout, dataFragment);
        fragmentTransaction.commit();
    }

    private void initFilters() {
        // Resets every filter to its default and wires the controls. It runs on each valid
        // broadcast, so each one sets the date back to today and the type back to the first entry,
        // and reattaches all listeners.
        initSearchView();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The window runs from today's date at 00:00:00 to the same date at 23:59:59.
        beginTime = DateUtils.formatDate(new Date(), dateFormat) + " 00:00:00";
        endTime = DateUtils.formatDate(new Date(), dateFormat) + " 23:59:59";
        //日期选择
        tidcvDataQuery.setDefaultTime(DateUtils.parseDate(beginTime, dateFormat), new SimpleDateFormat("yyyy年MM月dd日"));
        tidcvDataQuery.setOnDateChangedListener(new TitleIncludeDateChooseView2.OnDateChangedListener() {
            @Override
            public void onDateChanged(Date date, String timeUnit) {
                // A picked date replaces the whole-day window and searches at once.
                beginTime = DateUtils.formatDate(date, dateFormat) + " 00:00:00";
                endTime = DateUtils.formatDate(date, dateFormat) + " 23:59:59";
                searchData();
            }
        });

        //数据类型
        final String[] typeCodes = {"2061", "2031", "2051"};
        // Codes and names pair by index, so picking the second name selects the second code. The
        // first pair is the default.
        final String[] typeNames = {"小时数据", "日数据", "分钟数据"};
        dataType = typeCodes[0];
        tvDataType.setText(typeNames[0]);
        llDataType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (typeCodes != null && typeNames != null && typeCodes.length > 0 && typeCodes.length == typeNames.length) {
                    new MaterialDialog.Builder(DataFlagListActivity.this)
                            .title("数据类型")
                            .items(typeNames)
                            .itemsCallback((dialog, itemView, position, text) -> {
                                // The dialog position indexes both arrays, so the stored code and
                                // the shown label stay in step.
                                dataType = typeCodes[position];
                                tvDataType.setText(typeNames[position]);
                                searchData();
                            })
                            .show();
                }
            }
        });

        //数据标记
        if (dataFlagIdList != null && dataFlagNameList != null && dataFlagIdList.size() == dataFlagIdList.size() && dataFlagNameList.size() > 0) {
            // The flag row is shown only when both flag lists exist and the name list is
            // non-empty. Otherwise the row is hidden.
            llDataFlag.setVisibility(View.VISIBLE);
            // The callback stores the ids and label text that buildSelectedData reports for these
            // lists as the current selection.
            MultiSelectDialogUtil.buildSelectedData(dataFlagIdList, dataFlagNameList, new MultiSelectDialogUtil.OnBuildDataListener() {
                @Override
                public void build(String ids, StringBuilder descs) {
                    dataFlagIds = ids;
                    tvDataFlag.setText(descs);
                }
            });
            llDataFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog opens with the current dataFlagIds. A confirmed choice stores the
                    // new ids and label, then searches again.
                    MultiSelectDialogUtil.showMultiSelectDialog(
                            DataFlagListActivity.this,
                            "数据标记",
                            dataFlagIdList,
                            dataFlagNameList,
                            dataFlagIds,
                            new MultiSelectDialogUtil.OnSelectedListener() {
                                @Override
                                public void onSelected(String ids, StringBuilder descs) {
                                    dataFlagIds = ids;
                                    tvDataFlag.setText(descs);
                                    searchData();
                                }

                                @Override
                                public void onEmpty() {
                                    // An empty choice only shows a prompt. The ids stay as they
                                    // were and no search runs.
                                    showMessage("请至少选择一项");
                                }
                            }

                    );
                }
            });
        } else {
            llDataFlag.setVisibility(View.GONE);
        }

        // The pollutant row needs both lists present, of equal size and non-empty; otherwise it is
        // hidden.
        if (pollutionIdList != null && pollutionNameList != null && pollutionIdList.size() == pollutionNameList.size() && pollutionIdList.size() > 0) {
            llPollution.setVisibility(View.VISIBLE);
            MultiSelectDialogUtil.buildSelectedData(pollutionIdList, pollutionNameList, new MultiSelectDialogUtil.OnBuildDataListener() {
                @Override
                public void build(String ids, StringBuilder descs) {
                    pollutionIds = ids;
                    tvPollution.setText(descs);
                }
            });
            llPollution.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Works like the flag dialog: it opens on the current pollutionIds, and a
                    // confirmed choice stores the new ids and label, then searches.
                    MultiSelectDialogUtil.showMultiSelectDialog(
                            DataFlagListActivity.this,
                            "污染因子",
                            pollutionIdList,
                            pollutionNameList,
                            pollutionIds,
                            new MultiSelectDialogUtil.OnSelectedListener() {
                                @Override
                                public void onSelected(String ids, StringBuilder descs) {
                                    pollutionIds = ids;
                                    tvPollution.setText(descs);
                                    searchData();
                                }

                                @Override
                                public void onEmpty() {
                                    showMessage("请至少选择一项");
                                }
                            }

                    );
                }
            });
        } else {
            llPollution.setVisibility(View.GONE);
        }
    }

    private void initSearchView() {
        //运营人员，才有资格查询
        if ("UserTypeOperation".equals(UserInfoUtil.getUserType())) {
            // Enterprise search is set up only for operation users with more than one enterprise
            // and as many names as ids. Otherwise the search view gets no listeners.
            if (psIdList != null && psNameList != null && psIdList.size() > 1 && psIdList.size() == psNameList.size()) {
                searchView.setVoiceSearch(false);
                searchView.setEllipsize(true);
                searchView.setHint("企业搜索");
                searchView.setSuggestionIcon(getDrawable(R.mipmap.online5_ic_ps));
                searchView.dismissSuggestions();

                searchView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Narrows the query to the single id of the clicked name. The title
                        // shows that name.
                        int index = psNameList.indexOf(String.valueOf(adapterView.getItemAtPosition(position)));
                        // indexOf returns the first equal name, so duplicate names always resolve
                        // to the first matching id.
                        if (psIdList != null && index >= 0 && psIdList.size() > index) {
                            psIds = psIdList.get(index);
                            searchKeyword = psNameList.get(index);
                            // An empty keyword restores the default title "异常数据标记".
                            publicToolbarTitle.setText("".equals(searchKeyword) ? "异常数据标记" : searchKeyword);
                            searchData();
                            if (searchView.isSearchOpen()) {
                                searchView.closeSearch();
                            }
                        }
                    }
                });
                searchView.setOnQueryTextListener(new MyMaterialSearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        // Suggestions are the names that contain the typed text, and empty text
                        // matches every name. The matches are joined with commas and then split
                        // back into an array.
                        String suggestions = "";
                        for (int i = 0; i < psNameList.size(); i++) {
                            String keyword = psNameList.get(i);
                            if (keyword != null && keyword.contains(newText) || "".equals(newText)) {
                                suggestions += suggestions.length() == 0 ? keyword : "," + keyword;
                            }
                        }
                        // No matches gives an empty array rather than splitting an empty string.
                        String[] suggestionList = "".equals(suggestions) ? new String[]{} : suggestions.split(",");
                        searchView.setSuggestions(suggestionList);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        searchKeyword = query;
                        publicToolbarTitle.setText("".equals(searchKeyword) ? "异常数据标记" : searchKeyword);

                        // Submitting rebuilds psIds from every name that contains the query. With
                        // names [ax, b, xc], ids [1, 2, 3] and query "x", psIds becomes "1,3". An
                        // empty query selects all ids, and a query with no match leaves psIds as
                        // an empty string.
                        psIds = "";
                        for (int i = 0; i < psNameList.size(); i++) {
                            String keyword = psNameList.get(i);
                            String id = psIdList.get(i);
                            if (keyword != null && keyword.contains(query) || "".equals(query)) {
                                psIds += psIds.length() == 0 ? id : "," + id;
                            }
                        }
                        searchData();

                        if (searchView.isSearchOpen()) {
                            searchView.closeSearch();
                        }
                        // Returning true marks the submit as handled here.
                        return true;
                    }
                });
                searchView.setOnSearchViewListener(new MyMaterialSearchView.SearchViewListener() {
                    @Override
                    public void onSearchViewShown() {
                        // Reopening the search restores the last keyword, or shows the hint when
                        // there is none.
                        if (searchKeyword != null && !"".equals(searchKeyword)) {
                            searchView.setQuery(searchKeyword, false);
                        } else {
                            searchView.setHint("企业搜索");
                        }
                    }

                    @Override
                    public void onSearchViewClosed() {
                    }
                });
                //是否选取已提交的索引来显示该索引的结果，如果为false，那么结果将显示为用户的单个字符输入
                searchView.setSubmitOnClick(true);
            }
        }
    }

    /**
     * Receives the flag and pollutant id/name lists and writes them straight into the activity's
     * fields, even when an extra is missing.
     */
    public class Online5GetDataFlagAndDataFlagPollutantListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            dataFlagIdList = intent.getStringArrayListExtra("dataFlagIdList");
            dataFlagNameList = intent.getStringArrayListExtra("dataFlagNameList");
            pollutionIdList = intent.getStringArrayListExtra("pollutionIdList");
            pollutionNameList = intent.getStringArrayListExtra("pollutionNameList");
            String errorMsg = intent.getStringExtra("errorMsg");

            // Missing lists, or id and name lists of unequal size, count as failure. The screen
            // reacts only when errorMsg is present: it hides both filter rows and shows the error.
            // Otherwise it leaves everything unchanged.
            if (dataFlagIdList == null || dataFlagNameList == null ||
                    pollutionIdList == null || pollutionNameList == null ||
                    dataFlagIdList.size() != dataFlagNameList.size() ||
                    pollutionIdList.size() != pollutionNameList.size()) {
                if (errorMsg != null) {
                    showMessage(errorMsg);
                    if (dataFragment != null) {
                        llDataFlag.setVisibility(View.GONE);
                        llPollution.setVisibility(View.GONE);
                        dataFragment.searchError(errorMsg);
                    }
                }
            } else {
                // With valid lists, the name maps are rebuilt before initFilters and the search,
                // so both see the new lists.
                if (isVersionSupported && mPresenter != null) {
                    mPresenter.buildNameMaps(pollutionIdList, pollutionNameList, dataFlagIdList, dataFlagNameList);
                }
                initFilters();
                searchData();
            }
        }
    }
}
