/*
 * Shows a list of alarm data entries on a single row layout, with each row bound by an
 * AlarmDataItemHolder created in getHolder.
 */
package com.ralmedor.online5.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.online5.R;
import com.ralmedor.online5.mvp.model.entity.AlarmDataVO;
import com.ralmedor.online5.mvp.ui.holder.AlarmDataItemHolder;

import java.util.List;

public class AlarmDataAdapter extends DefaultAdapter<AlarmDataVO.DataBean> {

    public AlarmDataAdapter(List<AlarmDataVO.DataBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<AlarmDataVO.DataBean> getHolder(View v, int viewType) {
        return new AlarmDataItemHolder(v);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.online5_item_alarm_data;
    }

    /**
     * Returning the position makes every row a distinct view type, so a holder is never recycled
     * into a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
