/*
 * Defines both sides of an MVPArms screen contract: View receives display calls and Model supplies
 * data as RxJava Observables. Model extends PsInfoIdContract.Model instead of IModel, so an
 * implementation must also provide that contract's methods. Several fetch methods return a raw
 * OkHttp ResponseBody and leave parsing to the subscriber. Others return typed wrappers such as
 * ListDataResult, DataResult or ResponseVo.
 */
package com.ralmedor.oment.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.oment.mvp.model.entity.Carousel;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;
import com.ralmedor.oment.mvp.model.entity.NewsSimpleVO;
import com.ralmedor.oment.mvp.model.entity.NoticeVO;
import com.ralmedor.oment.mvp.model.entity.PcomEndReminderVo;
import com.ralmedor.online5.mvp.contract.PsInfoIdContract;
import com.ralmedor.online5.mvp.model.entity.PagePortStatusPageVO;
import com.ralmedor.pcom.mvp.model.entity.ExceptionRankBean;
import com.ralmedor.pcom.mvp.model.entity.PComAllCountVO;
import com.ralmedor.pcom.mvp.model.entity.PsAbnormalDeclareVO;
import com.ralmedor.pcom.mvp.model.entity.ResponseVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public interface IndexContract {
    //view 的回调
    interface View extends IView {
        /**
         * Most View callbacks take an Integer code or id first, so one method can update whichever
         * widget that key selects; the boxed Integer type also lets null reach the view.
         */
        void showNotice(Integer id, String msg);
        void showCarousel(List<Carousel> images);
        void showAlert(Integer id, String msg);
        void showBadge(Integer id);
        void showPortCount(Integer id, Integer  count, String msg);
        void showCarouselItem(Integer code, Integer type,  String content);
        void showNewsList(List<NewsSimpleVO.DataBean> rows);
        void showMessageCount(Integer id, Integer count,String msg);
        void showMessageTitle(Integer id,String title);
        /**
         * Returns the hosting Activity, which is also an Android Context.
         */
        Activity getActivity();
        void showCountsWithTitle(Integer code, Integer onlineCount, Integer offlineCount, String title);
        void showDetailText(Integer key, String value);
        void showDetailItem(Integer name, Integer value, String unit);
        void showMessageList(List<MessageInfoVO.DataBean> rows);
        void showPair(String title, String content);
        void showProgress(Integer code, String content);
        void showStatusText(Integer code, String content);
        void showStringList(List<String> rows);
        void showTip(String tip);
        void showTitledTip(String title, String content);
        void showNoticeDialog(String title, String content);
    }

    //model 的回调接口
    interface Model extends PsInfoIdContract.Model {
        Observable<MessageInfoVO> getMessageInfo();
        /**
         * Year and month are separate strings, not a date object, so no format or range is checked
         * by this signature.
         */
        Observable<ResponseBody> fetchPortData(Map<String, String> header, String type, String year, String month);
        Observable<ResponseBody> fetchRemoteInfo(Map<String, String> header, String organId);
        /**
         * The isAuth flag travels with the organ id; fetchExceptionRank takes the same flag.
         */
        Observable<PComAllCountVO> fetchAllCount(Map<String, String> header, String organId, boolean isAuth);
        Observable<ResponseBody> fetchSettings(Map<String, String> header, String organId);
        Observable<List<PagePortStatusPageVO>> fetchPortStatusPages(Map<String, String> header, String page);
        Observable<ResponseBody> fetchDetailById(int id);
        /**
         * Paging uses plain ints for page and size, so this signature enforces no lower bound on
         * either.
         */
        Observable<PsAbnormalDeclareVO> fetchAbnormalDeclare(Map<String, String> header, String year, String month, String day, String flg, String type, int page, int size);
        Observable<ListDataResult<Carousel>> fetchCarousels();
        Observable<ResponseBody> fetchPortDataByType(Map<String, String> header, String type, String year, String month, String scale);
        Observable<NoticeVO> loadNotices(int page,int size);
        Observable<ResponseVo<ExceptionRankBean>> fetchExceptionRank(Map<String, String> header, String year, String month, String day, String flg, boolean isAuth);
        Observable<DataResult<PcomEndReminderVo>> fetchEndReminder();
        /**
         * Like fetchPortDataByType, this returns an unparsed ResponseBody, which OkHttp needs read
         * or closed before the connection is released.
         */
        Observable<ResponseBody> fetchPortDataWithFlags(Map<String, String> header, String districtId, String year, String month, String areaFlag, String portTypeFlag);
    }
}
