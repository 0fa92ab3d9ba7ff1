/*
 * Supplies RecyclerView items for AlarmDisposalInfo.DataBean rows in the same way as the abnormal
 * adapter. Every view type uses one double-title layout, and each AlarmDisposalVerifiedItemHolder
 * receives the constructor's type string, so that string decides how all rows of this instance are
 * shown.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.ui.holder.AlarmDisposalVerifiedItemHolder;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;

import java.util.List;

public class AlarmDisposalVerifiedAdapter extends DefaultAdapter<AlarmDisposalInfo.DataBean> {

    private String type;

    public AlarmDisposalVerifiedAdapter(List<AlarmDisposalInfo.DataBean> mInfos, String type) {
        super(mInfos);
        this.type = type;
    }

    @Override
    public BaseHolder<AlarmDisposalInfo.DataBean> getHolder(View v, int viewType) {
        return new AlarmDisposalVerifiedItemHolder(v, type);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.oment_item_double_title;
    }

}
