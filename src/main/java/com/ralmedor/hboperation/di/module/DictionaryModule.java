/*
 * Gives a fragment-scoped component the dictionary view passed to the constructor and the model
 * interface backed by DictionaryModel. This module has no no-argument constructor, so any
 * component using it must be given this module instance.
 */
package com.ralmedor.hboperation.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.mvp.contract.DictionaryContract;
import com.ralmedor.hboperation.mvp.model.DictionaryModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DictionaryModule {
    private DictionaryContract.View view;

    public DictionaryModule(DictionaryContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    DictionaryContract.View provideDictionaryView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    DictionaryContract.Model provideDictionaryModel(DictionaryModel model) {
        return model;
    }
}
