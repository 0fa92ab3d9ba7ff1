/*
 * Shows one pager page per monitoring port of a plant, and the "type" argument picks which
 * fragment class fills the pages. initData reads psId and the type from the arguments and asks the
 * presenter for the port dictionaries. clearList turns the injected dictionaryBeans list into the
 * parallel portNames and portIds lists and builds the tab indicator first, then the pages. For
 * "dataSearch", a receiver that exists between onStart and onStop takes a server list, fills the
 * region spinner and stores each region's version. Picking a region reloads the ports with an
 * X-REGION header. The stateful layout shows loading, empty and error states, and the empty and
 * error states retry the load.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonres.view.NoScrollViewPager;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerMonitorInfoComponent;
import com.ralmedor.oment.di.module.MonitorInfoModule;
import com.ralmedor.oment.mvp.contract.MonitorInfoContract;
import com.ralmedor.oment.mvp.presenter.MonitorInfoPresenter;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;
import com.ralmedor.online5.mvp.ui.fragment.EmissionTemporaryStatisticsFragment;
import com.ralmedor.online5.mvp.ui.fragment.EmissionsStatisticsFragment;
import com.ralmedor.online5.mvp.ui.fragment.ExportReportFragment;
import com.ralmedor.online5.mvp.ui.fragment.MonitorDetailFragment;
import com.ralmedor.online5.utils.MagicIndicatorManager;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MonitorInfoFragment extends BaseFragment<MonitorInfoPresenter> implements MonitorInfoContract.View {
    /**
     * portNames and portIds are parallel: index i of each describes the same port and the same
     * pager page, in dictionary order.
     */
    List<String> portNames = new ArrayList<>();
    List<String> portIds = new ArrayList<>();
    /**
     * Pages in port order; initFragments replaces the whole list each time it runs.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Filled by dependency injection under this name; clearList reads its contents at that moment
     * to decide the ports and pages.
     */
    @Inject
    @Named("dictionaryBeanList")
    List<DictionaryBean> dictionaryBeans;

    /**
     * These fields are set by MonitorInfoFragment_ViewBinding and nulled on unbind; the
     * statefulLayout null checks below guard calls made while no view is bound.
     */
    @BindView(R2.id.spinner)
    MaterialSpinner spinner;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.vp_monitor_info)
    NoScrollViewPager vpMonitorInfo;
    @BindView(R2.id.statefulLayout)
    StatefulLayout statefulLayout;
    @BindView(R2.id.ll_spinner)
    LinearLayout llSpinner;

    /**
     * regionId stays empty until the server-list broadcast or the spinner sets it; once set, it
     * goes out as the X-REGION header and page argument.
     */
    private String psId, monitorType,regionId;

    private boolean onlyCanSearchToday;

    Online5ServerListBroadcast serverListReceiver;

    /**
     * Lets onStop unregister only after onStart registered the receiver, and at most once per
     * start.
     */
    private boolean receiverRegistered = false;

    private ArrayList<String> filterPorts;



    /**
     * Each page gets its own clone of the fragment's arguments, with both "portType" and
     * "portTypeId" set to that port's id.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        Bundle bundle = getArguments();
        for (int i = 0; i < portNames.size(); i++) {
            // Cloning keeps the original bundle unchanged, so the "portType" read below for the
            // start page is still the value passed in, not the last port's id.
            Bundle bClone = (Bundle) bundle.clone();
            bClone.putString("portType", portIds.get(i));
            bClone.putString("portTypeId", portIds.get(i));
            // A null monitorType would throw here, because switch on a String dereferences it;
            // loadMonitorData does not start a load when the type is null.
            switch (monitorType) {
                case "emissionsRecord":
                    Fragment emissionRecordFragment = new EmissionRecordFragment();
                    emissionRecordFragment.setArguments(bClone);
                    fragments.add(emissionRecordFragment);
                    break;
                case "temporaryTotalStatistics":

                    Fragment emissionTemporaryStatisticsFragment = new EmissionTemporaryStatisticsFragment();
                    emissionTemporaryStatisticsFragment.setArguments(bClone);
                    fragments.add(emissionTemporaryStatisticsFragment);
                    break;
                case "emissionsStatistics":
                    Fragment emissionsStatisticsFragment = new EmissionsStatisticsFragment();
                    emissionsStatisticsFragment.setArguments(bClone);
                    fragments.add(emissionsStatisticsFragment);
                    break;
                case "exportReport":
                    Fragment exportReportFragment = new ExportReportFragment();
                    exportReportFragment.setArguments(bClone);
                    fragments.add(exportReportFragment);
                    break;
                case "monitorSearch":
                case "dataSearch":
                    // Monitor and data search both show each port's monitoring data; the region
                    // (only "dataSearch" hears of one) is added only when one is chosen.
                    if(!TextUtils.isEmpty(regionId)){
                        bClone.putString("X-REGION", regionId);
                    }
                    Fragment monitorDetailFragment = new MonitorDetailFragment();
                    monitorDetailFragment.setArguments(bClone);
                    fragments.add(monitorDetailFragment);
                    break;
            }
        }
        // The adapter's getCount reads portNames, so every port must have produced a fragment.
        // That holds only for the types in the switch.
        if (fragments.size() > 0) {
            setupViewPager();
            // Opens on the page of the port type passed in "portType", when it is listed.
            int passedPage = portIds.indexOf(bundle.getString("portType"));
            // Example: portIds ["a","b","c"] with "portType" "c" gives 2 and opens the third page;
            // a missing or unknown port type gives -1, and 0 is the pager's first page already, so
            // neither moves it.
            if (passedPage > 0) {
                vpMonitorInfo.setCurrentItem(passedPage);
            }
        }
    }

    /**
     * With exactly one port the tab strip is hidden. Otherwise MagicIndicatorManager builds tabs
     * from portNames, and ViewPagerHelper keeps the indicator and the pager on the same position.
     */
    private void initIndicator() {
        if (portNames.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
            MagicIndicatorManager magicIndicatorManager = new MagicIndicatorManager(getActivity());
            magicIndicatorManager.bind(magicIndicator, portNames, vpMonitorInfo);
            ViewPagerHelper.bind(magicIndicator, vpMonitorInfo);
        }
    }

    /**
     * The anonymous adapter reads the portNames and fragments fields when called, not copies of
     * them, so it sees whatever lists those fields hold at that time.
     */
    private void setupViewPager() {
        PagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return portNames.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getItemPosition(Object object) {
                int listPos = fragments.indexOf(object);
                if (listPos >= 0) {
                    return listPos;
                } else {
                    return POSITION_NONE;
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        };
        vpMonitorInfo.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so moving between nearby
        // ports does not recreate them.
        vpMonitorInfo.setOffscreenPageLimit(3);
        // For these two types swiping is turned off, so pages change only through the indicator
        // tabs or setCurrentItem.
        if ("emissionsRecord".equals(monitorType) || "temporaryTotalStatistics".equals(monitorType)) {
            vpMonitorInfo.setNoScroll(true);
        }
    }

    /**
     * Does nothing until psId, monitorType and the presenter are all present. The header map
     * carries X-REGION only for a non-empty region, and isUpdate is passed through: refresh and
     * the retry views pass true, while the first load and a region pick pass false.
     */
    private void loadMonitorData(boolean isUpdate) {
        if (psId == null || monitorType == null || mPresenter == null) {
            return;
        }
        Map<String, String> heads = new HashMap<>();
        if(!TextUtils.isEmpty(regionId)){
            heads.put("X-REGION", regionId);
        }
        mPresenter.loadDictionaries(heads, psId, isUpdate);
    }

    /**
     * Lets outside code reload the ports as an update.
     */
    public void refresh() {
        loadMonitorData(true);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.oment_fragment_monitor_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments nothing loads, and the view stays in its initial state.
        Bundle bundle = getArguments();
        if (bundle != null) {
            psId = bundle.getString("psId");
            monitorType = bundle.getString("type");
            filterPorts = bundle.getStringArrayList("filterPortList");
            onlyCanSearchToday = getArguments().getBoolean("onlyCanSearchTodayData", false);
            loadMonitorData(false);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Rebuilds ports and pages from dictionaryBeans. A non-empty list replaces portNames and
     * portIds with fresh lists, then builds the indicator and then the pages; a null or empty list
     * shows the empty view instead. Nothing happens while statefulLayout is unbound.
     */
    @Override
    public void clearList() {
        if (statefulLayout != null)
            statefulLayout.showContent();
        if (statefulLayout != null) {
            if (dictionaryBeans != null && !dictionaryBeans.isEmpty()) {
                portNames = new ArrayList<>();
                portIds = new ArrayList<>();
                statefulLayout.showContent();
                for (DictionaryBean dictionary : dictionaryBeans) {
                    portNames.add(dictionary.getName());
                    portIds.add(dictionary.getId());
                }
                initIndicator();
                initFragments();
            } else {
                showEmptyData();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view, and injection then sets mPresenter
        // and dictionaryBeans.
        DaggerMonitorInfoComponent
                .builder()
                .appComponent(appComponent)
                .monitorInfoModule(new MonitorInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only "dataSearch" listens for the server list. Each start registers a new receiver
        // instance, not exported to other apps.
        if ("dataSearch".equals(monitorType)) {
            serverListReceiver = new Online5ServerListBroadcast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.ralmedor.broadcastreceiver.online5serverlist");
            getActivity().registerReceiver(serverListReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            receiverRegistered = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that exception is caught so onStop cannot crash, and the flag is reset
        // either way.
        if (receiverRegistered && serverListReceiver != null && getActivity() != null) {
            try {
                getActivity().unregisterReceiver(serverListReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            receiverRegistered = false;
        }
    }

    @Override
    public void showEmptyData() {
        if (statefulLayout != null) {
            statefulLayout.showEmpty("无监测点,点击刷新");
            // Tapping anywhere on the layout reloads as an update.
            statefulLayout.setOnClickListener(v -> loadMonitorData(true));
        }
    }

    @Override
    public void showErrorData(String errorMessage) {
        if (statefulLayout != null) {
            // The error view's retry runs the same reload as the empty view.
            statefulLayout.showError(errorMessage, v -> loadMonitorData(true));
        }
    }

    @Override
    public void showLoading() {
        if (statefulLayout != null) {
            statefulLayout.showLoading();
        }
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the spinner row with the server names and selects selectedIndex. Picking entry i sets
     * regionId to regions.get(i) and reloads, but only when versions has an entry at i; the caller
     * has already checked that regions matches names in size.
     */
    private void setupSpinner(List<String> names, List<String> regions, List<String> versions,int selectedIndex){
        llSpinner.setVisibility(View.VISIBLE);
        spinner.setItems(names);
        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                if (versions != null && versions.size() > i) {
                    MonitorInfoFragment.this.regionId = regions.get(i);
                    loadMonitorData(false);
                }
            }
        });
        spinner.setSelectedIndex(selectedIndex);
    }


    /**
     * Reads the parallel extras nameList, regionList and versionList, plus defaultRegionId.
     */
    public class Online5ServerListBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if("dataSearch".equals(monitorType)) {
                if (intent != null) {
                    List<String> nameList = intent.getStringArrayListExtra("nameList");
                    List<String> regionList = intent.getStringArrayListExtra("regionList");
                    List<String> versionList = intent.getStringArrayListExtra("versionList");
                    String defaultRegionId = intent.getStringExtra("defaultRegionId");

                    // The current region is kept when regionList contains it. An empty region, or
                    // one missing from a non-empty list, becomes defaultRegionId; for example,
                    // "r9" with [r1, r2] and default r2 becomes r2.
                    if(TextUtils.isEmpty(regionId) || (regionList != null && !regionList.isEmpty() && !regionList.contains(regionId))){
                        regionId = defaultRegionId;
                    }

                    // The spinner appears only when there is at least one name, the names match
                    // the regions one for one, and a default id is present.
                    if (nameList != null && regionList != null && defaultRegionId != null && nameList.size() > 0 && nameList.size() == regionList.size()) {
                        // Falls back to index 0 when regionId is not in the list, for example when
                        // the default id itself is missing from it.
                        int defaultRegionIndex = regionList.contains(regionId) ? regionList.indexOf(regionId) : 0;

                        MonitorInfoFragment.this.setupSpinner(nameList, regionList, versionList,defaultRegionIndex);

                        if (versionList != null &&
                                regionList != null &&
                                versionList.size() == regionList.size()
                        ) {
                            // Each version is stored under "online5_system_version" plus its
                            // region, and only when the versions line up with the regions one for
                            // one.
                            for (int i = 0; i < regionList.size(); i++) {
                                String region = regionList.get(i);
                                String version = versionList.get(i);
                                SharedPreferencesUtils.putValue(MonitorInfoFragment.this.getActivity(), "online5_system_version" + region, version);
                            }
                        }

                    }
                }
            }
        }
    }

}
