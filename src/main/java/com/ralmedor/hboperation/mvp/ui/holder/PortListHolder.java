/*
 * Shows a port's trimmed name in a list row, or an empty string when the name is null.
 */
package com.ralmedor.hboperation.mvp.ui.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.ralmedor.hboperation.R2;
import com.ralmedor.operate.model.port.PortVo;

import io.reactivex.Observable;

public class PortListHolder extends BaseHolder<PortVo> {
    @BindView(R2.id.tv_portName)
    TextView tv_portName;

    public PortListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setOnItemClickListener(OnViewClickListener onViewClickListener) {
        super.setOnItemClickListener(onViewClickListener);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setData(PortVo data, int position) {
        // Observable.just emits the single value synchronously on subscribe, so the text is set
        // before setData returns.
        Observable.just(data.getPortName() == null ? "" : data.getPortName().trim())
                .subscribe(portName -> tv_portName.setText(portName));
    }
}
