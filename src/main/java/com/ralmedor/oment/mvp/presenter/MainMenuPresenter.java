package com.ralmedor.oment.mvp.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.oment.app.OmentConstants;
import com.ralmedor.oment.mvp.contract.MainMenuContract;
import com.ralmedor.oment.mvp.model.entity.PsOrganSubVo;
import com.ralmedor.oment.utils.UserInfoUtil;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述:主菜单，页面创建后组织各标签页
 */
@ActivityScope
public class MainMenuPresenter extends BasePresenter<MainMenuContract.Model, MainMenuContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Gson gson;

    @Inject
    public MainMenuPresenter(MainMenuContract.Model model, MainMenuContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 描述:页面创建后显示标签页；集团用户先取下属企业，首页按企业列表显示
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        if (UserInfoUtil.isGroupUser()) {
            loadSubOrgans();
        } else {
            mRootView.setFragmentContent();
        }
    }

    /**
     * 描述:获取集团下属企业，无论成功与否都显示标签页
     */
    public void loadSubOrgans() {
        mModel.getSubOrgans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListDataResult<PsOrganSubVo>>(rxErrorHandler) {
                    @Override
                    public void onNext(ListDataResult<PsOrganSubVo> result) {
                        if (result.isSuccess()) {
                            OmentConstants.psOrganSubVoList = result.getData();
                            mRootView.showGroupPsFragmentContent(result.getData());
                        }
                        mRootView.setFragmentContent();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setFragmentContent();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.gson = null;
    }
}
