/*
 * Declares the prior declaration form contract. The model loads equipment and status code lists,
 * saves the declaration, and uploads, downloads, deletes and lists attachments. The view shows the
 * code lists, tip dialogs and the outcome of each save or attachment action. Save, upload,
 * download and delete return a raw ResponseBody the caller must read.
 */
package com.ralmedor.pcom.mvp.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonbusiness.mvp.model.entity.KeyValueEntity;
import com.ralmedor.pcom.mvp.model.entity.AnnexVO;
import com.ralmedor.pcom.mvp.model.entity.CodeListVo;
import com.ralmedor.pcom.mvp.model.entity.PriorDeclarationVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface PriorDeclarationAddContract {
    interface View extends IView {
        void showEquipAmmeterList(List<CodeListVo.DataBean> dataList);
        void showSimpleTipDialog(String title, String content);
        FragmentActivity getActivity();
        void saveSuccess(String itemId);
        void showScStatus(List<CodeListVo.DataBean> dataList);
        void setDownloadInfo(String itemId,String fileSaved);
        void deleteAttachSuccess(KeyValueEntity attachId);
    }

    interface Model extends IModel {
        Observable<CodeListVo> getEquipCodeList(String psId);
        Observable<ResponseBody> saveDeclaration(PriorDeclarationVo.DataBean dataBean);
        Observable<CodeListVo> getStatusCodeList();
        Observable<ResponseBody> uploadAttach(String annexType, MultipartBody multipartBody);
        Observable<ResponseBody> downloadAttach(String annexId);
        Observable<ResponseBody> deleteAttach(String annexId);
        /**
         * Lists attachments by businessId, while download and delete each work on a single
         * annexId.
         */
        Observable<AnnexVO> getAttachList(String businessId);

    }
}
