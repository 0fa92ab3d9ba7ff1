/*
 * Builds a home screen as a stack of vlayout sections inside one RecyclerView, then fills those
 * sections with counts fetched through the injected IndexPresenter. Which sections exist depends
 * on login state, on whether the user is a group user, and on the monitor and power flags read
 * when the fragment is constructed. initData fetches data first and then builds the adapters. This
 * order matters because group mode creates one section per station, using the station lists that
 * requestAllData fills. Each IndexContract.View method writes its values into the matching
 * adapter, and in group mode it picks the adapter whose stored key equals the psId. Click handlers
 * write server and region ids into static OmentConstants fields, then navigate with ARouter.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.MarginLayoutHelper;
import com.alibaba.android.vlayout.layout.ScrollFixLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.TimeUtil;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.app.AppLifecyclesImpl;
import com.ralmedor.oment.app.OmentConstants;
import com.ralmedor.oment.di.component.DaggerIndexComponent;
import com.ralmedor.oment.di.module.IndexModule;
import com.ralmedor.oment.mvp.contract.IndexContract;
import com.ralmedor.oment.mvp.model.entity.Carousel;
import com.ralmedor.oment.mvp.model.entity.IndexPsBean;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;
import com.ralmedor.oment.mvp.model.entity.NewsSimpleVO;
import com.ralmedor.oment.mvp.model.entity.PsOrganSubVo;
import com.ralmedor.oment.mvp.presenter.IndexPresenter;
import com.ralmedor.oment.mvp.ui.adapter.IndexBannerAdapter;
import com.ralmedor.oment.mvp.ui.adapter.IndexNeedBindAdapter;
import com.ralmedor.oment.mvp.ui.adapter.IndexOnlineForGroupAdapter;
import com.ralmedor.oment.mvp.ui.adapter.IndexOnlineGridAdapter;
import com.ralmedor.oment.mvp.ui.adapter.IndexOnlineTitleAdapter;
import com.ralmedor.oment.mvp.ui.adapter.IndexOperationForGroupAdapter;
import com.ralmedor.oment.mvp.ui.adapter.IndexOperationTitleAdapter;
import com.ralmedor.oment.mvp.ui.adapter.IndexPowerForGroupAdapter;
import com.ralmedor.oment.mvp.ui.adapter.IndexPowerTitleAdapter;
import com.ralmedor.oment.mvp.ui.adapter.IndexWebViewAdapter;
import com.ralmedor.oment.mvp.ui.adapter.SubGridForMenuAdapter;
import com.ralmedor.oment.mvp.ui.adapter.SubGridForOperationAdapter;
import com.ralmedor.oment.mvp.ui.adapter.SubGridForPowerAdapter;
import com.ralmedor.oment.mvp.ui.adapter.SubLinearNeedLoginAdapter;
import com.ralmedor.oment.mvp.ui.adapter.SubLinearNewsListAdapter;
import com.ralmedor.oment.mvp.ui.adapter.SubLinearTitleAdapter;
import com.ralmedor.oment.mvp.ui.adapter.SubLinearTitleBarAdapter;
import com.ralmedor.oment.mvp.ui.adapter.SubMessageAdapter;
import com.ralmedor.oment.utils.AddNewBusinessUtils;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.oment.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The presenter reaches this fragment through IndexModule(this) in setupFragmentComponent. The
 * fragment also acts as the tile click listener for the group, title and grid monitor adapters, so
 * all monitor tile clicks arrive in the on*Click methods at the end of the class.
 */
public class IndexFragment extends BaseFragment<IndexPresenter> implements IndexContract.View, OnRefreshListener, OnLoadMoreListener, IndexOnlineForGroupAdapter.OnItemClickListener {
    IndexNeedBindAdapter powerBindAdapter;
    SubLinearTitleAdapter newsTitleAdapter;
    IndexWebViewAdapter webViewAdapter;
    SubLinearNewsListAdapter newsListAdapter;
    /**
     * Sub-organisations for group users, supplied from outside by setPsOrganList. If it is still
     * null when requestAllData runs in group mode, an error dialog is shown and no station data is
     * requested.
     */
    List<PsOrganSubVo> psOrganList;
    /**
     * Last badge values recorded by showMessageCount and showDetailItem in single mode. The sum
     * shown on the menu is kept separately in alarmTotal.
     */
    private Integer monitorCount;
    private Integer powerCount;
    List<Carousel> carouselList;
    /**
     * Written only by updateDateRange. requestOperationData reads monthKey and monthQuery right
     * after calling it, so they are always filled before use there.
     */
    private String monthKey;
    private String monthLabel;
    private String monthQuery;
    /**
     * Created at the end of initAdapters. When run, it forces a full rebind and relayout of the
     * list, and it does nothing if the view binding has been cleared.
     */
    private java.lang.Runnable refreshRunnable;

    /**
     * Named date strings supplied by the Dagger component. Of these, nowMonthEndTime feeds the
     * upper bound of the disposal count queries, with " 23:59:59" appended.
     */
    @Inject
    @Named("lastMonthStartTime")
    String lastMonthStartTime;

    @Inject
    @Named("lastMonthEndTime")
    String lastMonthEndTime;

    @Inject
    @Named("nowMonthStartTime")
    String nowMonthStartTime;

    @Inject
    @Named("nowMonthEndTime")
    String nowMonthEndTime;
    /**
     * Section adapters. Each stays null when its section is not built for the current user type,
     * which is why most show methods check for null before writing.
     */
    SubLinearNeedLoginAdapter needLoginAdapter;
    SubLinearTitleBarAdapter titleBarAdapter;
    IndexBannerAdapter bannerAdapter;
    SubGridForMenuAdapter menuAdapter;
    SubMessageAdapter messageAdapter;
    /**
     * onlineTitleAdapter and onlineGridAdapter exist only for non-group users who have monitor
     * access. The grid receives most of the single-station monitor counts.
     */
    IndexOnlineTitleAdapter onlineTitleAdapter;
    IndexOnlineGridAdapter onlineGridAdapter;

    /**
     * Filled by ButterKnife from the inflated layout. It is used in initAdapters, so initView must
     * run before initData.
     */
    @BindView(R2.id.recycleView)
    RecyclerView recyclerView;
    /**
     * Created only in group mode, with one adapter per monitor station. Its areaId holds the
     * station psId, and the monitor show methods match on that.
     */
    List<IndexOnlineForGroupAdapter> onlineGroupAdapters;

