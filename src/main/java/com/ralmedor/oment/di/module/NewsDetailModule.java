/*
 * Dagger module for the news detail screen, handing out the view given to its constructor and
 * exposing the injected NewsDetailModel as NewsDetailContract.Model.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.mvp.contract.NewsDetailContract;
import com.ralmedor.oment.mvp.model.NewsDetailModel;

import dagger.Provides;

@dagger.Module
public class NewsDetailModule {

    private NewsDetailContract.View view;

    /**
     * 构建NewsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewsDetailModule(NewsDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewsDetailContract.View provideView() {
        return view;
    }


    /**
     * Activity scope keeps a single model per component.
     */
    @ActivityScope
    @Provides
    NewsDetailContract.Model provideModel(NewsDetailModel model) {
        return model;
    }


}
