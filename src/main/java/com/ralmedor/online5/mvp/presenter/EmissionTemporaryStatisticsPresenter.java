/*
 * Backs the emission statistics screen with a presenter that holds only the view and a BaseModel
 * built from the injected repository manager.
 */
package com.ralmedor.online5.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsContract;

import javax.inject.Inject;

/**
 * 排放量统计的页面不取数据，Model 只是空的 BaseModel
 */
@ActivityScope
public class EmissionTemporaryStatisticsPresenter extends BasePresenter<IModel, EmissionTemporaryStatisticsContract.View> {

    /**
     * The BaseModel is created here rather than injected, so each presenter gets its own model
     * instance.
     */
    @Inject
    public EmissionTemporaryStatisticsPresenter(IRepositoryManager repositoryManager, EmissionTemporaryStatisticsContract.View rootView) {
        super(new BaseModel(repositoryManager), rootView);
    }
}