    @BindView(R2.id.smartRefreshLayout_data_detail_search)
    SmartRefreshLayout smartRefreshLayoutDataDetailSearch;
    IndexOperationTitleAdapter operationTitleAdapter;
    SubGridForOperationAdapter operationGridAdapter;
    /**
     * Operation group adapters are matched by getDateKey against psId. While the list is null, the
     * operation show methods skip group mode entirely.
     */
    List<IndexOperationForGroupAdapter> operationGroupAdapters;
    IndexPowerTitleAdapter powerTitleAdapter;
    SubGridForPowerAdapter powerGridAdapter;
    /**
     * One adapter per power station in group mode. Its type holds the station psId, and
     * showPortCount and showCountsWithTitle match on that.
     */
    List<IndexPowerForGroupAdapter> powerGroupAdapters;
    IndexNeedBindAdapter monitorBindAdapter;

    /**
     * Shared across all sections. It keeps up to 30 recycled views of item type 0 instead of the
     * default pool size.
     */
    final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    /**
     * The order of this list is the order of the sections on screen. showNewsList also inspects
     * its last element.
     */
    List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();
    /**
     * Evaluated once when the fragment is constructed. If a station is bound or unbound later, the
     * change is not reflected until a new fragment instance is created.
     */
    final boolean isMonitorUser = UserInfoUtil.isHaveMonitor();
    final boolean isPowerUser = UserInfoUtil.isHavePower();

    /**
     * Becomes true on the first pull-to-refresh. It is forwarded to the power count requests so
     * the presenter can tell a refresh from the first load.
     */
    boolean refreshing = false;
    /**
     * Cleared when showTip receives the last-page message, and set back to true on every
     * pull-to-refresh.
     */
    boolean hasMoreData = true;
    /**
     * Accumulated by requestAllData across loads. Duplicate psIds are skipped through
     * containsPsId, so repeated refreshes do not grow these lists.
     */
    List<IndexPsBean> monitorPsList = new ArrayList<>();
    List<IndexPsBean> powerPsList = new ArrayList<>();

    /**
     * Captured when the fragment is constructed. The version-5 abnormal and alarm screens receive
     * this date, not the current date at click time.
     */
    private String searchTime = DateUtils.getDateString(new Date());

    /**
     * Bound to the main looper. killMyself removes everything queued on it.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Running sum shown as the first menu badge. requestAllData resets it to 0, and each non-null
     * badge from showMessageCount and showDetailItem adds to it.
     */
    private Integer alarmTotal = 0;

    /**
     * Resets one monitor station by passing null to its five monitor setters. In group mode, only
     * the station adapters whose areaId equals psId are affected.
     */
    private void loadMonitorData(String psId) {
        showAlert(null,psId);
        showStatusText(null,psId);
        showDetailText(null,psId);
        showMessageCount(null, null,psId);
        showDetailItem(null, null,psId);
    }

    /**
     * Passes null to the four setters that write into the operation adapters: device numbers,
     * unfixed count, device score and quality score.
     */
    private void loadPowerData(String psId) {
        showCarouselItem(null, null,psId);
        showMessageTitle(null,psId);
        showProgress(null,psId);
        showNotice(null,psId);
    }

    /**
     * Passes null to the power pollution, monitor and abnormal counts for psId, and also clears
     * the second menu badge.
     */
    private void loadOperationData(String psId) {
        showPortCount(null, null,psId);
        showCountsWithTitle(null, null, null,psId);
        showBadge(null);
    }

    /**
     * Anonymous users are sent to login instead of starting the business flow. Otherwise the
     * requested server type, "MonitorServer" or "PowerServer", goes to the binding check.
     */
    private void startBusinessFlow(String engineTechType) {
        if (!com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
            com.ralmedor.commonauthentication.utils.UserInfoUtil.toLogin();
            return;
        }
        AddNewBusinessUtils.checkPsInfoAndProceed(engineTechType);
    }

    /** 清空各psId对应的展示数据 */
    private void reloadPsData() {
        // In group mode, each non-null monitor entry with a psId has its monitor counts cleared,
        // and each power entry has its power counts cleared through loadOperationData. Null items
        // and null psIds are skipped.
        if (UserInfoUtil.isGroupUser()) {
            clearPsData();
            if (monitorPsList != null) {
                for (IndexPsBean item : monitorPsList) {
                    if (item == null) continue;
                    String psId = item.getPsId();
                    if (psId != null) loadMonitorData(psId);
                }
            }
            if (powerPsList != null) {
                for (IndexPsBean item : powerPsList) {
                    if (item == null) continue;
                    String psId = item.getPsId();
                    if (psId != null) loadOperationData(psId);
                }
            }
        } else {
            // Single mode ignores psId inside the show methods, so the three calls simply reset
            // the single monitor, operation and power sections. The ids passed only follow the
            // helper names.
            clearPsData();
            loadMonitorData(UserInfoUtil.getMonitorPsId());
            loadPowerData(UserInfoUtil.getOperationPsId());
            loadOperationData(UserInfoUtil.getPowerPsId());
        }
    }

    private void clearPsData() {
        // Resets the message list to null. The news call has no effect, because showNewsList
        // ignores null data.
        showMessageList(null);
        showNewsList(null);
    }

    /**
     * Steps back seven days before formatting. For example, on the third of a month the label
     * names the previous month, while from the eighth onward it names the current month.
     */
    private String getLastWeekMonthLabel() {
        Date date = DateUtils.parseDate(TimeUtil.getOffsetDate(-7), new SimpleDateFormat("yyyy-MM-dd"));
        return DateUtils.formatDate(date, new SimpleDateFormat("yyyy年MM月"));
    }

