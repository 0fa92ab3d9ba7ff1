/*
 * List adapter for system users that uses DevUserSearchHolder with the oment_item_dev_user_list
 * layout for every row. The view type is ignored by both methods, so all rows share one layout and
 * holder type.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.SystemUserVO;
import com.ralmedor.oment.mvp.ui.holder.DevUserSearchHolder;

import java.util.List;

public class DevUserSearchAdapter extends DefaultAdapter<SystemUserVO.DataBean> {
    public DevUserSearchAdapter(List<SystemUserVO.DataBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SystemUserVO.DataBean> getHolder(View v, int viewType) {
        return new DevUserSearchHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.oment_item_dev_user_list;
    }
}
