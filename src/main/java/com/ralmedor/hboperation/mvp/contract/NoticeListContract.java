/*
 * Defines the View and Model sides of an announcement list. The Model returns the announcements as
 * an Observable list, and the View is told either to show the list or to show an error message.
 */
package com.ralmedor.hboperation.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralmedor.operate.model.announcement.AnnouncementVo;

import io.reactivex.Observable;

import java.util.List;

public interface NoticeListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，Toast, 启动FragmentActivity, 版本更新等
    interface View extends IView {
        void showList();

        void showListError(String msg);
    }

    interface Model extends IModel {
        Observable<List<AnnouncementVo>> getAnnouncements();
    }
}
