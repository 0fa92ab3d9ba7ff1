/*
 * Dagger module for the main menu screen: it hands out the view given to its constructor and
 * exposes the injected MainMenuModel as the contract's Model type.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.mvp.contract.MainMenuContract;
import com.ralmedor.oment.mvp.model.MainMenuModel;

import dagger.Provides;

@dagger.Module
public class MainMenuModule {
    private MainMenuContract.View view;

    /**
     * 构建MainMenuModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainMenuModule(MainMenuContract.View view) {
        this.view = view;
    }

    /**
     * Both bindings are activity-scoped, so one component reuses a single result for each.
     */
    @ActivityScope
    @Provides
    MainMenuContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MainMenuContract.Model provideModel(MainMenuModel model) {
        return model;
    }
}
