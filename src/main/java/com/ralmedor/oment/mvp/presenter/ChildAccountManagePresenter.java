/*
 * Drives the child-account management screen. Each public method starts one model request on an io
 * thread, handles the result on the main thread, and ties the subscription to the view's
 * lifecycle. Add, edit, delete and enable read a raw JSON body, judge success with JsonUtil, and
 * show the server's message in a dialog. On success they call loadChildAccounts, which rebuilds
 * the injected childList in place and then notifies the injected adapter. loadNotExpiredUserCount
 * is separate: it caches a count in shared preferences and hands it to the view.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.commonsdk.utils.JsonUtil;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.contract.ChildAccountManageContract;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.model.entity.SubUserEditVo;
import com.ralmedor.oment.mvp.ui.adapter.ChildAccountItemAdapter;
import com.ralmedor.oment.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

/**
 * Carries the activity scope, so one presenter serves one activity's component and its injected
 * list and adapter.
 */
@ActivityScope
public class ChildAccountManagePresenter extends BasePresenter<ChildAccountManageContract.Model, ChildAccountManageContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    /**
     * This list is cleared and refilled by loadChildAccounts but never replaced, so anything
     * holding the same injected list sees the new rows.
     */
    @Inject
    @Named("mList")
    List<ChildAccountDetailVO.DataBean> childList;
    @Inject
    ChildAccountItemAdapter adapter;
    @Inject
    String title;

    /**
     * Field injection runs only after this constructor returns, so the injected fields are still
     * null here and must not be used in it.
     */
    @Inject
    public ChildAccountManagePresenter(ChildAccountManageContract.Model model, ChildAccountManageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are dropped after the base class cleanup, so the presenter stops
        // holding the activity-level objects.
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public void addChildAccount(SubUserEditVo subUserEditVo) {
        // The request runs on an io thread and callbacks run on the main thread. bindToLifecycle
        // ends the subscription with the view's lifecycle.
        mModel.addChildAccount(subUserEditVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            // ResponseBody.string() consumes the body and can be read only once.
                            // If reading or parsing throws, the message is shown and the form is
                            // told that saving failed.
                            String src = responseBody.string();
                            // appManager.getTopActivity() supplies the context for the check, so
                            // this line depends on appManager, which onDestroy sets to null.
                            boolean success = JsonUtil.isSuccess(appManager.getTopActivity(), src, false);
                            String message = JsonUtil.getMessage(src);
                            if (success) {
                                // The view is told first and then the list is reloaded. The reload
                                // is a separate request, so its rows arrive after the dialog below
                                // has been shown.
                                mRootView.onAddEditSuccess();
                                loadChildAccounts();
                            } else
                                mRootView.onAddEditFail();

                            // The dialog is shown for both outcomes and carries the server's
                            // message.
                            mRootView.showMessageDialog("子账号添加结果", message);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Also reached when one of the view callbacks above throws, because
                            // they sit inside the same try.
                            mRootView.showMessage(ex.getMessage());
                            mRootView.onAddEditFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Request and stream errors land here. As in the catch block, the view
                        // gets the throwable's message and the form's failure callback.
                        super.onError(throwable);
                        mRootView.showMessage(throwable.getMessage());
                        mRootView.onAddEditFail();
                    }
                });
    }

    /**
     * Uses the same result handling as addChildAccount with a different dialog title. Keep the two
     * in step when changing either one.
     */
    public void editChildAccount(SubUserEditVo subUserEditVo) {
        mModel.editChildAccount(subUserEditVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            String src = responseBody.string();
                            boolean success = JsonUtil.isSuccess(appManager.getTopActivity(), src, false);
                            String message = JsonUtil.getMessage(src);
                            if (success) {
                                mRootView.onAddEditSuccess();
                                loadChildAccounts();
                            } else
                                mRootView.onAddEditFail();

                            mRootView.showMessageDialog("子账号修改结果", message);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            mRootView.showMessage(ex.getMessage());
                            mRootView.onAddEditFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showMessage(throwable.getMessage());
                        mRootView.onAddEditFail();
                    }
                });
    }

    /**
     * Called directly and after every successful add, edit, delete or enable. In this class it is
     * the only place the list contents are rebuilt.
     */
    public void loadChildAccounts() {
        mModel.getChildAccountDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ChildAccountDetailVO>(errorHandler) {

                    @Override
                    public void onNext(ChildAccountDetailVO data) {
                        super.onNext(data);
                        // The list is emptied before success is checked, so a response flagged as
                        // failed leaves an empty list, which onComplete then pushes to the
                        // adapter.
                        childList.clear();
                        // finishRefresh(true) reports that a response arrived, even when the
                        // server flagged it as failed.
                        mRootView.finishRefresh(true);
                        if (data.isSuccess()) {
                            // A count of 0 or less leaves the stored userCount untouched. For
                            // example, a response with userCount 0 keeps the previously saved
                            // value.
                            if (data.getUserCount() > 0)
                                SharedPreferencesUtils.putValue(application, "userCount", data.getUserCount());

                            if (data.getData() != null && data.getData().size() > 0) {
                                for (ChildAccountDetailVO.DataBean bean : data.getData()) {
                                    // Rows with orderNum 0 are inserted at the front, so they end
                                    // up in reverse arrival order. Rows with 1 are appended, and
                                    // rows with any other value are dropped. Example: A(1), B(0),
                                    // C(0), D(1) yields C, B, A, D.
                                    if (bean.getOrderNum() == 0)
                                        childList.add(0, bean);
                                    else if (bean.getOrderNum() == 1)
                                        childList.add(bean);
                                }
                            }
                        } else
                            mRootView.showMessageDialog("获取子账号", data.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The adapter is notified only here, because onNext changes the list
                        // without notifying it. If the stream ends in onError instead, this
                        // subscriber does not redraw the list.
                        adapter.notifyDataSetChanged();
                        mRootView.onListRefreshed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The refresh is ended as failed, and the list is left exactly as it was
                        // before the request.
                        mRootView.finishRefresh(false);
                        mRootView.showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取未过期用户数量
     */
    public void loadNotExpiredUserCount() {
        // Only a successful response with non-null data changes anything. Failures and null data
        // leave both the cached count and the view as they were.
        mModel.getPayInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<DataResult<PsOrganPayInfo>>(errorHandler) {
                    @Override
                    public void onNext(DataResult<PsOrganPayInfo> data) {
                        super.onNext(data);
                        if (data != null && data.isSuccess() && data.getData() != null) {
                            int count = data.getData().getNotExpiredUserCount();
                            // The count is cached under its own preferences key before the view is
                            // told, so later readers of that key see the same number.
                            SharedPreferencesUtils.putValue(application, "spkey_notexpiredusercount", count);
                            mRootView.onChildCountUpdated(count);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the base handling runs here, so the view gets no message of its own
                        // for a failed request.
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Unlike add and edit, this method has no failure callback to the view. A read or parse error
     * only prints the stack trace.
     */
    public void deleteChildAccount(String userName) {
        mModel.deleteChildAccount(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            String src = responseBody.string();
                            boolean success = JsonUtil.isSuccess(appManager.getTopActivity(), src, false);
                            String message = JsonUtil.getMessage(src);
                            if (success) {
                                // The list is reloaded only on success, while the result dialog
                                // below is shown either way.
                                loadChildAccounts();
                            }

                            mRootView.showMessageDialog("子账号删除结果", message);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * Passes the account to the model's getChildAccountList. On success it reloads the list and
     * calls refreshTokenAsync with the refresh token stored in shared preferences.
     */
    public void enableChildAccount(String account) {
        mModel.getChildAccountList(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            String src = responseBody.string();
                            boolean success = JsonUtil.isSuccess(appManager.getTopActivity(), src, false);
                            String message = JsonUtil.getMessage(src);
                            if (success) {
                                loadChildAccounts();
                                // The refresh token is read from shared preferences at call time,
                                // and no outcome of this call is checked here.
                                UserInfoUtil.refreshTokenAsync(application, SharedPreferencesUtils.getValue(application, "refreshToken", "").toString());
                            }

                            mRootView.showMessageDialog("启用子账号", message);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.showMessage(throwable.getMessage());
                    }
                });
    }
}
