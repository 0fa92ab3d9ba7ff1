/*
 * Shows a list of emission analysis entries on a single row layout, with each row bound by an
 * EmissionItemHolder that also receives the adapter's emissions field.
 */
package com.ralmedor.online5.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.online5.R;
import com.ralmedor.online5.mvp.model.entity.EmissionAnalysisBean;
import com.ralmedor.online5.mvp.ui.holder.EmissionItemHolder;

import java.util.List;

public class EmissionsListAdapter extends DefaultAdapter<EmissionAnalysisBean> {
    List<EmissionAnalysisBean> emissions;
    public EmissionsListAdapter(List<EmissionAnalysisBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<EmissionAnalysisBean> getHolder(View v, int viewType) {
        return new EmissionItemHolder(v, emissions);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.online5_item_emmisions;
    }

    /**
     * Each position is its own view type, so a holder is only recycled back into the position it
     * was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
