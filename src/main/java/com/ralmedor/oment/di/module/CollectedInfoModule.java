/*
 * Binds CollectedInfoContract.Model to CollectedInfoModel for every injection point asking for the
 * interface.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.CollectedInfoContract;
import com.ralmedor.oment.mvp.model.CollectedInfoModel;

import dagger.Binds;

/**
 * Description: 已采集信息
 */
@dagger.Module
public abstract class CollectedInfoModule {

    @Binds
    abstract CollectedInfoContract.Model bindModel(CollectedInfoModel model);
}