    /**
     * Requests everything shown on the screen. Carousels and notices are always fetched, and
     * messages only after login. The station counts then follow one of two paths: for each station
     * in group mode, or for the single bound monitor and power stations otherwise.
     */
    private void requestAllData() {
        // Reset before any counts return, so the menu badge shows the sum for this load only and
        // does not carry totals from earlier refreshes.
        alarmTotal = 0;
        // mPresenter is null until setupFragmentComponent has injected it. Returning early here
        // avoids any request in that case.
        if (mPresenter == null) return;
        mPresenter.loadCarousels();
        mPresenter.loadNotices();
        if (com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
            mPresenter.loadMessages();
        }

        if (UserInfoUtil.isGroupUser()) {
            // Without sub-organisation data the group sections cannot be built. The dialog reports
            // this and the station loops are skipped, but carousels, notices and messages have
            // already been requested.
            if (psOrganList == null) {
                Utils.showLoginExpiredDialog(getActivity(), "错误", "当前集团用户未获取到子企业信息！");
                return;
            }

            // Flattens every organisation's detail beans into IndexPsBean entries, naming each
            // with its sub-organisation name. Beans of any type other than the two known server
            // types are ignored, and a psId already in the target list is not added again.
            for (PsOrganSubVo vo : psOrganList) {
                String organName = vo.getSubOrganName();
                for (PsOrganSubVo.PsOrganDetailsBean bean : vo.getPsOrganDetails()) {
                    String psType = bean.getPsType();
                    String psId = bean.getPsId();
                    String regionId = bean.getRegionId();
                    String version = bean.getServerVersion();
                    IndexPsBean item = new IndexPsBean();
                    item.setPsId(psId);
                    item.setPsName(organName);
                    item.setServerId(bean.getServerId());
                    item.setRegionId(regionId);
                    item.setPsType(psType);
                    item.setServerVersion(version);

                    if ("MonitorServer".equals(psType) && !containsPsId(psId, monitorPsList)) {
                        monitorPsList.add(item);
                        // Saves each monitor station's server version under a key that ends in its
                        // regionId, so the value can later be looked up by region.
                        SharedPreferencesUtils.putValue(getContext(), "online5_system_version" + regionId, version);
                    } else if ("PowerServer".equals(psType) && !containsPsId(psId, powerPsList)) {
                        powerPsList.add(item);
                    }
                }
            }

            // Each group station is queried with its own ServerId and X-REGION headers, which
            // select the backend for that station. A missing id simply becomes a null header value
            // in the map.
            for (IndexPsBean item : monitorPsList) {
                String serverId = item.getServerId();
                String regionId = item.getRegionId();
                String psId = item.getPsId();
                Map<String, String> headers = new HashMap<>();
                headers.put("ServerId", serverId);
                headers.put("X-REGION", regionId);
                requestMonitorData(headers, psId);
            }

            for (IndexPsBean item : powerPsList) {
                String serverId = item.getServerId();
                String psId = item.getPsId();
                String regionId = item.getRegionId();
                Map<String, String> headers = new HashMap<>();
                headers.put("ServerId", serverId);
                headers.put("X-REGION", regionId);
                requestPowerData(headers, psId);
            }
        } else {
            // Single-station users send empty header maps and take their psIds from UserInfoUtil.
            if (isMonitorUser) {
                Map<String, String> headers = new HashMap<>();
                requestMonitorData(headers, UserInfoUtil.getMonitorPsId());
            }
            if (isPowerUser) {
                Map<String, String> headers = new HashMap<>();
                requestPowerData(headers, UserInfoUtil.getPowerPsId());
                // The abnormal declare count is only requested for a paid power station. The end
                // reminder is requested for every power user.
                if (UserInfoUtil.isPowerPsPay()) {
                    mPresenter.loadAbnormalDeclareCount(new HashMap<>(), UserInfoUtil.getPowerPsId());
                }
                mPresenter.loadEndReminder();
            }
        }
    }

    /**
     * Uses the date seven days back, so early in a month the previous month is queried. monthKey
     * and monthQuery take the "yyyy-MM" form, and loadTotalGradeAverage receives that value with
     * "-01" appended, the first day of that month.
     */
    private void updateDateRange() {
        Date date = DateUtils.parseDate(TimeUtil.getOffsetDate(-7), new SimpleDateFormat("yyyy-MM-dd"));
        monthKey = DateUtils.formatDate(date, new SimpleDateFormat("yyyy-MM"));
        monthLabel = DateUtils.formatDate(date, new SimpleDateFormat("yyyy年MM月"));
        monthQuery = monthKey;
        // Only the Chinese month label goes to the operation grid. The grid is skipped while it
        // has not been created.
        if (operationGridAdapter != null) {
            operationGridAdapter.setYearMonth(monthLabel);
        }
    }

