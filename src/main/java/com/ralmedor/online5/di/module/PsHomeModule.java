/*
 * Binds PsHomeContract.Model to PsHomeModel, so any request for the contract receives the model
 * that PsHomeModel_Factory builds.
 */
package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.contract.PsHomeContract;
import com.ralmedor.online5.mvp.model.PsHomeModel;

import dagger.Binds;

@dagger.Module
public abstract class PsHomeModule {

    @Binds
    abstract PsHomeContract.Model bindPsHomeModel(PsHomeModel model);
}
