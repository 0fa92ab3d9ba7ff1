/*
 * Shows equipment-acceptance records in one list layout and marks which items open or close a run
 * of equal port names. Before each row's type is returned, getItemViewType compares the item's
 * port name with its neighbours. It stores the result in the item's header and foot flags. Because
 * the presenter sorts by port name, each port forms one contiguous run, and the view type comes
 * unchanged from the base adapter.
 */
package com.ralmedor.online5.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.ralmedor.online5.R;
import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;
import com.ralmedor.online5.mvp.ui.holder.EquipmentAcceptanceItemHolder;

import java.util.List;

public class EquipmentAcceptanceAdapter extends DefaultAdapter<EquipmentAcceptanceVO.DataBean> {
    
    public EquipmentAcceptanceAdapter(List<EquipmentAcceptanceVO.DataBean> infos) {
        super(infos);
    }
    
    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new EquipmentAcceptanceItemHolder(v);
    }
    
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.online5_item_equipment_acceptance;
    }
    
    /**
     * RecyclerView asks for the type before binding a row, so setting the flags here matches them
     * to the list as it is then. For port names A, A, B, position 0 gets header true and foot
     * false, position 1 header false and foot true, and position 2 both true.
     */
    @Override
    public int getItemViewType(int position) {
        if (getInfos() != null && getInfos().size() > 0) {
            if (position == 0) {
                getInfos().get(0).setContainsHeader(true);
                // A one-item list takes the else branch and gets both flags set.
                if (getInfos().get(0).getPortname() != null && getInfos().size() > 1 &&
                        getInfos().get(0).getPortname().equals(getInfos().get(1).getPortname())) {
                    getInfos().get(0).setContainsFoot(false);
                } else {
                    getInfos().get(0).setContainsFoot(true);
                }
            } else if (position == getInfos().size() - 1) {
                // The last item always closes a run; only its header depends on the previous port
                // name.
                getInfos().get(position).setContainsFoot(true);
                if (position - 1 >= 0 &&
                        getInfos().size() > position - 1 &&
                        getInfos().get(position - 1).getPortname() != null &&
                        getInfos().get(position - 1).getPortname().equals(getInfos().get(position).getPortname())) {
                    getInfos().get(position).setContainsHeader(false);
                } else {
                    getInfos().get(position).setContainsHeader(true);
                }
            } else {
                // A null port name on the previous item makes this item start a new run, even if
                // its own port name is null too.
                if (position - 1 >= 0 &&
                        getInfos().size() > position - 1 &&
                        getInfos().get(position - 1).getPortname() != null &&
                        getInfos().get(position - 1).getPortname().equals(getInfos().get(position).getPortname())) {
                    getInfos().get(position).setContainsHeader(false);
                } else {
                    getInfos().get(position).setContainsHeader(true);
                }
                
                if (getInfos().size() > position + 1 &&
                        getInfos().get(position + 1).getPortname() != null &&
                        getInfos().get(position + 1).getPortname().equals(getInfos().get(position).getPortname())) {
                    getInfos().get(position).setContainsFoot(false);
                } else {
                    getInfos().get(position).setContainsFoot(true);
                }
            }
        }
        return super.getItemViewType(position);
    }
}
