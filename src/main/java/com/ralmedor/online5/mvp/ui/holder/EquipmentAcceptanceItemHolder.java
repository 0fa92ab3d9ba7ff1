/*
 * Binds one equipment acceptance record to a list row. A header section and a bottom padding
 * section are shown or hidden for each record, the port icon is tinted with the theme color, and
 * four text fields show the port name, device name, state and time. A null text value is shown as
 * an empty string.
 */
package com.ralmedor.online5.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.ralmedor.commonsdk.utils.Utils;
import com.ralmedor.online5.R;
import com.ralmedor.online5.R2;
import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;

import io.reactivex.Observable;

public class EquipmentAcceptanceItemHolder extends BaseHolder<EquipmentAcceptanceVO.DataBean> {
    @BindView(R2.id.iv_portType)
    ImageView ivPortType;
    @BindView(R2.id.tv_monitor_name)
    TextView tvMonitorName;
    @BindView(R2.id.tv_equipment_name)
    TextView tvEquipmentName;
    @BindView(R2.id.tv_acceptance_state)
    TextView tvAcceptanceState;
    @BindView(R2.id.tv_acceptanceTime)
    TextView tvAcceptanceTime;
    @BindView(R2.id.ll_portName)
    LinearLayout llPortName;
    @BindView(R2.id.ll_padding)
    LinearLayout llPadding;

    /**
     * Kept for its context, which is used to read the theme color.
     */
    View itemView;

    public EquipmentAcceptanceItemHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public void setData(EquipmentAcceptanceVO.DataBean data, int position) {
        // Both branches are needed because rows are reused: a section hidden for one record must
        // be shown again for the next.
        if (data.isContainsHeader()) {
            llPortName.setVisibility(View.VISIBLE);
        } else {
            llPortName.setVisibility(View.GONE);
        }
        if (data.isContainsFoot()) {
            llPadding.setVisibility(View.VISIBLE);
        } else {
            llPadding.setVisibility(View.GONE);
        }

        ivPortType.setImageResource(R.mipmap.online5_eqipment_acceptance_ic_port);
        ivPortType.setColorFilter(Utils.getThemeColorData(itemView.getContext()));
        // Observable.just with no scheduler emits on subscribe in the calling thread, so each text
        // is set before setData returns.
        Observable.just(data.getPortname() == null ? "" : data.getPortname()).subscribe(s -> tvMonitorName.setText(s));
        Observable.just(data.getDevname() == null ? "" : data.getDevname()).subscribe(s -> tvEquipmentName.setText(s));
        Observable.just(data.getNc() == null ? "" : data.getNc()).subscribe(s -> tvAcceptanceState.setText(s));
        // Every ".0" in the string is removed, not only a trailing one; for example, "10:30:00.0"
        // becomes "10:30:00".
        Observable.just(data.getDevDate() == null ? "" : data.getDevDate().replace(".0", "")).subscribe(s -> tvAcceptanceTime.setText(s));
    }

}
