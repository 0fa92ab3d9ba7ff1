/*
 * Binds OnlinePollutantCustomLimitsContract.Model to OnlinePollutantCustomLimitsModel, so requests
 * for the contract type receive the instance Dagger builds for that class.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.OnlinePollutantCustomLimitsContract;
import com.ralmedor.oment.mvp.model.OnlinePollutantCustomLimitsModel;

import dagger.Binds;

@dagger.Module
public abstract class OnlinePollutantCustomLimitsModule {

    @Binds
    abstract OnlinePollutantCustomLimitsContract.Model bindModel(OnlinePollutantCustomLimitsModel model);
}