    /**
     * Creates every section adapter in display order and attaches them all at once through
     * setAdapters. A section added to adapterList after that call would not appear on screen.
     */
    private void initAdapters() {
        // 初始化Adapter
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Passing true to DelegateAdapter keeps the sub-adapters' own item view types, so the
        // shared pool can reuse views of the same type across sections.
        recyclerView.setRecycledViewPool(recycledViewPool);
        recycledViewPool.setMaxRecycledViews(0, 30);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        // Base spacing in pixels: 8dp horizontally and 4dp vertically. Several sections use double
        // or zero vertical margins derived from these values.
        int paddingHorizontal = ArmsUtils.dip2px(mContext, 8);
        int paddingVertical = ArmsUtils.dip2px(mContext, 4);

        //提醒登录
        if (!com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
            // The login reminder is a fixed-position item offset 24dp. It is added first and only
            // when the user is not logged in.
            ScrollFixLayoutHelper linearLayoutHelper = new ScrollFixLayoutHelper(2, 0, ArmsUtils.dip2px(AppLifecyclesImpl.appContext, 24));
            needLoginAdapter = new SubLinearNeedLoginAdapter(getActivity(), linearLayoutHelper);
            adapterList.add(needLoginAdapter);
        }
        //标题栏
        StickyLayoutHelper linearLayoutHelper = new StickyLayoutHelper();
        // The title bar sticks to the top of the screen while the list scrolls under it.
        linearLayoutHelper.setStickyStart(true);
        titleBarAdapter = new SubLinearTitleBarAdapter(getActivity(), linearLayoutHelper);
        adapterList.add(titleBarAdapter);

        //轮播图
        MarginLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
        // The banner gets a double top margin (8dp) and a 4dp bottom margin. It starts with
        // whatever carouselList showCarousel has already stored, which may be null.
        linearLayoutHelper1.setMargin(paddingHorizontal, paddingVertical * 2, paddingHorizontal, paddingVertical);
        VirtualLayoutManager.LayoutParams pars1 = new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
        bannerAdapter = new IndexBannerAdapter(getContext().getApplicationContext(), carouselList, linearLayoutHelper1, pars1);
        adapterList.add(bannerAdapter);

        //菜单
        if (!UserInfoUtil.isGroupUser()) {
            // The four-column shortcut menu is built only for non-group users. In group mode
            // menuAdapter stays null, so all badge updates are skipped.
            MarginLayoutHelper linearLayoutHelper2 = new GridLayoutHelper(4);
            linearLayoutHelper2.setMargin(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            menuAdapter = new SubGridForMenuAdapter(getActivity(), linearLayoutHelper2);
            menuAdapter.setOnItemClickListener(new SubGridForMenuAdapter.onItemClickListener() {
                @Override
                public void onItemClick(int module) {
                    String psName = SharedPreferencesUtils.getValue(mContext, "organName", "").toString();
                    String monitorPsId = UserInfoUtil.getMonitorPsId();
                    UserInfoUtil.getOperationPsId();
                    String powerPsId = UserInfoUtil.getPowerPsId();
                    // The ids are read before the login check, but an anonymous user is still sent
                    // to login before any navigation happens.
                    if (!com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
                        com.ralmedor.commonauthentication.utils.UserInfoUtil.toLogin();
                        return;
                    }

                    // Module 0 opens monitoring, 1 opens power and 3 opens the alarm list. Any
                    // other module value does nothing. An empty station id starts the binding flow
                    // instead of opening the station.
                    switch (module) {
                        case 0: {

                            if ("".equals(monitorPsId)) {
                                String psTypeStr = "MonitorServer";
                                AddNewBusinessUtils.checkPsInfoAndProceed(psTypeStr);
                            } else {
                                ARouter.getInstance()
                                        .build("/oment/PsMonitorInfoActivity")
                                        .withString("psId", monitorPsId)
                                        .withString("type", "dataSearch")
                                        .withString("psName", psName)
                                        .withBoolean("onlyCanSearchTodayData", !UserInfoUtil.isOnlinePsPay())
                                        .withBoolean("configNeedVip", UserInfoUtil.isMonitorNeedVip())
                                        .withBoolean("isNotUpdateTo5", com.ralmedor.online5.utils.UserInfoUtil.isVersion5())
                                        .navigation();
                            }
                            break;
                        }
                        case 1: {
                            if ("".equals(powerPsId)) {
                                String psTypeStr = "PowerServer";
                                AddNewBusinessUtils.checkPsInfoAndProceed(psTypeStr);
                            } else {
                                ARouter.getInstance()
                                        .build("/electricity/PsHomeActivity")
                                        .withString("psId", powerPsId)
                                        .withString("psName", psName)
                                        .navigation(mContext);

                            }
                            break;
                        }
                        case 3: {
                            ARouter.getInstance()
                                    .build("/oment/HiddenChickAlarmInfoListActivity")
                                    .navigation();
                            break;
                        }
                    }
                }
            });
            adapterList.add(menuAdapter);
        }

        MarginLayoutHelper linearLayoutHelper3 = new LinearLayoutHelper();
        linearLayoutHelper3.setMargin(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        ArrayList<MessageInfoVO.DataBean> dataBeans = new ArrayList<>();
        // The message section starts with an empty list and is filled later by showMessageList.
        messageAdapter = new SubMessageAdapter(getActivity(), linearLayoutHelper3, 1, dataBeans);
        adapterList.add(messageAdapter);

        // Group sections are built from the station lists filled earlier by requestAllData in
        // initData. A station that first appears on a later refresh gets no section until the view
        // is rebuilt.
        if (UserInfoUtil.isGroupUser()) {
            onlineGroupAdapters = new ArrayList<>();
            for (IndexPsBean item : monitorPsList) {
                MarginLayoutHelper linearLayoutHelper4 = new LinearLayoutHelper();
                linearLayoutHelper4.setMargin(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                VirtualLayoutManager.LayoutParams pars4 = new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
                IndexOnlineForGroupAdapter group = new IndexOnlineForGroupAdapter(getActivity(), linearLayoutHelper4, pars4, null, null, null, null);
                // The group id, station id and area id hold serverId, regionId and psId
                // respectively. The monitor show methods match on getAreaId, which is the psId.
                group.setGroupId(item.getServerId());
                group.setStationId(item.getRegionId());
                group.setAreaId(item.getPsId());
                group.setGroupName(item.getPsName());
                group.setItemClickListener(this);
                onlineGroupAdapters.add(group);
            }
            adapterList.addAll(onlineGroupAdapters);

            powerGroupAdapters = new ArrayList<>();
            for (IndexPsBean item : powerPsList) {
                String psName = item.getPsName();
                MarginLayoutHelper linearLayoutHelper5 = new LinearLayoutHelper(1);
                linearLayoutHelper5.setMargin(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                IndexPowerForGroupAdapter powerGroup = new IndexPowerForGroupAdapter(getActivity(), linearLayoutHelper5);
                // For power groups, type holds psId, code holds serverId and label holds regionId.
                // The power show methods match psId against getType.
                powerGroup.setType(item.getPsId());
                powerGroup.setCode(item.getServerId());
                powerGroup.setLabel(item.getRegionId());
                powerGroup.setTitle(psName);
                powerGroup.setClickListener(new IndexPowerForGroupAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClickWithTitle(String groupKey, String type, String code, String label) {
                        // Every group power click first stores the clicked groupKey in the static
                        // OmentConstants.powerServerId, then navigates using the values the
                        // adapter passes in.
                        OmentConstants.powerServerId = groupKey;
                        ARouter.getInstance()
                                .build("/electricity/PsHomeActivity")
                                .withString("psId", code)
                                .withString("psName", label)
                                .navigation(mContext);
                    }

                    @Override
                    public void onSecondaryClick(String groupKey, String type, String code) {
                        OmentConstants.powerServerId = groupKey;
                        String message = mContext.getResources().getString(R.string.oment_noPowerInfo);
                        // A null or empty code shows the "no power info" toast instead of opening
                        // the station home.
                        if (code == null || "".equals(code)) {
                            ArmsUtils.makeText(mContext, message);
                        } else {
                            ARouter.getInstance()
                                    .build("/electricity/PsHomeActivity")
                                    .withString("psId", code)
                                    .withString("psName", psName)
                                    .navigation(mContext);
                        }
                    }

                    @Override
                    public void onItemClick(String groupKey, String type, String code) {
                        OmentConstants.powerServerId = groupKey;
                        // The abnormal list opens for today only, because start and end are the
                        // same yyyy-MM-dd date. The title gets "·" plus the station name when that
                        // name is non-null.
                        String today = DateUtils.formatDate(new Date(), new SimpleDateFormat("yyyy-MM-dd"));
                        if (code != null && !"".equals(code)) {
                            ARouter.getInstance()
                                    .build("/electricity/AbnormalListActivity")
                                    .withString("title", "设施异常" + ((psName != null) ? "·" + psName : ""))
                                    .withString("exType", "1")
                                    .withString("psId", code)
                                    .withString("startDate", today)
                                    .withString("endDate", today)
                                    .navigation();
                        } else {
                            String message = mContext.getResources().getString(R.string.oment_noPowerInfo);
                            ArmsUtils.makeText(mContext, message);
                        }
                    }
                });
                powerGroupAdapters.add(powerGroup);
            }
            adapterList.addAll(powerGroupAdapters);
        } else {
            if (isMonitorUser) {
                // The single monitor station id and organisation name come from shared
                // preferences. An empty string is used when they are missing.
                String psId = SharedPreferencesUtils.getValue(getActivity(), "keyMonitorPsId", "").toString();
                String psName = SharedPreferencesUtils.getValue(getActivity(), "organName", "").toString();
                //自动监控概况
                MarginLayoutHelper linearLayoutHelper4 = new LinearLayoutHelper();
                linearLayoutHelper4.setMargin(paddingHorizontal, paddingVertical, paddingHorizontal, 0);
                VirtualLayoutManager.LayoutParams pars4 = new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
                onlineTitleAdapter = new IndexOnlineTitleAdapter(getActivity(), linearLayoutHelper4, pars4, "自动监控概况");
                // The title adapter receives the stored psId and the organisation name through
                // these setters. Taps on both monitor sections are handled by this fragment.
                onlineTitleAdapter.setTitleDateKey(psId);
                onlineTitleAdapter.setTitleOrgId(psName);
                onlineTitleAdapter.setItemClickListener(this);
                adapterList.add(onlineTitleAdapter);
                //在线监测中心
                GridLayoutHelper linearLayoutHelper5 = new GridLayoutHelper(3);
                linearLayoutHelper5.setMarginLeft(paddingHorizontal);
                linearLayoutHelper5.setMarginRight(paddingHorizontal);
                linearLayoutHelper5.setMarginBottom(paddingVertical);
                linearLayoutHelper5.setHGap(ArmsUtils.dip2px(getActivity(), 8));
                linearLayoutHelper5.setAutoExpand(true);
                onlineGridAdapter = new IndexOnlineGridAdapter(getActivity(), linearLayoutHelper5);
                onlineGridAdapter.setOrgId(null);
                onlineGridAdapter.setRegionId(UserInfoUtil.getMonitorRegionId());
                onlineGridAdapter.setDateKey(psId);
                onlineGridAdapter.setItemClickListener(this);
                adapterList.add(onlineGridAdapter);
            }

            if (isPowerUser) {
                // The power station id is read through the commonsdk application context rather
                // than the activity. The name comes from the same "organName" key used by the
                // monitor section.
                String psId = SharedPreferencesUtils.getValue(com.ralmedor.commonsdk.core.AppLifecyclesImpl.appContext, "keyPowerPsId", "").toString();
                String psName = SharedPreferencesUtils.getValue(getActivity(), "organName", "").toString();
                //分表计电
                MarginLayoutHelper linearLayoutHelper6 = new LinearLayoutHelper();
                linearLayoutHelper6.setMargin(paddingHorizontal, paddingVertical, paddingHorizontal, 0);
                VirtualLayoutManager.LayoutParams pars5 = new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
                powerTitleAdapter = new IndexPowerTitleAdapter(getActivity(), linearLayoutHelper6, pars5, "分表计电");
                adapterList.add(powerTitleAdapter);

                // A single column whose clicks open either today's abnormal list or the station
                // home, following the same rules as the group power adapters.
                GridLayoutHelper linearLayoutHelper7 = new GridLayoutHelper(1);
                linearLayoutHelper7.setMargin(paddingHorizontal, 0, paddingHorizontal, paddingVertical);
                linearLayoutHelper7.setHGap(paddingHorizontal);
                powerGridAdapter = new SubGridForPowerAdapter(getActivity(), linearLayoutHelper7);
                powerGridAdapter.setGroupId(null);
                powerGridAdapter.setGroupName(UserInfoUtil.getPowerRegionId());
                powerGridAdapter.setGroupKey(psId);
                powerGridAdapter.setClickListener(new IndexPowerForGroupAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClickWithTitle(String groupKey, String type, String code, String label) {

                    }

                    @Override
                    public void onItemClick(String groupKey, String type, String code) {
                        OmentConstants.powerServerId = groupKey;
                        String today = DateUtils.formatDate(new Date(), new SimpleDateFormat("yyyy-MM-dd"));
                        if (code != null && !"".equals(code)) {
                            ARouter.getInstance()
                                    .build("/electricity/AbnormalListActivity")
                                    .withString("title", "设施异常" + ((psName != null) ? "·" + psName : ""))
                                    .withString("exType", "1")
                                    .withString("psId", code)
                                    .withString("startDate", today)
                                    .withString("endDate", today)
                                    .navigation();

                        } else {
                            String message = mContext.getResources().getString(R.string.oment_noPowerInfo);
                            ArmsUtils.makeText(mContext, message);
                        }
                    }

                    @Override
                    public void onSecondaryClick(String groupKey, String type, String code) {
                        // Unlike the group version, this secondary click leaves
                        // OmentConstants.powerServerId unchanged before opening the station home.
                        String message = mContext.getResources().getString(R.string.oment_noPowerInfo);
                        if (code == null || "".equals(code)) {
                            ArmsUtils.makeText(mContext, message);
                        } else {

                            ARouter.getInstance()
                                    .build("/electricity/PsHomeActivity")
                                    .withString("psId", code)
                                    .withString("psName", psName)
                                    .navigation(mContext);
                        }
                    }
                });
                adapterList.add(powerGridAdapter);
            }

            // Users without a monitor station see a prompt that starts the MonitorServer binding
            // flow. Power has its own prompt below, so a user with neither station gets both
            // prompts.
            if (!isMonitorUser) {
                MarginLayoutHelper linearLayoutHelper8 = new SingleLayoutHelper();
                linearLayoutHelper8.setMargin(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                VirtualLayoutManager.LayoutParams pars5 = new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
                monitorBindAdapter = new IndexNeedBindAdapter(getActivity(), linearLayoutHelper8, pars5, "monitor");
                monitorBindAdapter.setItemClickListener(new IndexNeedBindAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick() {
                        startBusinessFlow("MonitorServer");
                    }
                });
                adapterList.add(monitorBindAdapter);
            }

            if (!isPowerUser) {
                MarginLayoutHelper linearLayoutHelper8 = new SingleLayoutHelper();
                linearLayoutHelper8.setMargin(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                VirtualLayoutManager.LayoutParams pars5 = new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
                powerBindAdapter = new IndexNeedBindAdapter(getActivity(), linearLayoutHelper8, pars5, "power");
                powerBindAdapter.setItemClickListener(new IndexNeedBindAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick() {
                        startBusinessFlow("PowerServer");
                    }
                });
                adapterList.add(powerBindAdapter);
            }
        }

        //网页
        MarginLayoutHelper linearLayoutHelper9 = new LinearLayoutHelper();
        linearLayoutHelper9.setMargin(paddingHorizontal, paddingVertical, paddingHorizontal, 0);
        VirtualLayoutManager.LayoutParams layoutParams2 = new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT);
        webViewAdapter = new IndexWebViewAdapter(getActivity(), linearLayoutHelper9, layoutParams2);
        adapterList.add(webViewAdapter);

        //环保头条
        MarginLayoutHelper linearLayoutHelper10 = new LinearLayoutHelper();
        linearLayoutHelper10.setMargin(paddingHorizontal, paddingVertical, paddingHorizontal, 0);
        LinearLayoutHelper itemLinearLayoutHelper = new LinearLayoutHelper();
        itemLinearLayoutHelper.setMargin(paddingHorizontal, paddingVertical, paddingHorizontal, 0);
        layoutParams2 = new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, VirtualLayoutManager.LayoutParams.WRAP_CONTENT);

        // 环保头条列表（未加入列表）
        newsTitleAdapter = new SubLinearTitleAdapter(getActivity(), linearLayoutHelper10, 1, layoutParams2, R.mipmap.oment_ic_news, "环保头条");

        MarginLayoutHelper linearLayoutHelper11 = new GridLayoutHelper(1);
        linearLayoutHelper11.setMargin(paddingHorizontal, 0, paddingHorizontal, paddingVertical);
        newsListAdapter = new SubLinearNewsListAdapter(getActivity(), linearLayoutHelper11);

        // Attaches every collected section in one call. Later changes to adapterList have no
        // effect unless setAdapters is called again.
        delegateAdapter.setAdapters(adapterList);

        // This null check keeps the runnable harmless if it runs after the view is gone.
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                if (recyclerView != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                    recyclerView.requestLayout();
                }
            }
        };
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout without attaching it to the container; the fragment base class
        // attaches it.
        return inflater.inflate(R.layout.oment_fragment_index, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter and the named date strings. This must happen before initData,
        // which uses both.
        DaggerIndexComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .indexModule(new IndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //开启下拉刷新，关闭上拉加载
        smartRefreshLayoutDataDetailSearch.setOnRefreshListener(this);
        smartRefreshLayoutDataDetailSearch.setEnableLoadMore(false);
        // Must run before initAdapters, because in group mode initAdapters creates one section per
        // entry that this call adds to the station lists.
        requestAllData();

        initAdapters();

    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, a logged-in user gets a fresh message list. A single-station monitor
        // user also gets both disposal counts re-requested while OmentConstants.needRefreshMonitor
        // is set, and this method never clears that flag.
        if (com.ralmedor.commonauthentication.utils.UserInfoUtil.isLogin()) {
            if (!UserInfoUtil.isGroupUser() && isMonitorUser && OmentConstants.needRefreshMonitor) {
                String psId = SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "keyMonitorPsId", "").toString();
                // Queries from yesterday at 00:00:00 to the end of the current month at 23:59:59,
                // once for each disposal type "1" and "2". The headers are null here, where
                // requestMonitorData passes a map.
                mPresenter.loadDisposalCount(null, psId, TimeUtil.getOffsetDate(-1) + " 00:00:00", nowMonthEndTime + " 23:59:59", "1");
                mPresenter.loadDisposalCount(null, psId, TimeUtil.getOffsetDate(-1) + " 00:00:00", nowMonthEndTime + " 23:59:59", "2");
            }
            mPresenter.loadMessages();
        }
    }

    @Override
    public void killMyself() {
        // Removes every pending callback and message posted to the main-thread handler.
        mainHandler.removeCallbacksAndMessages(null);
    }
    @Override
    public void showMessage(@NonNull String message) {
        // Empty or null text is dropped, so no empty snackbar appears.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessageList(List<MessageInfoVO.DataBean> messages) {
        messageAdapter.setMessages(messages);
    }


    /**
     * Linear search by psId. An empty id or an empty list returns false, and null items are
     * skipped. For example, "A" in [null, {psId "A"}] returns true.
     */
    private boolean containsPsId(String id, List<IndexPsBean> list) {
        if (TextUtils.isEmpty(id) || list == null || list.size() <= 0) {
            return false;
        }
        for (IndexPsBean item : list) {
            if (item != null && id.equals(item.getPsId())) {
                return true;
            }
        }
        return false;
    }

    private void requestPowerData(Map<String, String> headers, String psId) {
        // Both power requests receive the refreshing flag, which is true after the first
        // pull-to-refresh.
        mPresenter.loadAllCount(headers, psId, refreshing);
        mPresenter.loadExceptionRank(headers, psId, refreshing);
    }

    private void requestOperationData(Map<String, String> headers, String psId) {
        // Must run first, because the two grade requests read monthKey and monthQuery. The total
        // average is then queried with monthKey plus "-01", the first day of that month.
        updateDateRange();
        mPresenter.loadWorksheetCount(headers, psId);
        mPresenter.loadOperateInfos(headers, psId);
        mPresenter.loadDeviceGradeAverage(headers, monthKey, monthQuery, psId, null, "1");
        mPresenter.loadTotalGradeAverage(headers, monthKey+"-01", psId, null);
    }

    private void requestMonitorData(Map<String, String> headers,String psId) {
        // Two disposal count queries, types "1" and "2", from yesterday at 00:00:00 to the end of
        // the current month, followed by port status, alarm and abnormal counts for the same
        // station and headers.
        mPresenter.loadDisposalCount(headers, psId, TimeUtil.getOffsetDate(-1) + " 00:00:00", nowMonthEndTime + " 23:59:59", "1");
        mPresenter.loadDisposalCount(headers, psId, TimeUtil.getOffsetDate(-1) + " 00:00:00", nowMonthEndTime + " 23:59:59", "2");
        mPresenter.loadPortStatusCount(headers, psId);
        mPresenter.loadAlarmCount(headers,psId);
        mPresenter.loadAbnormalCount(headers, psId);
    }

    @Override
    public void showNewsList(List<NewsSimpleVO.DataBean> data) {
        // Applies data only when the last entry in adapterList is a SubLinearNewsListAdapter, and
        // then passes the list size as the count. Null data is ignored.
        if (data != null) {
            if (adapterList.get(adapterList.size() - 1) instanceof SubLinearNewsListAdapter) {
                ((SubLinearNewsListAdapter) adapterList.get(adapterList.size() - 1)).updateData(data, data.size());
            }
        }
    }

    public void setPsOrganList(List<PsOrganSubVo> list) {
        // Must be called before initData. requestAllData reads this list when the fragment runs in
        // group mode.
        this.psOrganList = list;
    }

    @Override
    public void showCarousel(List<Carousel> list) {
        // The list is stored so that, if results arrive before initAdapters, the banner is built
        // with it. Otherwise the existing banner is updated directly.
        carouselList = list;
        if (bannerAdapter != null) {
            bannerAdapter.setCarousels(list);
        }
    }

    @Override
    public void showProgress(Integer operationScore, String psId) {
        if (UserInfoUtil.isGroupUser()) {
            if (operationGroupAdapters != null) {
                for (IndexOperationForGroupAdapter item : operationGroupAdapters) {
                    if (item != null && psId != null && psId.equals(item.getDateKey())) {
                        item.setDeviceScore(operationScore);
                    }
                }
            }
        } else {
            if (operationGridAdapter != null) {
                operationGridAdapter.setDeviceScore(operationScore);
            }
        }
    }

    @Override
    public void showDetailText(Integer abnormalCount, String psId) {
        if (UserInfoUtil.isGroupUser()) {
            if (onlineGroupAdapters != null) {
                for (IndexOnlineForGroupAdapter item : onlineGroupAdapters) {
                    if (item != null && psId != null && psId.equals(item.getAreaId())) {
                        item.setAbnormalCount(abnormalCount);
                    }
                }
            }
        } else {
            if (onlineGridAdapter != null) {
                onlineGridAdapter.setAbnormalCount(abnormalCount);
            }
        }
    }

    @Override
    public void showNotice(Integer operationScore, String psId) {
        if (UserInfoUtil.isGroupUser()) {
            if (operationGroupAdapters != null) {
                for (IndexOperationForGroupAdapter item : operationGroupAdapters) {
                    if (item != null && psId != null && psId.equals(item.getDateKey())) {
                        item.setOperationQualityScore(operationScore);
                    }
                }
            }
        } else {
            if (operationGridAdapter != null) {
                operationGridAdapter.setOperationScore(operationScore);
            }
        }
    }

    @Override
    public void showMessageCount(Integer disposalCount, Integer badgeCount, String psId) {
        if (UserInfoUtil.isGroupUser()) {
            if (onlineGroupAdapters != null) {
                for (IndexOnlineForGroupAdapter item : onlineGroupAdapters) {
                    if (item != null && psId != null && psId.equals(item.getAreaId())) {
                        item.setPendingCount(disposalCount);
                    }
                }
            }
        } else {
            if (onlineGridAdapter != null) {
                onlineGridAdapter.setDisposalCountOne(disposalCount);
            }
            monitorCount = badgeCount;
            if (menuAdapter != null && badgeCount != null) {
                alarmTotal += monitorCount;
                menuAdapter.setFirstBadgeCount(alarmTotal);
            }
        }
    }

    @Override
    public void showMessageTitle(Integer unfixNum, String psId) {
        if (UserInfoUtil.isGroupUser()) {
            if (operationGroupAdapters != null) {
                for (IndexOperationForGroupAdapter item : operationGroupAdapters) {
                    if (item != null && psId != null && psId.equals(item.getDateKey())) {
                        item.setUnfixNum(unfixNum);
                    }
                }
            }
        } else {
            if (operationGridAdapter != null) {
                operationGridAdapter.setUnfixNum(unfixNum);
            }
        }
    }

    @Override
    public void showTitledTip(String title, String message) {
        // The dialog cannot be cancelled by back press or by tapping outside it. The only way out
        // is its "知道了" button, which dismisses it.
        new MaterialDialog
                .Builder(getActivity())
                .title(title)
                .content(message)
                .positiveText("知道了")
                .cancelable(false)
                .autoDismiss(true)
                .show();
    }

    @Override
    public void showNoticeDialog(String title, String content) {
        // Uses the same non-cancelable single-button dialog as showTitledTip.
        showTitledTip(title, content);
    }

    @Override
    public void showPair(String title, String message) {
        // Shown only when both title and message are non-null. Confirming stores today's
        // yyyy-MM-dd date under "spkey_got_it_pcom_remained", recording that the reminder was
        // acknowledged today.
        if (title != null && message != null) {
            new MaterialDialog
                    .Builder(getActivity())
                    .iconRes(android.R.drawable.ic_dialog_alert)
                    .title(title)
                    .content(message)
                    .positiveText("知道了")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // 记录当天已确认提醒
                            String today = DateUtils.formatDate(new Date(), new SimpleDateFormat("yyyy-MM-dd"));
                            SharedPreferencesUtils.putValue(getActivity(), "spkey_got_it_pcom_remained", today);
                        }
                    })
                    .cancelable(false)
                    .show();
        }
    }

    @Override
    public void showTip(String message) {
        // Only this exact text marks the last page. Any other text ends the load-more indicator as
        // a success. Both branches then set the no-more-data state back to false.
        if (message.equals("已经是最后一页了")) {
            hasMoreData = false;
            smartRefreshLayoutDataDetailSearch.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayoutDataDetailSearch.finishLoadMore(true);
        }
        smartRefreshLayoutDataDetailSearch.setNoMoreData(false);
    }

    @Override
    public void showDetailItem(Integer disposalCount, Integer secondBadgeCount, String psId) {
        if (UserInfoUtil.isGroupUser()) {
            if (onlineGroupAdapters != null) {
                for (IndexOnlineForGroupAdapter item : onlineGroupAdapters) {
                    if (item != null && psId != null && psId.equals(item.getAreaId())) {
                        item.setHandledCount(disposalCount);
                    }
                }
            }
        } else {
            if (onlineGridAdapter != null) {
                onlineGridAdapter.setDisposalCountTwo(disposalCount);
            }
            powerCount = secondBadgeCount;
            if (menuAdapter != null && secondBadgeCount != null) {
                alarmTotal += powerCount;
                menuAdapter.setFirstBadgeCount(alarmTotal);
            }
        }
    }

    @Override
    public void showBadge(Integer secondBadgeCount) {
        if (menuAdapter != null ) {
            menuAdapter.setSecondBadgeCount(secondBadgeCount);
        }
    }

    @Override
    public void showStringList(List<String> list) {
        titleBarAdapter.setNoticeList(list);
    }

    @Override
    public void showCarouselItem(Integer operationNum, Integer stoppedNum, String psId) {
        if (UserInfoUtil.isGroupUser()) {
            if (operationGroupAdapters != null) {
                for (IndexOperationForGroupAdapter item : operationGroupAdapters) {
                    if (item != null && psId != null && psId.equals(item.getDateKey())) {
                        item.setDeviceNum(operationNum);
                        item.setDeviceNormalNum(stoppedNum);
                    }
                }
            }
        } else {
            if (operationGridAdapter != null) {
                operationGridAdapter.setDeviceNum(operationNum);
                operationGridAdapter.setDeviceNormalNum(stoppedNum);
            }
        }
    }

    @Override
    public void showAlert(Integer alarmCount, String psId) {
        if (UserInfoUtil.isGroupUser()) {
            if (onlineGroupAdapters != null) {
                for (IndexOnlineForGroupAdapter item : onlineGroupAdapters) {
                    if (item != null && psId != null && psId.equals(item.getAreaId())) {
                        item.setStopCount(alarmCount);
                    }
                }
            }
        } else {
            if (onlineTitleAdapter != null) {
                onlineTitleAdapter.setStopCount(alarmCount);
            }
        }
    }

    @Override
    public void showStatusText(Integer statusCount, String psId) {
        if (UserInfoUtil.isGroupUser()) {
            if (onlineGroupAdapters != null) {
                for (IndexOnlineForGroupAdapter item : onlineGroupAdapters) {
                    if (item != null && psId != null && psId.equals(item.getAreaId())) {
                        item.setAlarmCount(statusCount);
                    }
                }
            }
        } else {
            if (onlineGridAdapter != null) {
                onlineGridAdapter.setAlarmCount(statusCount);
            }
        }
    }

    @Override
    public void showCountsWithTitle(Integer abnormalNum, Integer pollutedNum, Integer monitorNum, String psId) {
        if (UserInfoUtil.isGroupUser()) {
            for (IndexPowerForGroupAdapter item : powerGroupAdapters) {
                if (item != null && psId != null && psId.equals(item.getType())) {
                    item.setAbnormalNums(abnormalNum, pollutedNum, monitorNum);
                }
            }
        } else {
            if (powerGridAdapter != null) {
                powerGridAdapter.setAbnormalCounts(abnormalNum, pollutedNum, monitorNum);
            }
        }
    }

    @Override
    public void showPortCount(Integer powerNum, Integer stoppedNum, String psId) {
        if (UserInfoUtil.isGroupUser()) {
            for (IndexPowerForGroupAdapter item : powerGroupAdapters) {
                if (item != null && psId != null && psId.equals(item.getType())) {
                    item.setPollutionAndMonitorNums(powerNum, stoppedNum);
                }
            }
        } else {
            if (powerGridAdapter != null) {
                powerGridAdapter.setPollutionAndMonitorCounts(powerNum, stoppedNum);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (smartRefreshLayoutDataDetailSearch != null) {
            smartRefreshLayoutDataDetailSearch.finishRefresh(3, true);
        }


        refreshing = true;
        hasMoreData = true;
        reloadPsData();
        requestAllData();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onAbnormalClick(String serverId, String regionId, String psId) {
        // The clicked station's server and region are stored statically before navigation, so the
        // next screens can read them.
        OmentConstants.monitorServerId = serverId;
        OmentConstants.monitorRegionId = regionId;
        // 没有vip权限的用户，跳转霸屏
        if (!UserInfoUtil.isOnlinePsPay() && UserInfoUtil.isMonitorNeedVip()) {
            ARouter.getInstance().build("/oment/NeedVipActivity")
                    .withString("title", "异常数据")
                    .withInt("orderType", 1)
                    .navigation();
        } else {

            // The version check chooses between the container screen, which shows today's abnormal
            // data without stopped items, and the direct abnormal data route.
            if (com.ralmedor.online5.utils.UserInfoUtil.isVersion5()) {
                Bundle bundle = new Bundle();
                bundle.putString("psId", psId);
                bundle.putString("searchTime", searchTime);
                bundle.putString("toolbar_title", "异常数据");
                bundle.putString("page_type", "abnormalTodayDataInfo");
                bundle.putBoolean("containStop", false);
                ARouter.getInstance()
                        .build("/online5/PsDetailInfoContainerActivity")
                        .with(bundle)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/online5/PsAbnormalDataFragment")
                        .withString("psId", psId)
                        .navigation();
            }
        }
    }


    @Override
    public void onStopClick(String serverId, String regionId, String psId, String psName) {
        OmentConstants.monitorServerId = serverId;
        OmentConstants.monitorRegionId = regionId;
        // Stop clicks have no VIP gate. The version check chooses between the container screen in
        // stop mode and the work-action screen, which is limited to today and to the
        // "workCordation" type.
        if (com.ralmedor.online5.utils.UserInfoUtil.isVersion5()) {
            Bundle bundle = new Bundle();
            bundle.putString("psId", psId);
            bundle.putString("psName", psName);
            bundle.putBoolean("onlyCanSearchTodayData", false);
            bundle.putString("toolbar_title", psName);
            bundle.putString("page_type", "stopInfo");
            ARouter.getInstance()
                    .build("/online5/PsDetailInfoContainerActivity")
                    .with(bundle)
                    .navigation();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("psId", psId);
            bundle.putString("psName", psName);
            String todayStr = DateUtils.getDateString(new Date());
            bundle.putString("startTime", todayStr);
            bundle.putString("endTime", todayStr);
            ArrayList<String> typeSelectedList = new ArrayList<>();
            typeSelectedList.add("workCordation");
            bundle.putStringArrayList("typeSelectedList",  typeSelectedList);
            ARouter.getInstance()
                    .build("/online5/WorkCordationActionActivity")
                    .with(bundle)
                    .navigation();
        }
    }

    @Override
    public void onTileClick(String serverId, String regionId, String psId, String psName) {
        // Only group users respond to tile taps. Navigation also needs non-null serverId, psId and
        // psName, and opens the monitor screen with no today-only or VIP restriction.
        if (UserInfoUtil.isGroupUser()) {
            OmentConstants.monitorServerId = serverId;
            OmentConstants.monitorRegionId = regionId;
            if (serverId != null && psId != null && psName != null) {

                ARouter.getInstance()
                        .build("/oment/PsMonitorInfoActivity")
                        .withString("psId", psId)
                        .withString("type", "dataSearch")
                        .withString("psName", psName)
                        .withBoolean("onlyCanSearchTodayData", false)
                        .withBoolean("configNeedVip", false)
                        .navigation();
            }
        }
    }

    @Override
    public void onAlarmClick(String serverId, String regionId, String psId) {
        // Same VIP gate as onAbnormalClick, leading to the alarm data screen instead.
        OmentConstants.monitorServerId = serverId;
        OmentConstants.monitorRegionId = regionId;
        // 没有vip权限的用户，跳转霸屏
        if (!UserInfoUtil.isOnlinePsPay() && UserInfoUtil.isMonitorNeedVip()) {
            ARouter.getInstance().build("/oment/NeedVipActivity")
                    .withString("title", "超标数据")
                    .withInt("orderType", 1)
                    .navigation();
        } else {
            if (com.ralmedor.online5.utils.UserInfoUtil.isVersion5()) {
                Bundle bundle = new Bundle();
                bundle.putString("psId", psId);
                bundle.putString("searchTime", searchTime);
                bundle.putString("toolbar_title", "超标数据");
                bundle.putString("page_type", "alarmTodayDataInfo");
                bundle.putBoolean("containStop", false);
                ARouter.getInstance()
                        .build("/online5/PsDetailInfoContainerActivity")
                        .with(bundle)
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/online5/PsAlarmDataActivity")
                        .withString("psId", psId)
                        .navigation();
            }
        }
    }

    @Override
    public void onDisposalClick(String serverId, String regionId, String psId, Integer disposalCount, Integer applyCount) {
        OmentConstants.monitorServerId = serverId;
        OmentConstants.monitorRegionId = regionId;
        int defaultIndex = 0;
        if (!UserInfoUtil.isOnlinePsPay() && UserInfoUtil.isMonitorNeedVip()) {
            ARouter.getInstance().build("/oment/NeedVipActivity")
                    .withString("title", "处置单")
                    .withInt("orderType", 1)
                    .navigation();
        } else {
            // The list opens on the second tab only when there are no disposals but there are
            // applications. For example, disposal 0 with apply 4 gives index 1, disposal 2 with
            // apply 4 gives 0, and both null gives 0.
            if ((disposalCount == null || disposalCount == 0) && (applyCount != null && applyCount != 0)) {
                defaultIndex = 1;
            }
            ARouter.getInstance().build("/oment/PsDisposalListActivity")
                    .withString("psId", psId)
                    .withInt("defaultIndex", defaultIndex)
                    .navigation();
        }

    }
}
