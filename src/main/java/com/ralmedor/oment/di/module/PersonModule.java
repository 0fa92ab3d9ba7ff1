/*
 * Dagger module for the person fragment, handing out the view given to its constructor and
 * exposing the injected PersonModel as PersonContract.Model.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.oment.mvp.contract.PersonContract;
import com.ralmedor.oment.mvp.model.PersonModel;

import dagger.Provides;

@dagger.Module
public class PersonModule {
    private PersonContract.View view;

    /**
     * 构建PersonModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PersonModule(PersonContract.View view) {
        this.view = view;
    }

    /**
     * Both bindings are fragment-scoped, so one component reuses a single result for each.
     */
    @FragmentScope
    @Provides
    PersonContract.View provideView() {
        return view;
    }


    @FragmentScope
    @Provides
    PersonContract.Model provideModel(PersonModel model) {
        return model;
    }


}
