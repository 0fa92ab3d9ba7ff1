package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsFragmentContract;
import com.ralmedor.online5.mvp.model.EmissionTemporaryStatisticsFragmentModel;

import dagger.Binds;

/**
 * Only binds the Model; the View comes in through the component builder.
 */
@dagger.Module
public abstract class EmissionTemporaryStatisticsFragmentModule {

    @Binds
    abstract EmissionTemporaryStatisticsFragmentContract.Model bindModel(EmissionTemporaryStatisticsFragmentModel model);

}
