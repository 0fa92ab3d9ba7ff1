/*
 * Builds a tab bar over a ViewPager. bind installs a CommonNavigator whose adapter makes one
 * centered text tab per title. The selected tab takes the primary color and the others turn gray,
 * and tapping a tab switches the pager to that page.
 */
package com.ralmedor.online5.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ralmedor.online5.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

/**
 * 分页标签：每个标题一个等宽标签，点击标签切换 ViewPager 的页；页的滑动由调用方用 ViewPagerHelper.bind 接上
 */
public class MagicIndicatorManager<T> {
    private final Context context;

    public MagicIndicatorManager(Context context) {
        this.context = context;
    }

    public void bind(MagicIndicator magicIndicator, List<T> titles, ViewPager viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs across the full width of the bar instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives no tabs. The adapter keeps the caller's list reference and
                // reads it again on every call.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                // String.valueOf lets any T serve as a title through its toString, and a null
                // element shows as "null".
                textView.setText(String.valueOf(titles.get(index)));
                titleView.setContentView(textView);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.cb_colorPrimary));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.public_gray));
                    }

                    // Left empty, so colors switch only on selection, with no blending while the
                    // pager is swiped.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // index is the adapter position captured for this tab, so each tab jumps to its
                // own page.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the selected tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }
}
