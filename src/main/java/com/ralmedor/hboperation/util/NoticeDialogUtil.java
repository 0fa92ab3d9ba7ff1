/*
 * Tracks which announcements the user has read and counts the unread ones. Read state lives in
 * shared preferences under a key per announcement id: showNotice writes it when a notice is
 * displayed, and isRead reads it. checkNotice fetches the announcement list on an IO thread, then
 * counts the unmarked ones on the main thread.
 */
package com.ralmedor.hboperation.util;

import android.app.Activity;

import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.hboperation.app.AppLifecyclesImpl;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.operate.model.announcement.AnnouncementVo;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述:运维公告的已读记录与未读数
 */
public class NoticeDialogUtil {

    /**
     * Joined with the announcement id to form the key; for example, id 42 gives
     * "ohbNoticeRead_42".
     */
    private static final String KEY_READ = "ohbNoticeRead_";

    public interface OnGetNotice {
        void onGetNotice(int unReadNum);
    }

    public static boolean isRead(String announcementId) {
        return (Boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, KEY_READ + announcementId, false);
    }

    /**
     * 描述:弹框显示公告的内容，并记为已读
     */
    public static void showNotice(Activity activity, AnnouncementVo announcement) {
        // The notice is marked read before the dialog shows, so it counts as read however the
        // dialog is dismissed.
        SharedPreferencesUtils.putValue(AppLifecyclesImpl.context, KEY_READ + announcement.getId(), true);
        new MaterialDialog.Builder(activity)
                .title(announcement.getTitle() == null ? "" : announcement.getTitle())
                .content(announcement.getContent() == null ? "" : announcement.getContent())
                .positiveText("确定")
                .show();
    }

    /**
     * 描述:查询公告，回调未读条数；查询失败不回调
     */
    public static void checkNotice(Activity activity, boolean autoRefresh, OnGetNotice onGetNotice) {
        ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(OHBDataService.class)
                .listAnnouncementsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<List<AnnouncementVo>>() {
                    @Override
                    public void onNext(List<AnnouncementVo> announcements) {
                        int unRead = 0;
                        for (AnnouncementVo announcement : announcements) {
                            if (!isRead(announcement.getId())) {
                                unRead++;
                            }
                        }
                        // The count arrives asynchronously. If the activity is finishing by then,
                        // the result is dropped and the callback is not run.
                        if (!activity.isFinishing()) {
                            onGetNotice.onGetNotice(unRead);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
