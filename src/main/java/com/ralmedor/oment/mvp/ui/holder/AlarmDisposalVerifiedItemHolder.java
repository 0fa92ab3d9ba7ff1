/*
 * Fills one list row for a handled alarm disposal record and routes a tap on it to a detail
 * screen. setData writes the exceedance summary and its time, then installs a listener that uses
 * the verifyStatus from construction to pick the verify or the verified screen, passing the record
 * number and the type "alarm".
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.ralmedor.commonsdk.utils.DebugUtil;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;

import io.reactivex.Observable;

public class AlarmDisposalVerifiedItemHolder extends BaseHolder<AlarmDisposalInfo.DataBean> {

    public AlarmDisposalVerifiedItemHolder(View itemView,String verifyStatus) {
        super(itemView);
        this.verifyStatus = verifyStatus;
    }

    @BindView(6935)
    TextView tvDisposalInfo;
    @BindView(6937)
    TextView tvDisposalOtherInfo;
    private String verifyStatus;
    @Override
    public void setData(AlarmDisposalInfo.DataBean data, int position) {
        // getTimes is joined as text between two fixed words, so a value of 2.5 appears as 2.5;
        // the emission runs synchronously on the calling thread.
        Observable.just(data.getPortName()+"的"+data.getPollutantName()+"超标"+data.getTimes()+"倍")
                .subscribe(
                        str -> tvDisposalInfo.setText(str)
                );
        // substring(2) drops the first two characters of the monitor time, so "xy12" shows as
        // "12". A time shorter than two characters throws StringIndexOutOfBoundsException.
        Observable.just("超标时间："+data.getMonitortime().substring(2))
                .subscribe(
                        str -> tvDisposalOtherInfo.setText(str)
                );
        // Captures this call's data, so a tap uses the number of the record bound in this call.
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // Only the exact string "notVerify" opens the verify screen; any other status
                // opens the verified screen.
                if(verifyStatus.equals("notVerify")){
                    ARouter.getInstance().build("/oment/DisposalVerifyActivity").withString("disposalNum",data.getNumber()).withString("type","alarm").navigation();
                }else {
                    ARouter.getInstance().build("/oment/DisposalVerifiedActivity").withString("disposalNum",data.getNumber()).withString("type","alarm").navigation();
                    DebugUtil.log("这是超标已处置" + verifyStatus);
                }
            }
        });
    }
}
