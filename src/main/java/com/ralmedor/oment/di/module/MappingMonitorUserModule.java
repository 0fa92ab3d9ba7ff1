/*
 * Binds MappingMonitorUserContract.Model to MappingMonitorUserModel, so the contract type resolves
 * to whatever Dagger builds for that class.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.MappingMonitorUserContract;
import com.ralmedor.oment.mvp.model.MappingMonitorUserModel;

import dagger.Binds;

@dagger.Module
public abstract class MappingMonitorUserModule {

    @Binds
    abstract MappingMonitorUserContract.Model bindModel(MappingMonitorUserModel model);
}
