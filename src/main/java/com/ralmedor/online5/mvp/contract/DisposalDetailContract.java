package com.ralmedor.online5.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.online5.mvp.model.entity.DisposalAttachVO;
import com.ralmedor.online5.mvp.model.entity.DisposalFeedbackInfo;
import com.ralmedor.online5.mvp.model.entity.DisposalInfoAbnormal;
import com.ralmedor.online5.mvp.model.entity.DisposalInfoAlarm;
import com.ralmedor.online5.mvp.model.entity.DisposalReasonDictionaryVO;
import com.ralmedor.online5.mvp.model.entity.SaveDisposalVO;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * The View receives parsed entities while the Model mostly returns raw bodies, so parsing sits
 * between the two.
 */
public interface DisposalDetailContract {

    interface View extends IView {
        FragmentActivity getActivity();

        /**
         * Set disposal alarm information
         * @param disposalInfoAlarm
         */
        void showAlarmDisposalDetailInfo(DisposalInfoAlarm disposalInfoAlarm);

        /**
         * Display abnormal disposal information
         * @param disposalInfoAbnormal
         */
        void showAbnormalDisposalDetailInfo(DisposalInfoAbnormal disposalInfoAbnormal);

        /**
         * Display feedback information
         * @param allData
         */
        void showFeedbackInfo(List<DisposalFeedbackInfo> allData);

        /**
         * Set abnormal reason dictionary information initiation
         * @param data
         */
        void setParentReasonInfo(List<DisposalReasonDictionaryVO.DataBean> data, String infoAbnormal,String fieldCode,String outputCode);

        /**
         * Set the initial value of the abnormal reason dictionary corresponding to the sub -dictionary
         * @param subReasonDictionary
         */
        void setChildReasonInfo(List<DisposalReasonDictionaryVO.DataBean> subReasonDictionary);

        /**
         * Set attachment information
         * @param disposalAttachVO
         */
        void setAttachInfo(DisposalAttachVO disposalAttachVO);
    }

    interface Model extends IModel {
        //Processing details
        Observable<ResponseBody> queryDisposalDetail(String recordId);

        //File upload
        Observable<ResponseBody> uploadAttachment(String fieldCode, String fileType, String recordId, MultipartBody multipartBody);

        //Feedback details
        Observable<ResponseBody> queryDisposalFeedback(String disposalId);

        //Query abnormal reason dictionary
        Observable<DisposalReasonDictionaryVO> queryReasonDictionary(String disposalId, String portId, String crn, String mn, String psId);

        //Disposal records
        Observable<ResponseBody> queryDisposalInfo(String disposalId);

        //Disposal attachment list
        Observable<ResponseBody> queryDisposalAttach(String category,String disposalId);

        //Save exception processing
        Observable<ResponseBody> saveDisposal(SaveDisposalVO saveDisposalVO,String userId);
    }
}
