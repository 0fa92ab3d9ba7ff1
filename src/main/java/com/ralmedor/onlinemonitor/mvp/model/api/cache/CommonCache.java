/*
 * Defines an RxCache provider whose cacheResponseBody caches the wrapped ResponseBody stream per
 * DynamicKey for two minutes, while the EvictProvider lets a caller force a fresh fetch.
 */
package com.ralmedor.onlinemonitor.mvp.model.api.cache;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public interface CommonCache {

    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<ResponseBody> cacheResponseBody(Observable<ResponseBody> commonPages, DynamicKey dynamicKey, EvictProvider evictProvider);

}
