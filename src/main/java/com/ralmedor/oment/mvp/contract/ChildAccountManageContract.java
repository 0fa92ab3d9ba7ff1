/*
 * MVP contract for sub-account management: the Model fetches account details and pay info and
 * adds, edits, deletes or lists sub accounts, mostly as raw ResponseBody observables, and the View
 * handles refresh, add or edit results, count updates and message dialogs.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.model.entity.SubUserEditVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface ChildAccountManageContract {
    //对于经常使用的关于View的方法可以定义到BaseView中
    interface View extends IView {
        void onListRefreshed();

        /**
         * hasMoreData tells the view whether paging can continue after this refresh.
         */
        void finishRefresh(boolean hasMoreData);

        void showAddChildAccountDialog();

        void onAddEditSuccess();

        Activity getActivity();

        void onChildCountUpdated(int nowCount);

        void showMessageDialog(String title, String content);

        void onAddEditFail();

        /**
         * Takes the DataBean entries nested in ChildAccountDetailVO, the same type
         * getChildAccountDetail returns.
         */
        void setNotUseCount(List<ChildAccountDetailVO.DataBean> userCompanys);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<ChildAccountDetailVO> getChildAccountDetail();

        Observable<ResponseBody> addChildAccount(SubUserEditVo editChildAccount);

        Observable<DataResult<PsOrganPayInfo>> getPayInfo();

        Observable<ResponseBody> editChildAccount(SubUserEditVo editChildAccount);

        Observable<ResponseBody> deleteChildAccount(String childAccountId);

        /**
         * Filters by a phone string, and the response is an untyped ResponseBody the caller must
         * parse.
         */
        Observable<ResponseBody> getChildAccountList(String phone);
    }
}
