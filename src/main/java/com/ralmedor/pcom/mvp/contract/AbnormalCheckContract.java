package com.ralmedor.pcom.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.AbnormalCheckSaveVO;
import com.ralmedor.pcom.mvp.model.entity.AbnormalCheckVO;
import com.ralmedor.pcom.mvp.model.entity.AnnexVO;
import com.ralmedor.pcom.mvp.model.entity.CodeCheckCauseInfo;
import com.ralmedor.pcom.mvp.model.entity.ListDataResult;
import com.ralmedor.pcom.mvp.model.entity.PcomPsExceptionInspectInfo;
import com.ralmedor.pcom.mvp.model.entity.PcomTreatMentExceptionBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Contract for the abnormal-check screen. The View shows inspection details, reasons and
 * attachments, and the Model fetches and submits them.
 */
public interface AbnormalCheckContract {

    /**
     * Attachment callbacks carry exceptionInfoId, so the view only updates the group of that
     * exception. Inspection files and penalty files use separate methods and bean types.
     */
    interface View extends IView {
        /**
         * Host activity, for callers that need a FragmentActivity.
         */
        FragmentActivity getActivity();

        /**
         * 风险类型以及区划
         *
         * @param data
         */
        void setAbnormalInfo(List<PcomTreatMentExceptionBean> exceptionBean, AbnormalCheckVO.DataBean.PsExceptionInfoBean data);

        /**
         * 设置查看检查
         *
         * @param check
         */
        void setHistoryCheckInfo(AbnormalCheckVO.DataBean.InspectInfoBean check);

        /**
         * 显示检查单信息
         *
         * @param check
         */
        void showCheckInfo(AbnormalCheckVO.DataBean check);

        /**
         * 显示原因列表
         *
         * @param reasonList
         */
        void showReasonList(List<CodeCheckCauseInfo> reasonList);


        /**
         * 根据异常信息隐藏附件父布局
         */
        void setAttachContainerInvisible(String exceptionInfoId);

        /**
         * 展示检查 附件信息
         */
        void showAttachInspectInfoAccordingExId(List<AbnormalCheckSaveVO.InspectFileBean> inspectFileBeans, String exceptionInfoId);

        /**
         * 展示处罚 附件信息
         */
        void showAttachPenalizeInfoAccordingExId(List<AbnormalCheckSaveVO.PenalizeFileBean> penalizeFileBeans, String exceptionInfoId);

        /**
         * 筛查检查附件（用于文件下载）
         * @param inspectFileBeans
         * @param filePath
         * @param url
         */
        void setDownloadInspectInfo(AbnormalCheckSaveVO.InspectFileBean inspectFileBeans ,String filePath,String url,File downLoadfile);


        /**
         * 设置文件删除后的信息
         *
         * @param fileId    文件id
         * @param url       地址
         * @param excId     风险id
         */
        void refreshInspectAttachesInfoAfterDelete(String fileId, String url, String excId);

        /**
         * 适用更新处罚附件列表
         *
         * @param fileId    文件id
         * @param url       地址
         * @param excId     风险id
         */
        void refreshPenalizeAttachesInfoAfterDelete(String fileId, String url, String excId);

        /**
         * 筛查 处罚 附件路径（用于文件下载）
         *
         * @param penalizeFileBean 处罚附件bean
         * @param exceptionInfoId
         * @param filePath
         * @param localFile
         */
        void setDownloadPenalizeInfo(AbnormalCheckSaveVO.PenalizeFileBean penalizeFileBean, String exceptionInfoId, String filePath, File localFile);
    }

    /**
     * deleteAttachment takes either a check id or a penalty id as its first argument. Delete,
     * upload and download return a raw ResponseBody, so callers must parse the reply themselves.
     */
    interface Model extends IModel {
        /**
         * 通过ID 获取异常检查 详细信息
         *
         * @param id
         * @return
         */
        Observable<AbnormalCheckVO> getAbnormalCheck(String id);

        /**
         * 提交检查
         *
         * @param bean
         * @return
         */
        Observable<ResponseBody> submitInspectInfo(PcomPsExceptionInspectInfo bean);

        /**
         * 删除附件
         *
         * @param id     检查id or 处罚id
         * @param fileId 附件id
         * @return
         */
        Observable<ResponseBody> deleteAttachment(String id, String fileId);

        /**
         * 附件上传
         *
         * @param processId
         * @param key
         * @param userId
         * @param body
         * @return
         */
        Observable<ResponseBody> uploadAttachment(String processId, String key, String userId, MultipartBody body);


        /**
         * 获取附件列表
         * @param bizId
         * @return
         */
        Observable<AnnexVO> getAttachmentList(String bizId);
        /**
         * 下载附件
         *
         * @param url
         * @return
         */
        Observable<ResponseBody> downloadAttachment(String url);

        /**
         * 获取原因列表
         *
         * @param reasonType
         * @return
         */
        Observable<ListDataResult<CodeCheckCauseInfo>> getReasonList(String reasonType);


    }
}
