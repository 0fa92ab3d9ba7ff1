/*
 * Defines the view and model sides of the screen that shows an already verified disposal record.
 * The model loads an alarm or abnormal disposal detail by id, reads the stored psInfoId and
 * downloads attached files. The view receives the loaded DataBean through one of its two setters.
 */
package com.ralmedor.oment.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalDetailInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfoDetailVO;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DisposalVerifiedContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAlarmDisposalContent(AlarmDisposalInfoDetailVO.DataBean data);

        void setAbnormalDisposalContent(AbnormalDisposalDetailInfo.DataBean data);

        FragmentActivity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * 获取异常研判详情
         */
        Observable<AbnormalDisposalDetailInfo> getAbnormalDisposalDetail(String id);

        /**
         * 获取警情研判详情
         */
        Observable<AlarmDisposalInfoDetailVO> getAlarmDisposalDetail(String id);

        /**
         * DisposalVerifiedModel reads this from local preferences under the psInfoId key with an
         * empty-string default, so it makes no network call.
         */
        String getSavedPsInfoId();

        /**
         * 下载文件
         */
        Observable<ResponseBody> downloadDisposalFile(String fileBaseUrl, String path);
    }
}
