/*
 * Declares the view callbacks and model calls for one declaration's detail screen. The model loads
 * the detail, the check-cause list and the attachment list, uploads, downloads and exports
 * attachments, and submits the declaration. Each model method returns an RxJava Observable. The
 * typed ones arrive already mapped to entity classes. Download, upload and export return a raw
 * ResponseBody that the caller must read or write out itself. Results go back through the View
 * methods, and errors are split between showDeclareError and showDetailError.
 */
package com.ralmedor.pcom.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.AnnexVO;
import com.ralmedor.pcom.mvp.model.entity.CodeCheckCauseInfo;
import com.ralmedor.pcom.mvp.model.entity.DeclareParticularVO;
import com.ralmedor.pcom.mvp.model.entity.ListDataResult;
import com.ralmedor.pcom.mvp.model.entity.MessageResult;
import com.ralmedor.pcom.mvp.model.entity.PcomPsExceptionDeclareInfo;
import com.ralmedor.pcom.mvp.model.entity.PcomTreatMentExceptionBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface HbAbnormalDeclareDetailContract {

    interface View extends IView {
        void showDeclareInfo(DeclareParticularVO.DataBean.DeclareInfoBean declareInfoBean);

        void showReasonList(List<CodeCheckCauseInfo> dataBeen);

        /**
         * Carries declareRecordId and type next to the list. Both are Strings, so the compiler
         * does not catch them being passed in the wrong order.
         */
        void showTreatmentList(String declareRecordId, String type, List<PcomTreatMentExceptionBean> pcomTreatMentExceptionBeans);

        void showDeclareError(String error);

        void showDetailError(String error);

        void showSaveResult(String message, String status);

        void showAnnexInfo(String annexId, String fileName, String fileSize, List<DeclareParticularVO.DataBean.DeclareInfoBean.FileInfoBeanX> fileBeanXES);

        Fragment getFragment();

        FragmentActivity getActivity();

        void showAnnexList(List<AnnexVO.DataBean> list);

        void showRecordList(List<DeclareParticularVO.DataBean.RecordListBean> recordList);

        /**
         * Shares the itemId parameter name with Model.downloadAnnex; pass the same value to both.
         */
        void setDownloadInfo(String itemId,String fileSaved);

    }


    interface Model extends IModel {

        Observable<DeclareParticularVO> loadDeclareDetail(String params);
        Observable<ResponseBody> downloadAnnex(String annexId, String itemId);

        Observable<ResponseBody> uploadAnnex(String annexType, String declareId, String orignFileName, MultipartBody file);

        Observable<MessageResult> submitDeclare(PcomPsExceptionDeclareInfo params);

        Observable<AnnexVO> getAnnexList(String declareId);

        Observable<ResponseBody> exportDeclare(String declareId);

        Observable<ListDataResult<CodeCheckCauseInfo>> getCheckCauseList(String params);
    }
}
