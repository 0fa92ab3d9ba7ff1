/*
 * Shows an item's trimmed ps name in a list row, or an empty string when the name is null.
 */
package com.ralmedor.hboperation.mvp.ui.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;

import io.reactivex.Observable;

public class PsListHolder extends BaseHolder<PsItemVo.EmbeddedBean.PsInfoListVoesBean> {
    @BindView(R2.id.tv_portName)
    TextView tv_portName;

    public PsListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setOnItemClickListener(OnViewClickListener onViewClickListener) {
        super.setOnItemClickListener(onViewClickListener);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setData(PsItemVo.EmbeddedBean.PsInfoListVoesBean data, int position) {
        // Observable.just emits the single value synchronously on subscribe, so the text is set on
        // the calling thread before setData returns.
        Observable.just(data.getPsName() == null ? "" : data.getPsName().trim())
                .subscribe(psName -> tv_portName.setText(psName));
    }
}
