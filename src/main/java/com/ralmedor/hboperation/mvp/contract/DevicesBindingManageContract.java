/*
 * Defines the View and Model sides for managing which phones are bound to an account and the limit
 * on how many may be bound. The Model reads, saves, updates and deletes quantity limits, and it
 * lists or removes bound terminals. The View shows the device list with its limit and paging
 * offset, reports success after an add, delete or update, and has two separate error paths.
 */
package com.ralmedor.hboperation.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.hboperation.mvp.model.entity.TerminalQuantityLimit;
import com.ralmedor.hboperation.mvp.model.entity.TerminalQuantityLimitSaveVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

public interface DevicesBindingManageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，Toast, 启动FragmentActivity, 版本更新等
    interface View extends IView {

        void showError(String msg);

        void showErrorMsg(String msg);

        void showDevices(int limit, List<TerminalQuantityLimit> searchList, int offset);

        void showAddSuccess();

        void showDeleteSuccess();

        void updateSuccess();

    }

    interface Model extends IModel {
        Observable<TerminalQuantityLimit> getQuantityLimit(String code);

        Observable<TerminalQuantityLimitSaveVo> saveQuantityLimit(TerminalQuantityLimitSaveVo vo);

        Observable<TerminalQuantityLimitSaveVo> updateQuantityLimit(TerminalQuantityLimitSaveVo vo);

        /**
         * Takes no identifier, unlike deleteQuantityLimit, and returns the raw response body.
         */
        Observable<ResponseBody> deleteTerminal();

        /**
         * 账号已绑定的手机列表，连同绑定上限和解绑后的锁定天数
         */
        Observable<ResponseBody> getDevices();

        Observable<TerminalQuantityLimit> deleteQuantityLimit(String id);

    }
}
