/*
 * Dagger module for the efficient transmission screen. It binds the contract's Model interface to
 * EfficientTransmissionModel and supplies an empty String-to-String HashMap.
 */
package com.ralmedor.online5.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.online5.mvp.contract.EfficientTransmissionContract;
import com.ralmedor.online5.mvp.model.EfficientTransmissionModel;

import dagger.Binds;
import dagger.Provides;

import java.util.HashMap;

@dagger.Module
public abstract class EfficientTransmissionModule {

    @Binds
    abstract EfficientTransmissionContract.Model bindModel(EfficientTransmissionModel model);

    /**
     * Because of the activity scope, one component instance hands the same map to every injection
     * point instead of a new map each time.
     */
    @ActivityScope
    @Provides
    static HashMap<String, String> provideMap() {
        return new HashMap<String, String>();
    }
}
