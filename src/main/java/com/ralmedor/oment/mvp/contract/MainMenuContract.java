/*
 * Contract for a main menu screen. Model fetches sub-organs, server lists, organ details, pay info
 * and announcements as RxJava Observables. View renders them, shows dialogs and toggles its
 * content. Model extends PsInfoIdContract.Model, so implementations also carry that contract's
 * methods.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.oment.mvp.model.entity.AnnouncementDetail;
import com.ralmedor.oment.mvp.model.entity.BusinessSubUserVo;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.EleOperationJudgementBean;
import com.ralmedor.oment.mvp.model.entity.ListDataResultPs;
import com.ralmedor.oment.mvp.model.entity.PsOrganDetail;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.model.entity.PsOrganSubVo;
import com.ralmedor.oment.mvp.model.entity.ServerListVO;
import com.ralmedor.online5.mvp.contract.PsInfoIdContract;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface MainMenuContract {
    //view 的回调
    interface View extends IView {

        void setFragmentContent();

        void showGroupPsFragmentContent(List<PsOrganSubVo> mDataList);

        /**
         * Gravity, x and y arrive as raw ints, so any value passes unchecked into the guide's
         * placement.
         */
        void showVIPGuide(int gravity, int x, int y,int organType);

        Activity getActivity();

        void showCanNotUseAppDialog(String title,String msg);

        void showContentView(boolean show);

        void showErrorDialog(String title, String msg);

        /**
         * Receives pay info already converted to a string, unlike PersonContract.View and
         * VipListInfoContract.View, which take a PsOrganPayInfo object.
         */
        void setPayInfo(String payInfoStr);

        void showPcomRemainingEndMsg(String organId, String msg,String type);

        void showAddNewBusinessDialog(String organName, ServerListVO mServerListItem);

        void showBindMobile();
    }

    //model 的回调接口
    interface Model extends PsInfoIdContract.Model {
        Observable<ListDataResult<PsOrganSubVo>> getSubOrgans();

        Observable<ResponseBody> fetchMenuConfig();

        Observable<ServerListVO> getServerList(String organId);

        Observable<ListDataResultPs<PsOrganDetail>> getOrganDetails();

        Observable<DataResult<PsOrganPayInfo>> getPayInfo();

        Observable<ResponseBody> fetchStatus();

        Observable<DataResult<AnnouncementDetail>> getAnnouncementDetail();

        /**
         * One of only three Model methods here that take arguments.
         */
        Observable<DataResult<EleOperationJudgementBean>> getJudgementBean(String mUserId);

        /**
         * Returns a raw ResponseBody, so the subscriber must read success or failure from its
         * content.
         */
        Observable<ResponseBody> addBusinessUser(String psId, String mobile, String mAppId);

        Observable<DataResult<BusinessSubUserVo>> getBusinessSubUsers();
    }
}
