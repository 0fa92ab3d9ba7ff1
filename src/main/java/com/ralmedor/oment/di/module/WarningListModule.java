/*
 * Dagger module that keeps the View given to its constructor and, at ActivityScope, provides it
 * and the injected WarningListModel as WarningListContract.Model.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.mvp.contract.WarningListContract;
import com.ralmedor.oment.mvp.model.WarningListModel;

import dagger.Provides;

@dagger.Module
public class WarningListModule {
    private WarningListContract.View view;

    /**
     * 构建WarningListModule时,将View的实现类传进来,这样就可以提供View的实现类
     * @param view
     */
    public WarningListModule(WarningListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WarningListContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    WarningListContract.Model provideModel(WarningListModel model){
        return model;
    }
}
