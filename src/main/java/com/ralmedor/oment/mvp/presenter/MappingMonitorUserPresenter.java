/*
 * Manages the binding of a remote monitor user by login id. It queries the current binding when
 * the observed lifecycle reaches ON_CREATE, and it offers bind and delete requests for the view to
 * trigger. Each of the three calls runs the model's request on the IO scheduler, delivers on the
 * Android main thread and ties the subscription to the view's lifecycle. Each one then reads the
 * raw response body as JSON with a boolean success and a string msg. Results go back to the view
 * through a matching success or failure callback, and parse errors are shown as plain messages.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.MappingMonitorUserContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@ActivityScope
public class MappingMonitorUserPresenter extends BasePresenter<MappingMonitorUserContract.Model, MappingMonitorUserContract.View> {
    /**
     * Passed to every DialogErrorHandleSubscriber this presenter creates.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MappingMonitorUserPresenter(MappingMonitorUserContract.Model model, MappingMonitorUserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the bound-user query automatically once the observed lifecycle reaches ON_CREATE, so
     * the view shows the current binding without an explicit call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        queryBindUser();
    }

    /**
     * Runs the base cleanup first, then drops the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 绑定远程用户
     */
    public void bindUser(String monitorLoginId, String masterPassWord) {
        // The result is a raw ResponseBody rather than a mapped entity, so success and msg are
        // extracted by hand below.
        mModel.bindUser(monitorLoginId, masterPassWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            // string() consumes the body, so it can be read only once per
                            // response. Malformed JSON or a missing success or msg key throws and
                            // ends in showMessage rather than bindFail.
                            String responseString = responseBody.string();
                            JSONObject jsonObject = new JSONObject(responseString);
                            boolean success = jsonObject.getBoolean("success");
                            String msg = jsonObject.getString("msg");
                            // A refusal arrives as a normal response with success false, and its
                            // msg is passed to the view unchanged.
                            if (!success) {
                                mRootView.bindFail(msg);
                            } else {
                                mRootView.bindSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport and HTTP failures arrive here after the base subscriber's
                        // handling and are also reported through bindFail, so the view sees
                        // network errors and refusals through the same callback.
                        mRootView.bindFail(e.getMessage());
                    }
                });
    }

    /**
     * 删除绑定用户
     */
    public void deleteUser() {
        // Follows the same request pattern as bindUser but takes no arguments; the result maps to
        // deleteSuccess or deleteFail.
        mModel.deleteUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            String responseString = responseBody.string();
                            JSONObject jsonObject = new JSONObject(responseString);
                            boolean success = jsonObject.getBoolean("success");
                            String msg = jsonObject.getString("msg");
                            if (!success) {
                                mRootView.deleteFail(msg);
                            } else {
                                mRootView.deleteSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors are reported through deleteFail, the same way bindUser's onError
                        // uses bindFail.
                        mRootView.deleteFail(e.getMessage());
                    }
                });
    }

    /**
     * 查询绑定用户
     */
    public void queryBindUser() {
        // Queries the currently bound user; on success the response's data object has to carry
        // monitorLoginId.
        mModel.fetchBoundUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(rxErrorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            String responseString = responseBody.string();
                            JSONObject jsonObject = new JSONObject(responseString);
                            boolean success = jsonObject.getBoolean("success");
                            // getString throws on a missing key, so a response without msg goes to
                            // showMessage even when success is false.
                            String msg = jsonObject.getString("msg");
                            if (!success) {
                                // success false is shown as the unbound state, and the method
                                // returns before data is read.
                                mRootView.notBindUser();
                                return;
                            }
                            String monitorLoginId = jsonObject.getJSONObject("data").getString("monitorLoginId");
                            mRootView.showBindUser(monitorLoginId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showMessage(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike bind and delete, a failed query has no dedicated callback and
                        // only shows the error text.
                        mRootView.showMessage(e.getMessage());
                    }
                });
    }
}
