/*
 * Loads the announcement list and hands it to the view through a list the caller owns. The
 * presenter fills that list in place and then calls showList, so the view reads the data from its
 * own reference. The request runs on the io scheduler, reports on the main thread and is bound to
 * the view's lifecycle.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralmedor.hboperation.mvp.contract.NoticeListContract;
import com.ralmedor.hboperation.util.HttpExceptionHandleUtils;
import com.ralmedor.operate.model.announcement.AnnouncementVo;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 运维公告列表
 */
@ActivityScope
public class NoticeListPresenter extends BasePresenter<NoticeListContract.Model, NoticeListContract.View> {

    @Inject
    public NoticeListPresenter(NoticeListContract.Model model, NoticeListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 描述:查询公告，放进页面的列表后通知页面
     */
    public void getNotices(List<AnnouncementVo> announcements) {
        // The list passed in must be mutable, and it stays untouched if the request fails.
        mModel.getAnnouncements()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DisposableObserver<List<AnnouncementVo>>() {
                    @Override
                    public void onNext(List<AnnouncementVo> list) {
                        // Clearing first makes a reload replace the entries: three old ones and
                        // two new ones leave two, not five.
                        announcements.clear();
                        announcements.addAll(list);
                        mRootView.showList();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showListError(HttpExceptionHandleUtils.getErrorMessage(t));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
