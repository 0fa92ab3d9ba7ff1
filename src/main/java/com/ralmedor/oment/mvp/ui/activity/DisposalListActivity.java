/*
 * Shows disposal records in four tabs, each an AllDisposalListFragment told by its "type" argument
 * which list to load. The tabs are pending over-limit, pending abnormal, handled over-limit and
 * handled abnormal. A MagicIndicator tab strip is bound to a NoScrollViewPager, and an optional
 * "type" intent extra picks the first tab shown. Tapping the time label builds a date-range dialog
 * each time it opens. On a valid submit, the dialog asks all four fragments to reload with the
 * same begin and end dates. Index i in titles and in fragments must describe the same tab, because
 * the adapter, the indicator and the submit handler all use these positions.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jzxiang.pickerview.data.Type;
import com.ralmedor.commonres.view.NoScrollViewPager;
import com.ralmedor.commonres.view.TimePickerDialogUtil;
import com.ralmedor.commonsdk.utils.TimeUtil;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.app.OmentConstants;
import com.ralmedor.oment.mvp.ui.fragment.AllDisposalListFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 超标和异常处置记录列表
 */

@Route(path = "/oment/DisposalListActivity")
public class DisposalListActivity extends BaseActivity implements CancelAdapt {
    /**
     * Parallel lists: titles.get(i) labels the page whose fragment is fragments.get(i).
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.viewPager_alarm_disposal)
    NoScrollViewPager viewPagerDisposal;
    @BindView(R2.id.tv_choose_time)
    TextView tvChooseTime;

    private FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Stay null until the dialog is first opened; after that they hold the last range shown or
     * submitted and are reused the next time the dialog opens.
     */
    String beginTime, endTime; //点击查询后获取查询的开始时间、结束时间
    private TextView tvBeginTime, tvEndTime;
    private int year, month, day;
    private View dialogView;
    private Dialog dialog;

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Sets the shared flag in OmentConstants before any view work.
        OmentConstants.isDisposalListOpened = true;
        // The value "alarm" opens tab 0 and "abnormal" opens tab 1; a missing or other value
        // leaves the pager on its default first page.
        String type = getIntent().getStringExtra("type");
        // New lists are built here, so the order of the adds below fixes the tab positions used
        // everywhere else.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("超标未办");
        titles.add("异常未办");
        titles.add("超标已办");
        titles.add("异常已办");
        // The type strings passed here are the same ones later given to loadData for the same
        // index in the submit handler.
        Fragment fragment0 = new AllDisposalListFragment();
        Bundle bundle0 = new Bundle();
        bundle0.putString("type", "alarmNotVerify");
        fragment0.setArguments(bundle0);
        Fragment fragment1 = new AllDisposalListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "abnormalNotVerify");
        fragment1.setArguments(bundle1);
        Fragment fragment2 = new AllDisposalListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "alarm");
        fragment2.setArguments(bundle2);
        Fragment fragment3 = new AllDisposalListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "abnormal");
        fragment3.setArguments(bundle3);
        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        // Must run before setCurrentItem below, since the pager needs its adapter before a page
        // can be selected.
        initViewPager();
        if (type != null) {
            if (type.equals("alarm")) {
                viewPagerDisposal.setCurrentItem(0);
            } else if (type.equals("abnormal")) {
                viewPagerDisposal.setCurrentItem(1);
            }
        }
        // Each tap inflates a fresh dialog layout, so tvBeginTime and tvEndTime always point to
        // the newest dialog; initTimeFields must run before showConditionDialog because the
        // pickers and the submit handler read those text views.
        tvChooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView = LayoutInflater.from(DisposalListActivity.this).inflate(R.layout.oment_all_disposal_set_condition, null);
                tvBeginTime = (TextView) dialogView.findViewById(R.id.et_datasearch_main_begintime);
                tvEndTime = (TextView) dialogView.findViewById(R.id.et_datasearch_main_endtime);
                initTimeFields();
                showConditionDialog();

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.oment_activity_disposal_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 初始化时间字段
     */
    private void initTimeFields() {
        // The year, month and day fields are refreshed from the current date on each opening of
        // the dialog.
        Calendar now = Calendar.getInstance();//日期选择框，开始日期--初始化
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH);
        day = now.get(Calendar.DAY_OF_MONTH);

        // Begin and end default to getDateByOffset(-30) and today as yyyy-MM-dd. Once the dialog
        // has been submitted, the range last picked in it is shown instead.
        if (beginTime != null) {
            tvBeginTime.setText(beginTime);
        } else {
            tvBeginTime.setText(TimeUtil.getOffsetDate(-30));
        }

        if (endTime != null) {
            tvEndTime.setText(endTime);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            tvEndTime.setText(sdf.format(new Date()));
        }
        // Copying back means that after the first opening, beginTime and endTime are never null,
        // so later openings show the stored range.
        beginTime = tvBeginTime.getText().toString();
        endTime = tvEndTime.getText().toString();
    }

    /**
     * Builds a new AlertDialog around the current dialogView each time; the dialog field keeps it
     * so validateTimeRange and the submit handler can close it.
     */
    private void showConditionDialog() {
        // 设置开始和结束时间选择框
        TimePickerDialogUtil.newInstence().setBeginToEndTime(this, tvBeginTime, tvEndTime, Type.YEAR_MONTH_DAY);

        //设置条件对话框
        dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(true)
                .create();

        // 更改主题文字
        TextView topicTV = (TextView) dialogView.findViewById(R.id.tv_dialog_title);
        // Replaces the title text of the inflated dialog layout.
        topicTV.setText("设置查询条件");

        // 设置提交按钮监听事件
        Button submitBtn = (Button) dialogView.findViewById(R.id.btn_ok);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edited text views are copied into beginTime and endTime before validation,
                // so the checks see the range the user picked.
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                boolean hasChoose = validateTimeRange();
                // On failure, validateTimeRange has already closed the dialog and shown a toast,
                // so nothing is left to do; the range the user typed stays in beginTime and
                // endTime and is shown again when the dialog is next opened.
                if (hasChoose == false) {//判断是否通过验证

                } else {//判断全部ok，重新加载对应fragment
                    ((AllDisposalListFragment) fragments.get(0)).loadData("alarmNotVerify", beginTime, endTime);
                    ((AllDisposalListFragment) fragments.get(1)).loadData("abnormalNotVerify", beginTime, endTime);
                    ((AllDisposalListFragment) fragments.get(2)).loadData("alarm", beginTime, endTime);
                    ((AllDisposalListFragment) fragments.get(3)).loadData("abnormal", beginTime, endTime);
                    // Closing comes after the four loadData calls, which rely on fragments holding
                    // the instances on screen.
                    dialog.dismiss();
                }
            }
        });
        // Showing comes last, after the submit listener is attached.
        dialog.show();
    }

    /**
     * 验证时间范围 --确定按钮点击事件
     */
    private boolean  validateTimeRange() {
        // An empty begin time closes and drops the dialog and reports the problem; the end time is
        // not checked in that case.
        if (beginTime == null || beginTime.equals("")) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
            Toast.makeText(this, "请输入开始时间！", Toast.LENGTH_LONG).show();
            return false;
        }
        // The same handling applies to a missing end time.
        if (endTime == null || endTime.equals("")) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
            Toast.makeText(this, "请输入结束时间！", Toast.LENGTH_LONG).show();
            return false;
        }

        //判断开始时间是否晚于结束时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both dates parse as yyyy-MM-dd at midnight, so choosing the same day for begin and end
        // gives equal times and passes; only a begin day after the end day fails.
        try {
            Date beginDate = sdf.parse(beginTime);
            Date endDate = sdf.parse(endTime);
            if (beginDate.getTime() > endDate.getTime()) {
                Toast.makeText(this, "开始时间不能晚于结束时间！", Toast.LENGTH_LONG).show();
                dialog.dismiss();
                dialog.cancel();
                dialog = null;
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Builds the tab strip: one colour-changing title per entry in titles, plus a white line
     * indicator.
     */
    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list yields zero tabs instead of an exception.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setGravity(Gravity.CENTER);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.public_half_white));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.public_white));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap moves the pager and also tells fragmentContainerHelper, so the
                        // indicator follows a tap as well as a swipe.
                        viewPagerDisposal.setCurrentItem(index);
                        fragmentContainerHelper.handlePageSelected(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.public_white));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Two links keep the indicator in step: the helper handles tab taps, and
        // ViewPagerHelper.bind handles page changes on the pager.
        fragmentContainerHelper.attachMagicIndicator(magicIndicator);
        ViewPagerHelper.bind(magicIndicator, viewPagerDisposal);
    }

    /**
     * Sets up the pager adapter over the fragments list, then the indicator, then page retention.
     */
    private void initViewPager() {
        // The adapter records the instance it actually shows in fragments, and the submit handler
        // casts fragments.get(i) directly, so these must stay the instances on screen.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The page count follows the fragments list, which is four after initData.
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public int getItemPosition(Object object) {
                String title = ((TextView) object).getText().toString();
                int i = titles.indexOf(title);
                if (i >= 0) {
                    return i;
                }
                return POSITION_NONE;
            }
        };
        viewPagerDisposal.setAdapter(adapter);
        initMagicIndicator();
        // With four pages, a limit of 4 keeps every page alive, so the fragments reached by
        // loadData on submit stay attached.
        viewPagerDisposal.setOffscreenPageLimit(4);
    }
}
