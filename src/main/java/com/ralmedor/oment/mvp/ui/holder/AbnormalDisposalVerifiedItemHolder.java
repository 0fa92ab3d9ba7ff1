/*
 * Fills one list row for a handled abnormal disposal record and sends a tap on it to a detail
 * screen. setData writes two text lines from the record and installs a click listener. The
 * listener checks the verifyStatus given at construction to choose between the verify screen and
 * the verified screen, passing the record number and the type "abnormal".
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.ralmedor.commonsdk.utils.DebugUtil;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;

import io.reactivex.Observable;

public class AbnormalDisposalVerifiedItemHolder extends BaseHolder<AbnormalDisposalInfo.DataBean> {

    public AbnormalDisposalVerifiedItemHolder(View itemView,String verifyStatus) {
        super(itemView);
        this.verifyStatus = verifyStatus;
    }

    @BindView(6935)
    TextView tvDisposalInfo;
    @BindView(6937)
    TextView tvDisposalOtherInfo;
    private String verifyStatus;

    @Override
    public void setData(AbnormalDisposalInfo.DataBean data, int position) {
        // Observable.just with no scheduler emits at once on the calling thread, so the text is
        // set before setData returns.
        Observable.just(data.getPortName()+"的"+data.getPollutantName()+data.getExceptionType())
                .subscribe(
                        str -> tvDisposalInfo.setText(str)
                );
        // Hour count and monitor time are joined by four spaces after a fixed label.
        Observable.just("累计小时数:"+data.getHourAge()+"    "+data.getMonitortime())
                .subscribe(
                        str -> tvDisposalOtherInfo.setText(str)
                );

        // The listener captures this call's data, so a tap navigates with the number of the record
        // bound in this call.
        setOnItemClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // Only the exact string "notVerify" opens the verify screen; any other status
                // opens the verified screen.
                if(verifyStatus.equals("notVerify")){
                    ARouter.getInstance().build("/oment/DisposalVerifyActivity").withString("disposalNum",data.getNumber()).withString("type","abnormal").navigation();
                }else {
                    ARouter.getInstance().build("/oment/DisposalVerifiedActivity").withString("disposalNum",data.getNumber()).withString("type","abnormal").navigation();
                    DebugUtil.log("这是异常已处置" + verifyStatus);
                }
            }
        });
    }
}
