package com.ralmedor.online5.mvp.model.api.cache;

import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;

import java.util.concurrent.TimeUnit;

/**
 * 描述:online5 的 RxCache 缓存
 */
public interface CommonCache {

    /**
     * 设备验收记录按企业缓存；EvictDynamicKey 为 true 时先丢弃该企业的旧记录
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<EquipmentAcceptanceVO> getEquipmentAcceptance(Observable<EquipmentAcceptanceVO> equipmentAcceptance, DynamicKey dynamicKey, EvictDynamicKey evictDynamicKey);
}
