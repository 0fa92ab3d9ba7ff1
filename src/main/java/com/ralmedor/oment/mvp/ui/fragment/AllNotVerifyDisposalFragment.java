/*
 * Hosts two not-yet-handled disposal lists, alarm and abnormal, as pages of a ViewPager with
 * indicator tabs. initData builds the titles and two AllDisposalListFragment pages, each given its
 * type through arguments, then attaches the pager adapter and the indicator. loadData pushes a
 * month range to both pages by position, so initData has to run first.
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

public class AllNotVerifyDisposalFragment extends BaseFragment {

    /**
     * Parallel lists: index 0 is the alarm page and index 1 is the abnormal page, and loadData
     * relies on that order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.viewPager_not_verify_disposal)
    NoScrollViewPager viewPagerNotVerifyDisposal;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.oment_fragment_all_not_verify_disposal, container, false);
    }

    private void initViewPager() {

        viewPagerNotVerifyDisposal.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // Pages still in the list keep their index. Any other object returns
                // POSITION_NONE, so the pager drops it on the next notifyDataSetChanged.
                int index = fragments.indexOf(object);
                if (index >= 0) {
                    return index;
                }
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }
        });
        initMagicIndicator();
        // A limit of 4 is more than the two pages, so both stay created and can receive loadData
        // while off screen.
        viewPagerNotVerifyDisposal.setOffscreenPageLimit(4);
    }

    private void initMagicIndicator() {
        MagicIndicatorManager manager = new MagicIndicatorManager(getActivity());
        // Both the manager and ViewPagerHelper are bound to the same pager, and initData has
        // already filled the titles by the time this runs.
        manager.bind(magicIndicator, titles, viewPagerNotVerifyDisposal);
        ViewPagerHelper.bind(magicIndicator, viewPagerNotVerifyDisposal);
    }

    /**
     * The casts and indexes assume the pages built by initData. If this is called earlier, the
     * list is empty and get(0) throws.
     */
    public void loadData(String monthStartTime, String monthEndTime) {
        ((AllDisposalListFragment) (fragments.get(0))).loadData("alarmNotVerify", monthStartTime, monthEndTime);
        ((AllDisposalListFragment) (fragments.get(1))).loadData("abnormalNotVerify", monthStartTime, monthEndTime);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fresh lists on each initData, so a repeated call does not add duplicate pages or tabs.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("超标未办理");
        titles.add("异常未办理");

        Fragment fragment1 = new AllDisposalListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "alarmNotVerify");
        fragment1.setArguments(bundle1);

        Fragment fragment2 = new AllDisposalListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "abnormalNotVerify");
        fragment2.setArguments(bundle2);

        fragments.add(fragment1);
        fragments.add(fragment2);

        initViewPager();
    }

    /**
     * Empty because this container has no presenter or injected fields. Each
     * AllDisposalListFragment page runs its own injection.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
