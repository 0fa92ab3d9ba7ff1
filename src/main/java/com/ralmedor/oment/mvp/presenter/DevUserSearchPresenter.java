/*
 * Searches system users page by page and logs in as one of them. searchUsers and requestUsers call
 * the model with the current page and a fixed page size. On the main thread they merge the rows
 * into the list injected under "mList", which the adapter shares, and tell the view whether more
 * pages remain. getUserInfo fetches one user's login data, stores it through UserInfoUtil with the
 * application, and asks the view to open the main menu. Each request runs on the IO scheduler,
 * delivers on the main thread and is bound to the view's lifecycle.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonsdk.core.DialogErrorHandleSubscriber;
import com.ralmedor.oment.mvp.contract.DevUserSearchContract;
import com.ralmedor.oment.mvp.model.entity.SystemUserVO;
import com.ralmedor.oment.mvp.ui.adapter.DevUserSearchAdapter;
import com.ralmedor.oment.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

/**
 * 描述:运维账号登录。按登录名、电话、企业名称分页查询系统用户，选中一个已激活的用户后取得他的登录信息并进入主界面
 */
@ActivityScope
public class DevUserSearchPresenter extends BasePresenter<DevUserSearchContract.Model, DevUserSearchContract.View> {
    /**
     * Passed to each DialogErrorHandleSubscriber so failed requests go through the shared error
     * handling; set to null in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Context used when saving the login result in getUserInfo; set to null in onDestroy.
     */
    @Inject
    Application application;
    /**
     * 与 adapter、界面共用的同一个列表，查询结果写在这里
     */
    @Inject
    @Named("mList")
    List<SystemUserVO.DataBean> userList;
    /**
     * Notified after each successful page so the rows on screen follow userList.
     */
    @Inject
    DevUserSearchAdapter adapter;

    /**
     * 下一次要查询的页码，从 1 开始
     */
    private int page = 1;
    /**
     * Page size sent with every query, together with page.
     */
    private int rows = 20;

    @Inject
    public DevUserSearchPresenter(DevUserSearchContract.Model model, DevUserSearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after super.onDestroy so the presenter no longer holds them.
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 条件改变后从第一页重新查询
     */
    public void searchUsers(String loginId, String mobile, String organName) {
        requestUsers(loginId, mobile, organName, true);
    }

    /**
     * 描述:pullToRefresh 为 true 时从第一页查询并替换列表，否则查询下一页追加在后面。
     * 取完全部记录时告诉界面"已经是最后一页了"
     */
    public void requestUsers(String loginId, String mobile, String organName, boolean pullToRefresh) {
        if (pullToRefresh) {
            // A refresh restarts at page 1, while a load-more keeps the page that the last
            // successful response advanced to.
            page = 1;
        }
        mModel.searchSystemUser(page, loginId, mobile, organName, rows)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<SystemUserVO>(errorHandler) {
                    @Override
                    public void onNext(SystemUserVO systemUserVO) {
                        super.onNext(systemUserVO);
                        // A failed response leaves both the list and page untouched, so the next
                        // load-more asks for the same page again.
                        if (!systemUserVO.isSuccess()) {
                            mRootView.showMessage(systemUserVO.getMsg() == null ? "" : systemUserVO.getMsg());
                            return;
                        }
                        // The list is cleared here, once the response has arrived, so the old rows
                        // stay on screen while the refresh request is in flight.
                        if (pullToRefresh) {
                            userList.clear();
                        }
                        if (systemUserVO.getData() != null) {
                            userList.addAll(systemUserVO.getData());
                        }
                        // The page advances after every successful response, even when data is
                        // null or empty. For example, after a refresh returns 20 rows, page goes
                        // from 1 to 2 and the next load-more asks for page 2.
                        page++;
                        adapter.notifyDataSetChanged();
                        // The end is reached when a page is empty or the accumulated count reaches
                        // recordsTotal. With rows 20 and recordsTotal 45, the third page brings
                        // the list to 45 rows and shows the last-page message.
                        if (systemUserVO.getData() == null || systemUserVO.getData().isEmpty()
                                || userList.size() >= systemUserVO.getRecordsTotal()) {
                            mRootView.showMessage("已经是最后一页了");
                        } else {
                            mRootView.showMessage("加载完成");
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // After the base error handling, the throwable's message is shown, or an
                        // empty string when it has none.
                        mRootView.showMessage(throwable.getMessage() == null ? "" : throwable.getMessage());
                    }
                });
    }

    /**
     * 描述:取得该用户的登录信息，保存为当前登录的用户后进入主界面
     */
    public void getUserInfo(String loginId) {
        mModel.getSystemUserInfo(loginId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DialogErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        super.onNext(responseBody);
                        try {
                            // string() reads the whole body. If reading or saving throws, the view
                            // shows the exception message and stays on this screen instead of
                            // opening the main menu.
                            UserInfoUtil.saveLoginResult(application, responseBody.string());
                            mRootView.toMainMenuActivity();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mRootView.showMessage(e.getMessage() == null ? "" : e.getMessage());
                        }
                    }
                });
    }
}
