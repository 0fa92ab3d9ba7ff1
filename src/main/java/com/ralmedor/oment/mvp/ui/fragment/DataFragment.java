/*
 * Fills the data tab with the monitoring list fragment that
 * ShowAllMonitorActivity.createMonitorFragment builds. initView inflates the layout and finds the
 * title view, and initData sets the title and places that fragment into ll_container through the
 * child fragment manager. Nothing is injected, and setData ignores its argument.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.ui.activity.ShowAllMonitorActivity;

/**
 * 描述:数据（非集团用户的第二个标签页），显示本企业的自动监控数据，与查看全部监控页面相同
 */
public class DataFragment extends BaseFragment {
    TextView toolbarTitle;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.oment_fragment_data, container, false);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("数据");
        // replace removes whatever sits in ll_container first, so running initData again still
        // leaves one monitor fragment there, tagged "MonitorInfoFragment"; "monitorSearch" is
        // passed on as given.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.ll_container, ShowAllMonitorActivity.createMonitorFragment(getActivity(), "monitorSearch"), "MonitorInfoFragment")
                .commit();
    }
}
