/*
 * Binds OpenInfoUrlContract.Model to OpenInfoUrlModel, so the contract type resolves to that
 * class's Dagger-built instance.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.OpenInfoUrlContract;
import com.ralmedor.oment.mvp.model.OpenInfoUrlModel;

import dagger.Binds;

@dagger.Module
public abstract class OpenInfoUrlModule {

    @Binds
    abstract OpenInfoUrlContract.Model bindModel(OpenInfoUrlModel model);
}
