/*
 * Defines the view and model sides of the screen where a disposal is filled in and sent. The model
 * loads alarm or abnormal details by id, looks up dictionary entries and uploads attachments. It
 * sends the same SavePsDisposalParamsVO either to be staged or to be submitted. The view receives
 * details, reason lists and download info, and is asked to open PDF or picture pickers.
 */
package com.ralmedor.oment.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalDetailInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfoDetailVO;
import com.ralmedor.online5.mvp.model.entity.DisposalDictionaryVO;
import com.ralmedor.online5.mvp.model.entity.SavePsDisposalParamsVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface DisposalVerifyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAlarmDisposalContent(AlarmDisposalInfoDetailVO.DataBean data);

        void setDownloadInfo(String path, String name, List<String> files);

        void setAbnormalDisposalContent(AbnormalDisposalDetailInfo.DataBean data);

        void choosePdf();

        void choosePicture();

        void setReason(List<String> result, List<String> secondReason, List<String> thirdReason, List<String> fourthReason);

        void setReasonDetail(List<String> type, List<String> reasonDetailId);

        FragmentActivity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * DisposalVerifyModel places this string as the id field of a small JSON body, so callers
         * pass the dictionary id itself rather than prepared JSON.
         */
        Observable<DisposalDictionaryVO> getDisposalDictionary(String dictionaryString);

        /**
         * 获取异常研判详情
         */
        Observable<AbnormalDisposalDetailInfo> getAbnormalDisposalDetail(String id);

        /**
         * 获取警情研判详情
         */
        Observable<AlarmDisposalInfoDetailVO> getAlarmDisposalDetail(String id);

        /**
         * 暂存
         */
        Observable<ResponseBody> saveDisposal(SavePsDisposalParamsVO params);

        /**
         * 提交
         */
        Observable<ResponseBody> submitDisposal(SavePsDisposalParamsVO params);


        /**
         * 上传附件
         *
         * @param fileId   文件id
         * @param fileName 文件名称
         * @param fileType 文件类型
         * @param body     文件内容
         */
        Observable<ResponseBody> uploadDisposalFile(String fileId, String fileName, String fileType, MultipartBody body);

        /**
         * Read from local preferences rather than the network, so it returns at once without an
         * Observable.
         */
        String getSavedPsInfoId();
    }
}
