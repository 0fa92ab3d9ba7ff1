/*
 * Shows a list of abnormal-data entries on a single row layout, with each row bound by an
 * AbnormalDataItemHolder created in getHolder.
 */
package com.ralmedor.online5.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.online5.R;
import com.ralmedor.online5.mvp.model.entity.AbnormalDataVO;
import com.ralmedor.online5.mvp.ui.holder.AbnormalDataItemHolder;

import java.util.List;

public class AbnormalDataAdapter extends DefaultAdapter<AbnormalDataVO.DataBean> {

    public AbnormalDataAdapter(List<AbnormalDataVO.DataBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<AbnormalDataVO.DataBean> getHolder(View v, int viewType) {
        return new AbnormalDataItemHolder(v);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.online5_item_abnormal_data;
    }

    /**
     * Each position gets its own view type, so RecyclerView only recycles a holder back into the
     * position it was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
