/*
 * Shows two tabbed pages of handled disposal lists in a pager with a MagicIndicator tab strip: one
 * page for type "alarm" and one for type "abnormal". initData builds the tab titles and the two
 * AllDisposalListFragment pages, then initViewPager attaches an adapter over the page list and
 * ties the indicator to the pager. refreshFragments later pushes a time range to both pages, so it
 * relies on initData having filled the page list in alarm-then-abnormal order.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonres.view.NoScrollViewPager;
import com.ralmedor.oment.R;
import com.ralmedor.online5.utils.MagicIndicatorManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class AllVerifiedDisposalFragment extends BaseFragment {

    @BindView(7483)
    NoScrollViewPager viewPagerAllVerifiedDisposal;
    @BindView(6123)
    MagicIndicator magicIndicator;
    /**
     * Tab labels, index-aligned with fragments: title i labels page i.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The adapter reads the fragments field on every call rather than copying it. This must run
     * after both lists are filled, because bindIndicator hands tabTitles to the indicator manager.
     */
    private void initViewPager() {
        viewPagerAllVerifiedDisposal.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            // Finds the page's index among the fragments. Returns POSITION_NONE when the
            // page is not a current fragment, so the pager drops that page.
            @Override
            public int getItemPosition(Object object) {
                int index = fragments.indexOf(object);
                if (index >= 0) {
                    return index;
                }
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        });
        bindIndicator();
        // With only two pages, a limit of 4 keeps both pages alive while switching tabs, so
        // neither list is torn down and rebuilt.
        viewPagerAllVerifiedDisposal.setOffscreenPageLimit(4);
    }

    private void bindIndicator() {
        MagicIndicatorManager<String> magicIndicatorManager = new MagicIndicatorManager<>(getActivity());
        magicIndicatorManager.bind(magicIndicator, tabTitles, viewPagerAllVerifiedDisposal);
        // ViewPagerHelper forwards the pager's scroll and selection events to the indicator, so
        // the highlighted tab follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPagerAllVerifiedDisposal);
    }
    /**
     * Index 0 is the alarm page and index 1 is the abnormal page, matching the order initData adds
     * them. Called before initData, the list is empty and get(0) throws IndexOutOfBoundsException.
     */
    public void refreshFragments(String beginTime, String endTime){
        ((AllDisposalListFragment)fragments.get(0)).loadData("alarm",beginTime,endTime);
        ((AllDisposalListFragment)fragments.get(1)).loadData("abnormal",beginTime,endTime);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fresh lists each time, so a repeated initData call does not append duplicate tabs or
        // pages.
        this.tabTitles = new ArrayList<>();
        this.fragments = new ArrayList<>();
        this.tabTitles.add("超标已办理");
        this.tabTitles.add("异常已办理");
        // Each page learns its type from its arguments Bundle, which the fragment framework
        // restores when it re-creates the page.
        AllDisposalListFragment alarmDisposalListFragment = new AllDisposalListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "alarm");
        alarmDisposalListFragment.setArguments(bundle1);
        AllDisposalListFragment abnormalDisposalListFragment = new AllDisposalListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "abnormal");
        abnormalDisposalListFragment.setArguments(bundle);
        this.fragments.add(alarmDisposalListFragment);
        this.fragments.add(abnormalDisposalListFragment);
        initViewPager();

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.oment_fragment_all_verified_disposal,container,false);
    }

    /**
     * Left empty, so nothing is injected into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
