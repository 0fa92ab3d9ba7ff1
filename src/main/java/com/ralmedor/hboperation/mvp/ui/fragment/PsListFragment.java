/*
 * Lists enterprises, filtered by an optional name and an optional distance from the device's
 * current location, and opens an enterprise's container screen when a row is tapped. The query
 * lives in four fields: psNameQuery, distance, latitude and longitude. The search button updates
 * them, and every reload passes them unchanged to loadPsList, whether it comes from first display,
 * pull-to-refresh, the adapter retry or the error view. When a distance is entered, a location fix
 * is requested first and the load runs only from its callback. The toolbar title adds a region
 * name read from shared preferences, and an unread dot on the notice icon is refreshed at creation
 * and on each resume.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.DividerItemDecorationMatchParent;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.di.component.DaggerPsListComponent;
import com.ralmedor.hboperation.di.module.PsListModule;
import com.ralmedor.hboperation.mvp.contract.PsListContract;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;
import com.ralmedor.hboperation.mvp.presenter.PsListPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.PsListAdapter;
import com.ralmedor.hboperation.util.AMapLocationUtil;
import com.ralmedor.hboperation.util.NoticeDialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>描述：企业列表</p>
 */
public class PsListFragment extends BaseFragment<PsListPresenter> implements PsListContract.View, OnRefreshListener {
    @BindView(R2.id.srl_data)
    SmartRefreshLayout srlData;
    @BindView(R2.id.stateful_layout_device_list)
    StatefulLayout statefulLayoutDeviceList;
    @BindView(R2.id.rv_data)
    RecyclerView rvData;
    /**
     * Injected enterprise rows. Row clicks read each entry's id and name from it by adapter
     * position.
     */
    @Inject
    List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> psInfoList;
    @Inject
    PsListAdapter adapter;

    RecyclerView.LayoutManager layoutManager;


    @BindView(R2.id.et_ps_name)
    EditText etPsName;
    @BindView(R2.id.et_distance)
    EditText etDistance;
    @BindView(R2.id.btn_search)
    Button btnSearch;

    /**
     * Name filter. It is null before any search, and null whenever the name box was empty at the
     * last search.
     */
    String psNameQuery;
    /**
     * Distance filter. It starts null, so the first load has no distance filter, and it is reset
     * to null whenever the box is empty at search time.
     */
    String distance = null;

    @BindView(R2.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.public_toolbar_back_icon)
    ImageView publicToolbarBackIcon;
    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;

    @BindView(R2.id.fl_notice)
    FrameLayout flNotice;
    @BindView(R2.id.iv_notice)
    ImageView ivNotice;
    @BindView(R2.id.view_unread)
    View viewUnread;

