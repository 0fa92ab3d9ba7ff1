/*
 * Binds EmissionRecordContract.Model to EmissionRecordModel, so requests for the interface receive
 * that class.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.EmissionRecordContract;
import com.ralmedor.oment.mvp.model.EmissionRecordModel;

import dagger.Binds;

@dagger.Module
public abstract class EmissionRecordModule {

    @Binds
    abstract EmissionRecordContract.Model bindModel(EmissionRecordModel model);
}
