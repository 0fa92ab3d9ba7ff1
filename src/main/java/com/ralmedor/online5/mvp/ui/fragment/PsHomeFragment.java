/*
 * Shows the enterprise home screen for one psId. It reads psId and the today-only flag from the
 * arguments and asks the injected presenter for the port status and for two disposal-data sets.
 * The presenter answers through the contract's show methods, which fill the count labels and the
 * two row lists. Injection in setupFragmentComponent is what sets mPresenter, and initData skips
 * all loading while it is null. Alarm rows are replaced on each delivery, while abnormal rows can
 * be reset and then appended page by page.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.utils.TimeUtil;
import com.ralmedor.online5.R;
import com.ralmedor.online5.R2;
import com.ralmedor.online5.di.component.DaggerPsHomeComponent;
import com.ralmedor.online5.mvp.contract.PsHomeContract;
import com.ralmedor.online5.mvp.model.entity.AbnormalDataBean;
import com.ralmedor.online5.mvp.model.entity.AlarmDataBean;
import com.ralmedor.online5.mvp.presenter.PsHomePresenter;

import java.util.List;

/**
 * 企业首页：测点状态、当天报警与异常处置。参数 psId；onlyCanSearchTodayData 为 true 时只查当天
 */
public class PsHomeFragment extends BaseFragment<PsHomePresenter> implements PsHomeContract.View {

    @BindView(R2.id.tv_psHome_portCount)
    TextView tvPortCount;
    @BindView(R2.id.tv_psHome_onlineCount)
    TextView tvOnlineCount;
    @BindView(R2.id.tv_psHome_portStatus)
    TextView tvPortStatus;
    @BindView(R2.id.tv_psHome_alarmCount)
    TextView tvAlarmCount;
    @BindView(R2.id.tv_psHome_abnormalCount)
    TextView tvAbnormalCount;
    @BindView(R2.id.ll_psHome_alarmList)
    LinearLayout llAlarmList;
    @BindView(R2.id.ll_psHome_abnormalList)
    LinearLayout llAbnormalList;

    /**
     * Kept from the arguments, and null when no arguments bundle was given.
     */
    private String psId;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and injects it, which fills
        // mPresenter.
        DaggerPsHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.online5_fragment_ps_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        psId = bundle == null ? null : bundle.getString("psId");
        boolean onlyCanSearchTodayData = bundle != null && bundle.getBoolean("onlyCanSearchTodayData");
        // The end is always the offset-0 date at 23:59:59. The start is the offset-0 date at
        // 00:00:00 when the flag is set, and otherwise the offset -1 date. With no bundle the flag
        // is false, so the wider range is used.
        String startTime = TimeUtil.getOffsetDate(onlyCanSearchTodayData ? 0 : -1) + " 00:00:00";
        String endTime = TimeUtil.getOffsetDate(0) + " 23:59:59";
        if (mPresenter != null) {
            mPresenter.loadPortStatus(psId);
            // The two disposal loads use the same range and differ only in their last argument.
            mPresenter.loadDisposalData(psId, startTime, endTime, "1");
            mPresenter.loadDisposalData(psId, startTime, endTime, "2");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * codes 为停产测点数，null 表示未取到测点状态
     */
    @Override
    public void showStatistics(Integer codes, boolean showMsg, boolean isPortOnline) {
        // The checks run in order. A null count shows "--". Otherwise, showMsg true with
        // isPortOnline false shows the all-stopped text in place of the number. Any other case
        // shows the number, so codes 2 with showMsg false gives "停产测点 2".
        if (codes == null) {
            tvPortStatus.setText("--");
        } else if (showMsg && !isPortOnline) {
            tvPortStatus.setText("全部测点停产");
        } else {
            tvPortStatus.setText("停产测点 " + codes);
        }
    }

    @Override
    public void showOnlineCount(int count) {
        tvOnlineCount.setText("在线测点 " + count);
    }

    @Override
    public void showPortCount(int count) {
        tvPortCount.setText("测点 " + count);
    }

    @Override
    public void showAlarmCount(int count) {
        tvAlarmCount.setText("报警 " + count);
    }

    @Override
    public void showAbnormalCount(int count) {
        tvAbnormalCount.setText("异常 " + count);
    }

    @Override
    public void showLoadResult(boolean success, String message) {
        if (!success) {
            // The message is appended straight after the fixed prefix, with no separator, and a
            // successful load shows nothing.
            showMessage("获取测点状态失败" + message);
        }
    }

    @Override
    public void showAlarmList(List<AlarmDataBean> records) {
        // Clears the old rows first, so a new delivery replaces the list instead of adding to it.
        llAlarmList.removeAllViews();
        for (AlarmDataBean record : records) {
            addRow(llAlarmList, record.getPortName() + "  " + record.getPsStatusName());
        }
    }

    @Override
    public void resetPage() {
        llAbnormalList.removeAllViews();
    }

    @Override
    public void showAbnormalList(List<AbnormalDataBean> records) {
        // Clearing before appending makes this a full replace, while appendAbnormalList on its own
        // adds rows after the existing ones.
        resetPage();
        appendAbnormalList(records);
    }

    @Override
    public void appendAbnormalList(List<AbnormalDataBean> records) {
        for (AbnormalDataBean record : records) {
            addRow(llAbnormalList, record.getPortName() + "  " + record.getPsStatusName());
        }
    }

    /**
     * 未核实的异常只计入异常条数的提示
     */
    @Override
    public void showPendingAbnormalList(List<AbnormalDataBean> records) {
        // Appends to whatever text the label holds, so it must run after showAbnormalCount. A
        // second call without a fresh count adds a second suffix, and an empty list leaves the
        // label unchanged.
        if (!records.isEmpty()) {
            tvAbnormalCount.append("（未核实 " + records.size() + "）");
        }
    }

    private void addRow(LinearLayout list, String text) {
        // The row layout's root must be a TextView for this cast. Inflating with list as parent
        // but not attached gives the row the list's layout params before addView.
        TextView row = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.online5_item_ps_text_row, list, false);
        row.setText(text);
        list.addView(row);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * 首页不分页加载
     */
    @Override
    public boolean isLoadingMore() {
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
