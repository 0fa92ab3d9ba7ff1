/*
 * Binds OrderPortConfigContract.Model to OrderPortConfigModel, so the contract type resolves to
 * that class's Dagger-built instance.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.OrderPortConfigContract;
import com.ralmedor.oment.mvp.model.OrderPortConfigModel;

import dagger.Binds;

@dagger.Module
public abstract class OrderPortConfigModule {

    @Binds
    abstract OrderPortConfigContract.Model bindModel(OrderPortConfigModel model);
}
