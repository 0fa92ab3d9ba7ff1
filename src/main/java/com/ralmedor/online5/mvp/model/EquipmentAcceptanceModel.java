/*
 * Loads the equipment acceptance record for an id through a network service placed behind a cache.
 * The request body is built from the id. The service call is wrapped and handed to the cache
 * provider, which decides whether to serve a stored result or run the call. On a pull-to-refresh
 * the stored entry for that id is cleared first.
 */
package com.ralmedor.online5.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.online5.app.AppLifecyclesImpl;
import com.ralmedor.online5.mvp.contract.EquipmentAcceptanceContract;
import com.ralmedor.online5.mvp.model.api.cache.CommonCache;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;
import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;
import com.ralmedor.online5.utils.GenerateJsonRequestUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

import javax.inject.Inject;

@ActivityScope
public class EquipmentAcceptanceModel extends BaseModel implements EquipmentAcceptanceContract.Model
{

	@Inject
	public EquipmentAcceptanceModel(IRepositoryManager repositoryManager)
	{
		super(repositoryManager);
	}

	@Override
	public Observable<EquipmentAcceptanceVO> loadEquipmentAcceptance(String id,
																	 boolean pullToRefresh)
	{

		CommonRequestBody commonRequestBody = new CommonRequestBody(GenerateJsonRequestUtil.buildIdRequest(id));
		// Observable.just wraps the service Observable without subscribing to it, so flatMap can
		// pass it whole to the cache. The request runs only if the cache subscribes to it.
		return Observable.just(mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
				.getEquipmentAcceptance(commonRequestBody))
				.flatMap(new Function<Observable<EquipmentAcceptanceVO>, ObservableSource<EquipmentAcceptanceVO>>()
				{
					// The cache key joins a string resource with the id. For example, id "42"
					// gives that string followed by "42", so each id has its own entry; a null id
					// appends the text "null". EvictDynamicKey(true) drops that entry before
					// loading.
					@Override
					public ObservableSource<EquipmentAcceptanceVO> apply(Observable<EquipmentAcceptanceVO> observable)
							throws Exception
					{
						// 缓存键由缓存名与 id 组成, pullToRefresh 为 true 时清除旧缓存
						return mRepositoryManager
								.obtainCacheService(CommonCache.class)
								.getEquipmentAcceptance(observable,
										new DynamicKey(AppLifecyclesImpl.appContext.getString(com.ralmedor.online5.R.string.online5_cacheEquipment)+id),
										new EvictDynamicKey(pullToRefresh));
					}
				});
	}
}
