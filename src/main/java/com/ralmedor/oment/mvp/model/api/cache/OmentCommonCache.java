/*
 * Declares RxCache providers: each wraps a network Observable and serves the last result it stored
 * while the method's @LifeCache lifetime lasts, for example six hours for the carousel list or
 * twelve hours for getLongCachedResponseBody. Providers that also take a DynamicKey keep a
 * separate entry per key value. Their EvictDynamicKey argument, when it holds true, drops that
 * key's entry so the wrapped Observable runs again.
 */
package com.ralmedor.oment.mvp.model.api.cache;

import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.oment.mvp.model.entity.AlarmReceivePersonDetailVO;
import com.ralmedor.oment.mvp.model.entity.AlarmReceivePersonSimpleVO;
import com.ralmedor.oment.mvp.model.entity.Carousel;
import com.ralmedor.oment.mvp.model.entity.NoticeVO;
import com.ralmedor.oment.mvp.model.entity.ServerListVO;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * Each method's own name identifies its store, so getResponseBody and getResponseBodyRefresh keep
 * separate entries even for the same DynamicKey, although their signatures and lifetimes are
 * identical. getCarouselList and getNotice take no key, so each holds a single entry that is
 * fetched again only once its lifetime has passed. The wrapped types match
 * OmentDataService.getCarouselGroup, getAnnouncementPage and getServerList, whose Observables can
 * be passed straight in.
 */
public interface OmentCommonCache {
    /**
     * 轮播图
     */
    @LifeCache(duration = 6, timeUnit = TimeUnit.HOURS)
    Observable<ListDataResult<Carousel>> getCarouselList(Observable<ListDataResult<Carousel>> carouseList);



    /**
     * 告警接收人详情
     */
    @LifeCache(duration = 0, timeUnit = TimeUnit.MINUTES)
    Observable<AlarmReceivePersonDetailVO> getAlarmReceivePersonDetail(Observable<AlarmReceivePersonDetailVO> receivePersonDetailVOS,
                                                                       DynamicKey receiverId,
                                                                       EvictDynamicKey evictProvider);

    /**
     * 公告
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.HOURS)
    Observable<NoticeVO> getNotice(Observable<NoticeVO> noticeVO);


    /**
     * 接口返回值
     */
    @LifeCache(duration = 0, timeUnit = TimeUnit.MINUTES)
    Observable<ResponseBody> getResponseBody(Observable<ResponseBody> res,
                                             DynamicKey jsonKey,
                                             EvictDynamicKey providerCache);

    /**
     * 接口返回值
     */
    @LifeCache(duration = 0, timeUnit = TimeUnit.MINUTES)
    Observable<ResponseBody> getResponseBodyRefresh(Observable<ResponseBody> res,
                                                    DynamicKey jsonKey,
                                                    EvictDynamicKey providerCache);

    /**
     * 接口返回值
     */
    @LifeCache(duration = 12, timeUnit = TimeUnit.HOURS)
    Observable<ResponseBody> getLongCachedResponseBody(Observable<ResponseBody> res,
                                                       DynamicKey jsonKey,
                                                       EvictDynamicKey providerCache);

    /**
     * 告警接收人
     */
    @LifeCache(duration = 0,timeUnit = TimeUnit.MINUTES)
    Observable<AlarmReceivePersonSimpleVO> getAlarmReceivePersonSimple(
            Observable<AlarmReceivePersonSimpleVO> simpleVOObservable,
            DynamicKey dynamicKey,
            EvictDynamicKey evictDynamicKey);


    /**
     * 服务器列表
     */
    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<ServerListVO> getServerList(Observable<ServerListVO> vo,
                                       DynamicKey key,
                                       EvictDynamicKey providerCache);
}
