/*
 * Shows a plain screen whose only logic is its toolbar title. initView inflates the layout without
 * attaching it to the container, the binding class fills toolbarTitle, and initData then writes a
 * fixed title into it, so initData needs that field bound first.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;

public class DiscoverFragment extends BaseFragment{
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Left empty because this screen injects nothing.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.oment_fragment_discover, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("发现");
    }
}
