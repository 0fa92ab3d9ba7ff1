/*
 * Keeps the View handed to its constructor and, under ActivityScope, provides that view, an empty
 * order list, a psId read from shared preferences, an adapter over that list, and the contract
 * Model. The adapter receives the provided list, and its click handler looks up the clicked order
 * in that same list by position. providePsId calls view.getActivity(), so it needs a non-null
 * view.
 */
package com.ralmedor.oment.di.module;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.contract.HistoryOrderListContract;
import com.ralmedor.oment.mvp.model.HistoryOrderListModel;
import com.ralmedor.oment.mvp.ui.adapter.HistoryOrderListAdapter;

import dagger.Provides;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class HistoryOrderListModule {
    private HistoryOrderListContract.View view;


    public HistoryOrderListModule(HistoryOrderListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HistoryOrderListContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    List<InvoiceOrder.DataBean> provideDataList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    String providePsId() {
        // Key psId is read with the view's activity as context and an empty String as the default.
        return SharedPreferencesUtils.getValue(view.getActivity(), "psId", "").toString();
    }

    @ActivityScope
    @Provides
    HistoryOrderListAdapter provideAdapter(List<InvoiceOrder.DataBean> dataList){
        HistoryOrderListAdapter adapter = new HistoryOrderListAdapter(dataList);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener(){
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The clicked item is cast to Serializable to travel in the route extras under
                // orderInfo, so the list entries must be Serializable or the cast throws
                // ClassCastException. The position must also still index dataList.
                ARouter.getInstance()
                        .build("/cHbt/HistoryOrderInfoActivity")
                        .withSerializable("orderInfo", (Serializable) dataList.get(position))
                        .withString("qqGroupNum", "100000000")
                        .withInt("icLogo", R.mipmap.oment_image_logo)
                        .navigation();
            }
        });
        return adapter;
    }

    @ActivityScope
    @Provides
    HistoryOrderListContract.Model provideModel(HistoryOrderListModel model) {
        return model;
    }

}
