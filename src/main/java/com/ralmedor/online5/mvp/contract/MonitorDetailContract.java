/*
 * MVP contract for the monitor detail screen. Its Model reuses every query of the data query Model
 * unchanged, and the View adds column display plus loading, error and empty states for the port
 * list.
 */
package com.ralmedor.online5.mvp.contract;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * 数据查询列表
 *
 */
public interface MonitorDetailContract {

    interface View extends IView {
        void showColumns(List<String> monthColumnBeans);

        Fragment getFragment();

        void hideLoadingView();

        Activity getActivity();

        void showPortListLoading();

        void showPortListError(String msg);

        void showPortListEmpty();
    }

    /**
     * It adds no methods, so any implementation of the data query Model fits here.
     */
    interface Model extends DataQueryContract.Model {

    }
}
