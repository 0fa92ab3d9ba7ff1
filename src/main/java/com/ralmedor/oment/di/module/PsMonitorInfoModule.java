/*
 * Dagger module that keeps the View passed to its constructor and provides it, together with the
 * injected PsMonitorInfoModel as PsMonitorInfoContract.Model, both at ActivityScope.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.mvp.contract.PsMonitorInfoContract;
import com.ralmedor.oment.mvp.model.PsMonitorInfoModel;

import dagger.Provides;

@dagger.Module
public class PsMonitorInfoModule {
    private PsMonitorInfoContract.View view;

    /**
     * 构建PsMonitorInfoModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public PsMonitorInfoModule(PsMonitorInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PsMonitorInfoContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    PsMonitorInfoContract.Model provideModel(PsMonitorInfoModel model){
        return model;
    }
}
