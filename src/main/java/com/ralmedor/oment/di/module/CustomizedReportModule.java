/*
 * Binds CustomizedReportContract.Model to CustomizedReportModel, so injecting the interface yields
 * that concrete model.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.CustomizedReportContract;
import com.ralmedor.oment.mvp.model.CustomizedReportModel;

import dagger.Binds;

/**
 * Description: 自定义报表
 */
@dagger.Module
public abstract class CustomizedReportModule {

    @Binds
    abstract CustomizedReportContract.Model bindModel(CustomizedReportModel model);


}
