/*
 * Shows DisposalInfoVO items in a list. Each row's root view is a TextView whose text is the port
 * name and the status name joined by two spaces.
 */
package com.ralmedor.online5.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.online5.R;
import com.ralmedor.online5.mvp.model.entity.DisposalInfoVO;

import java.util.List;

/**
 * 处置单列表：一行为测点名称与核实状态
 */
public class DisposalListAdapter extends DefaultAdapter<DisposalInfoVO> {

    public DisposalListAdapter(List<DisposalInfoVO> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<DisposalInfoVO> getHolder(View v, int viewType) {
        // The cast requires the item layout's root to be a TextView; a null name or status appears
        // as the text "null", because of string concatenation.
        return new BaseHolder<DisposalInfoVO>(v) {
            @Override
            public void setData(DisposalInfoVO data, int position) {
                ((TextView) itemView).setText(data.getPortName() + "  " + data.getPsStatusName());
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.online5_item_ps_text_row;
    }
}
