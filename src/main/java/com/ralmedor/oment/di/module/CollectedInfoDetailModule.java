/*
 * Binds CollectedInfoDetailContract.Model to CollectedInfoDetailModel, so injecting the interface
 * yields the concrete model.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.CollectedInfoDetailContract;
import com.ralmedor.oment.mvp.model.CollectedInfoDetailModel;

import dagger.Binds;

/**
 * Description: 采集详情
 */
@dagger.Module
public abstract class CollectedInfoDetailModule {

    @Binds
    abstract CollectedInfoDetailContract.Model bindModel(CollectedInfoDetailModel model);
}
