/*
 * Manages which phones are bound to the account. requestDevices reads the per-account device
 * limit, the lock days and the binding records from a raw JSON body and passes them to the view.
 * addDevice, updateDevice and deleteDevice all go through change, which on success runs a view
 * callback and then calls requestDevices again, so the view gets the list as the server now has
 * it. Requests run on the io scheduler, deliver on the main thread and are bound to the view's
 * lifecycle. Errors are handled in the observers themselves, not by an RxErrorHandler.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralmedor.hboperation.mvp.contract.DevicesBindingManageContract;
import com.ralmedor.hboperation.mvp.model.entity.TerminalQuantityLimit;
import com.ralmedor.hboperation.mvp.model.entity.TerminalQuantityLimitSaveVo;
import com.ralmedor.hboperation.util.HttpExceptionHandleUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * 运维手机绑定管理：查询已绑定的手机，绑定本机、换绑、解绑，成功后重新查询
 */
@ActivityScope
public class DevicesBindingManagePresenter extends BasePresenter<DevicesBindingManageContract.Model, DevicesBindingManageContract.View> {

    @Inject
    public DevicesBindingManagePresenter(DevicesBindingManageContract.Model model, DevicesBindingManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 描述:查询绑定记录。返回体：numberOfMobileDevices（每账号可绑定台数）、lockingTime（解绑后锁定天数）、
     * terminalQuantityLimits（绑定记录）
     */
    public void requestDevices() {
        // showLoading runs before every query, including the one that change starts after each
        // successful change.
        mRootView.showLoading();
        mModel.getDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject json = new JSONObject(responseBody.string());
                            // A missing terminalQuantityLimits field, or one that is not an array,
                            // gives an empty list, not an error.
                            JSONArray array = json.optJSONArray("terminalQuantityLimits");
                            List<TerminalQuantityLimit> devices = new Gson().fromJson(array == null ? "[]" : array.toString(),
                                    new TypeToken<List<TerminalQuantityLimit>>() {
                                    }.getType());
                            // optInt returns 0 for a missing or non-numeric field, so an absent
                            // limit reaches the view as 0 devices and 0 lock days.
                            mRootView.showDevices(json.optInt("numberOfMobileDevices"), devices, json.optInt("lockingTime"));
                        } catch (Exception e) {
                            mRootView.showError("数据解析错误，点击重试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError(HttpExceptionHandleUtils.getErrorMessage(t) + "，点击重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void addDevice(TerminalQuantityLimitSaveVo vo) {
        // The view callback runs before the new query starts, so the success callback reaches the
        // view before the list is loaded again.
        change(mModel.saveQuantityLimit(vo), () -> mRootView.showAddSuccess());
    }

    public void updateDevice(TerminalQuantityLimitSaveVo vo) {
        change(mModel.updateQuantityLimit(vo), () -> mRootView.updateSuccess());
    }

    public void deleteDevice(String id) {
        change(mModel.deleteQuantityLimit(id), () -> mRootView.showDeleteSuccess());
    }

    /**
     * 描述:绑定、换绑、解绑共用：成功提示并重新查询，失败弹出原因
     */
    private <T> void change(Observable<T> request, Runnable onSuccess) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        // Any emitted value counts as success; the value itself is not inspected.
                        onSuccess.run();
                        // One query is started per emitted value, so a request that emits twice
                        // would reload twice.
                        requestDevices();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed change uses showErrorMsg, not the showError that the query
                        // uses, and does not query again.
                        mRootView.showErrorMsg(HttpExceptionHandleUtils.getErrorMessage(t));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
