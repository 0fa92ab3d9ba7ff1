/*
 * Fetches one page of disposal records by passing the filters unchanged to
 * OnlineDataService.queryDisposalList and returning the raw response for the caller to parse.
 */
package com.ralmedor.online5.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralmedor.online5.mvp.contract.DisposalContract;
import com.ralmedor.online5.mvp.model.api.service.OnlineDataService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 处置单列表
 */
@FragmentScope
public class DisposalModel extends BaseModel implements DisposalContract.Model {

    @Inject
    public DisposalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * pageNum goes out as the index query parameter and beginTime as startTime; string filters
     * that are null are left out of the URL.
     */
    @Override
    public Observable<ResponseBody> queryDisposalList(String fieldCode, String beginTime, String endTime, String processResult, int pageNum, int pageSize, String sortField, String sortOrder) {
        return mRepositoryManager.obtainRetrofitService(OnlineDataService.class)
                .queryDisposalList(fieldCode, beginTime, endTime, processResult, pageNum, pageSize, sortField, sortOrder);
    }
}
