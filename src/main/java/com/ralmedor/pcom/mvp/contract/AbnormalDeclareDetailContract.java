package com.ralmedor.pcom.mvp.contract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.pcom.mvp.model.entity.AbnormalInfo;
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

/**
 * Contract for the declaration detail screen.
 */
public interface AbnormalDeclareDetailContract {

    /**
     * Exposes both the activity and the fragment. showFileUrl pairs a record id with its video
     * address, and errors go through showErrorTip.
     */
    interface View extends IView {

        /**
         * 获取上下文
         * @return
         */
        FragmentActivity getActivity();

        /**
         * 获取Fragment
         * @return
         */
        Fragment getFragment();

        /**
         * 显示取消原因列表
         * @param reasonList
         */
        void showReasonList(List<CodeCheckCauseInfo> reasonList);

        /**
         * 列出检查记录
         *
         * @param recordListBean
         */
        void showRecordList(List<DeclareParticularVO.DataBean.RecordListBean> recordListBean);

        /**
         * 显示上报数据状态
         *
         * @param declareStatus
         */
        void showDeclareStatus(String declareStatus);

        /**
         * 显示申报材料
         */
        void showDeclareFiles(String annexKey, String attachmentId, String fileName, List<DeclareParticularVO.DataBean.DeclareInfoBean.FileInfoBeanX> files);

        /**
         * 显示启动处罚信息
         *
         * @param exceptionHandingList
         */
        void showTreatmentList(List<PcomTreatMentExceptionBean> exceptionHandingList, String declareStatus);

        /**
         * 展示附件
         *
         * @param annexList2
         */
        void showAnnexList(List<AnnexVO.DataBean> annexList2);

        /**
         * 展示附件
         *
         * @param annexList2
         */
        void showAnnexAttachments(List<AnnexVO.DataBean> annexList2);

        /**
         * 刷新 申报 情况
         */
        void refreshDeclareData();

        /**
         * 错误提示
         * @param errMsg
         */
        void showErrorTip(String errMsg);

        /**
         * 附件下载信息
         * @param
         * @param url
         */
        void setDownloadInfo(String attachmentId, String url);

        /**
         * 展示 文件地址（海康录像）
         * @param recordId
         * @param url
         */
        void showFileUrl(String recordId, String url);
    }

    /**
     * submitDeclareInfo returns a parsed MessageResult. Delete, upload and download return a raw
     * ResponseBody that the caller must parse.
     */
    interface Model extends IModel {
        /**
         * 获取 解读信息
         *
         * @param id
         * @return
         */
        Observable<DeclareParticularVO> getDeclareDetail(String id);

        /**
         * 获取 异常风险信息
         *
         * @param id
         * @return
         */
        Observable<AbnormalInfo> getAbnormalInfo(String id);

        /**
         * 提交 申报 信息
         *
         * @param bean
         * @return
         */
        Observable<MessageResult> submitDeclareInfo(PcomPsExceptionDeclareInfo bean);

        /**
         * 删除附件
         * @param id
         * @param fileId
         * @return
         */
        Observable<ResponseBody> deleteAttachment(String id, String fileId);

        /**
         * 附件上传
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
         * @param url
         * @return
         */
        Observable<ResponseBody> downloadAttachment(String url);

        /**
         * 获取取消原因列表
         *
         * @param reasonType
         * @return
         */
        Observable<ListDataResult<CodeCheckCauseInfo>> getReasonList(String reasonType);

    }
}
