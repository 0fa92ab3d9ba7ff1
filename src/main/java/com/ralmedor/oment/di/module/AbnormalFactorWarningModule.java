/*
 * Binds AbnormalFactorWarningContract.Model to AbnormalFactorWarningModel, so any injection point
 * asking for the interface receives the concrete model the injector builds.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.AbnormalFactorWarningContract;
import com.ralmedor.oment.mvp.model.AbnormalFactorWarningModel;

import dagger.Binds;

/**
 * Description: 异常因素预警
 */
@dagger.Module
public abstract class AbnormalFactorWarningModule {

    @Binds
    abstract AbnormalFactorWarningContract.Model bindModel(AbnormalFactorWarningModel model);
}
