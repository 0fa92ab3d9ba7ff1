/*
 * Holds the fill-order View passed in at construction and offers it to the graph under
 * ActivityScope. It also offers the injected FillOrderModel as the contract Model.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.mvp.contract.FillOrderContract;
import com.ralmedor.oment.mvp.model.FillOrderModel;

import dagger.Provides;

@dagger.Module
public class FillOrderModule {
    private FillOrderContract.View view;

    /**
     * 构建FillOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public FillOrderModule(FillOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FillOrderContract.View provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FillOrderContract.Model provideModel(FillOrderModel model) {
        return model;
    }

}
