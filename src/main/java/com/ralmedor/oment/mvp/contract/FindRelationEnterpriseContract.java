/*
 * MVP contract for linking an account to an enterprise. The Model checks the existing relation,
 * verifies a credit code, binds an organ to a port, reads and saves enterprise info and uploads a
 * licence image, each returning a raw ResponseBody. The View drives scanning, credit-code
 * confirmation, binding navigation and save results.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.commonauthentication.mvp.model.entity.LicenseImgResult;
import com.ralmedor.oment.mvp.model.entity.PsInfoBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface FindRelationEnterpriseContract {

    interface Model extends IModel {
        Observable<ResponseBody> checkEnterpriseRelation();

        /**
         * All three identifying values are strings, and the View's confirmation dialog takes the
         * same three plus a customer flag.
         */
        Observable<ResponseBody> verifyCreditCode(String enterpriseName, String enterpriseShortId, String organCreditCode);

        Observable<ResponseBody> bindEnterprise(String organId, String portId);

        Observable<ResponseBody> getEnterpriseInfo();

        Observable<ResponseBody> saveEnterpriseInfo(PsInfoBean psInfoBean);

        Observable<ResponseBody> uploadLicenseImg(LicenseImgResult param);
    }

    interface View extends IView {
        void showNeedScanDialog();

        void scanPic();

        void setPsInfoBean(PsInfoBean psInfoBean);

        void showConfirmCreditCodeDialog(String organCreditCode, String enterpriseName, String enterpriseShortId, boolean iscompanyCustomer);

        void toBindPortActivity();

        void showReScanDialog(String title, String message);

        void showCanNotUseDialog(String title, String message);

        void showSaveEnterpriseRelationSuccess();

        void showSaveEnterpriseRelationFail(String errorMessage);
    }
}
