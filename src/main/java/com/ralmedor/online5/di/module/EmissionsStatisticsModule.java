package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.contract.EmissionsStatisticsContract;
import com.ralmedor.online5.mvp.model.EmissionsStatisticsModel;

import dagger.Binds;

/**
 * Only binds the Model; the View comes in through the component builder.
 */
@dagger.Module
public abstract class EmissionsStatisticsModule {

    @Binds
    abstract EmissionsStatisticsContract.Model bindModel(EmissionsStatisticsModel model);

}
