/*
 * Binds PaymentStatusContract.Model to PaymentStatusModel, so the contract type resolves to that
 * class's Dagger-built instance.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.PaymentStatusContract;
import com.ralmedor.oment.mvp.model.PaymentStatusModel;

import dagger.Binds;

@dagger.Module
public abstract class PaymentStatusModule {

    @Binds
    abstract PaymentStatusContract.Model bindModel(PaymentStatusModel model);
}