    /**
     * True only while the fragment is not detached and its activity exists and is neither
     * finishing nor destroyed. The location callbacks check it before showing a toast.
     */
    private boolean isActive() {
        return !isDetached() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    /**
     * Tapping the notice frame opens the notice list screen without extras.
     */
    private void setupNoticeClick () {
        flNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/ohb/NoticeListActivity")
                        .navigation();
            }
        });
    }

    public static PsListFragment newInstance() {
        PsListFragment fragment = new PsListFragment();
        return fragment;
    }

    /**
     * Wires the state layout, retry action, row clicks, divider, pull-to-refresh without
     * load-more, and a vertical linear layout. Each reload here passes the current query fields,
     * so a search stays applied across retries and refreshes.
     */
    private void setupList() {
        //设置状态页面
        adapter.setStatefulLayout(statefulLayoutDeviceList);
        adapter.setEmptyMessage("无信息，点击刷新");
        adapter.setRetryListener(new PsListAdapter.StatefulLayoutOnClickListener() {
            @Override
            public void onRetry() {
                mPresenter.loadPsList(distance, latitude, longitude, null, psNameQuery, true);
            }
        });
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Positions at or past the end of the list are ignored. Otherwise the row's id and
                // name go out as "psId" and "psName", the same keys the port and station list
                // fragments read from their arguments.
                if (psInfoList != null && psInfoList.size() > position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("psId", psInfoList.get(position).getId());
                    bundle.putString("psName", psInfoList.get(position).getPsName());
                    ARouter.getInstance()
                            .build("/ohb/PsAllContainerActivity")
                            .with(bundle)
                            .navigation();
                }
            }
        });
        DividerItemDecorationMatchParent itemDecoration = new DividerItemDecorationMatchParent(getActivity());
        rvData.addItemDecoration(itemDecoration);
        srlData.setOnRefreshListener(this);
        srlData.setEnableLoadMore(false);


        //适配
        layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);

        rvData.setLayoutManager(layoutManager);
        rvData.setAdapter(adapter);


    }

    String unusedString;

    private void setupToolbar() {

        // The stored region name defaults to an empty string. The title gets "-" plus the name
        // only when the name is non-empty, so a region "A" yields the base title followed by "-A",
        // and an empty one yields the base title alone.
        String regionName = SharedPreferencesUtils.getValue(AppLifecyclesImpl.application, "ohbRegionName", "").toString();

        publicToolbarBack.setVisibility(View.GONE);
        publicToolbarTitle.setText("企业列表" + (("".equals(regionName)) ? "" : "-" + regionName));
        publicToolbarTitle.setGravity(Gravity.CENTER);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPsListComponent
                .builder()
                .appComponent(appComponent)
                .psListModule(new PsListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ohb_fragment_ps_list, container, false);
    }

    /**
     * Coordinates of the last location fix, stored as strings. Both stay null until a search with
     * a distance obtains a fix, and later loads keep reusing them.
     */
    String latitude;
    String longitude;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar and the unread check run first. The first load is issued before setupList
        // and the search button are wired.
        setupToolbar();
        // This call passes true and the one in onResume passes false; both update the unread dot.
        updateUnreadNotice(true);
        mPresenter.loadPsList(distance, latitude, longitude, null, psNameQuery, true);

        setupList();
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty boxes become null rather than empty strings. For example, an empty
                // distance box with name "abc" gives distance null and psNameQuery "abc".
                distance = (etDistance.getText().toString().equals("")) ? null : etDistance.getText().toString();
                psNameQuery = (etPsName.getText().toString().equals("")) ? null : etPsName.getText().toString();
                // Without a distance no location is needed, so the load runs at once with whatever
                // coordinates were stored earlier, or null if none were.
                if (distance == null) {
                    mPresenter.loadPsList(distance, latitude, longitude, null, psNameQuery, true);
                } else {
                    // With a distance, the load waits for the location callback. Permission
                    // denial, errors and an unavailable GPS only show a toast and issue no load.
                    AMapLocationUtil.startLocation(getActivity(), new AMapLocationUtil.OnLocation() {
                        @Override
                        public void onLocated(Location location) {
                            // The fix is dropped if the fragment is detached or has no presenter
                            // by the time it arrives.
                            if (isDetached() || mPresenter == null) return;
                            // The fix is kept as strings so later refreshes reuse it; latitude
                            // 31.2 and longitude 121.5 become "31.2" and "121.5".
                            latitude = String.valueOf(location.getLatitude());
                            longitude = String.valueOf(location.getLongitude());

                            mPresenter.loadPsList(distance, latitude, longitude, null, psNameQuery, true);
                        }

                        @Override
                        public void onPermissionDenied() {
                            if (!isActive()) return;
                            // Showing the toast is wrapped so that any exception it throws is only
                            // printed.
                            try {
                                ArmsUtils.makeText(getActivity(), "权限被拒绝");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String content) {
                            if (!isActive()) return;
                            try {
                                ArmsUtils.makeText(getActivity(), content);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onGpsUnavailable() {
                            if (!isActive()) return;
                            try {
                                ArmsUtils.makeText(getActivity(), "定位失败！");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
        setupNoticeClick();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void finishGetData() {
        // srlData is null-checked before the refresh is finished, and the adapter is then redrawn
        // from its current data.
        if (srlData != null)
            srlData.finishRefresh(true);
        adapter.refresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setEmptyData() {

    }

    @Override
    public void showError(String strData) {
        // The error view replaces the list, and tapping it reruns the current query.
        statefulLayoutDeviceList.showError(strData, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadPsList(distance, latitude, longitude, null, psNameQuery, true);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPresenter.loadPsList(distance, latitude, longitude, null, psNameQuery, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks unread notices on every resume, passing false where creation passes true.
        updateUnreadNotice(false);
    }

    /**
     * Asks NoticeDialogUtil for the unread count and shows the dot only for a positive count, so 3
     * shows it and 0 hides it.
     */
    private void updateUnreadNotice(boolean autoRefresh) {
        NoticeDialogUtil.checkNotice(getActivity(), autoRefresh, new NoticeDialogUtil.OnGetNotice() {
            @Override
            public void onGetNotice(int unReadNum) {
                viewUnread.setVisibility((unReadNum > 0) ? View.VISIBLE : View.GONE);
            }
        });
    }

}
