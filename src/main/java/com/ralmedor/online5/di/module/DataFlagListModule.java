/*
 * Binds DataFlagListModel as the implementation of DataFlagListContract.Model, so anything asking
 * for the contract gets that model.
 */
package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.contract.DataFlagListContract;
import com.ralmedor.online5.mvp.model.DataFlagListModel;

import dagger.Binds;

/**
 * 数据标记列表
 */
@dagger.Module
public abstract class DataFlagListModule {

    @Binds
    abstract DataFlagListContract.Model bindModel(DataFlagListModel model);
}
