/*
 * Wraps a single data service call that downloads one company's port data as a raw response body,
 * returned unsubscribed so the request runs only when a caller subscribes.
 */
package com.ralmedor.online5.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.PsPortContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * ================================================
 * {@link IModel} 的实现类, 由 {@link Dagger} 令其静默注入{@link IRepositoryManager}
 */
@FragmentScope
public class PsPortModel extends BaseModel implements PsPortContract.Model {

    @Inject
    public PsPortModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseBody> downloadPortData(String companyId) {
        // The ResponseBody is passed on unparsed, so the subscriber is the one that reads it.
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .getPortData(companyId);
    }
}
