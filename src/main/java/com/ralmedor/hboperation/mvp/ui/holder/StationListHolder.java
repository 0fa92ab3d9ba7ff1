/*
 * Shows one station in a list and opens its record form when the row is tapped. setData writes the
 * name and installs a click listener that routes to the station detail form with the station's id,
 * name and extension data. Whether the form opens for a new record or an existing one is decided
 * at tap time, from whether that extension data is present.
 */
package com.ralmedor.hboperation.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.mvp.presenter.StationListPresenter;
import com.ralmedor.operate.model.station.StationBuildingListVo;

import butterknife.BindView;

/**
 * 站房一行：点击打开该站房的运维记录表，已有记录时编辑（formStatus 2），没有时新建（formStatus 1）
 */
public class StationListHolder extends BaseHolder<StationBuildingListVo> {

    @BindView(R2.id.tv_stationName)
    TextView tvStationName;

    StationListPresenter presenter;

    public StationListHolder(View itemView) {
        super(itemView);
    }

    public void setPresenter(StationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setData(@NonNull StationBuildingListVo data, int position) {
        // A null name becomes empty text. The trim applies only to what is displayed; the route
        // below still passes the untrimmed name.
        tvStationName.setText(data.getStationName() == null ? "" : data.getStationName().trim());
        itemView.setOnClickListener(v -> ARouter.getInstance().build("/ohb/FormStationDetailActivity")
                .withInt("formStatus", data.getStationBuildingExtListVo() == null ? 1 : 2)
                .withBoolean("enabled", true)
                .withString("stationId", data.getId())
                .withString("stationName", data.getStationName())
                .withSerializable("stationBuildingExtListVo", data.getStationBuildingExtListVo())
                .navigation(v.getContext()));
    }
}
