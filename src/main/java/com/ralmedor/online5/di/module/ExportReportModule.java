package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.contract.ExportReportContract;
import com.ralmedor.online5.mvp.model.ExportReportModel;

import dagger.Binds;

/**
 * Only binds the Model; the View comes in through the component builder.
 */
@dagger.Module
public abstract class ExportReportModule {

    @Binds
    abstract ExportReportContract.Model bindModel(ExportReportModel model);

}
