/*
 * Dagger module that binds PortFactorSelectModel as the implementation of
 * PortFactorSelectContract.Model, with no provider code of its own.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.PortFactorSelectContract;
import com.ralmedor.oment.mvp.model.PortFactorSelectModel;

import dagger.Binds;

@dagger.Module
public abstract class PortFactorSelectModule {

    @Binds
    abstract PortFactorSelectContract.Model bindModel(PortFactorSelectModel model);

}
