/*
 * Binds EmissionsDataQueryNewContract.Model to EmissionsDataQueryNewModel; the abstract @Binds
 * method has no body and only declares the mapping.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.EmissionsDataQueryNewContract;
import com.ralmedor.oment.mvp.model.EmissionsDataQueryNewModel;

import dagger.Binds;

@dagger.Module
public abstract class EmissionsDataQueryNewModule {
    @Binds
    abstract EmissionsDataQueryNewContract.Model bindModel(EmissionsDataQueryNewModel model);
}
