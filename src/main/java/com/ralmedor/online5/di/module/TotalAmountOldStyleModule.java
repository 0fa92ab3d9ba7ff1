/*
 * Dagger module that binds the old-style total amount contract's Model interface to
 * TotalAmountOldStyleModel and provides nothing else.
 */
package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.contract.TotalAmountOldStyleContract;
import com.ralmedor.online5.mvp.model.TotalAmountOldStyleModel;

import dagger.Binds;

@dagger.Module
public abstract class TotalAmountOldStyleModule {

    @Binds
    abstract TotalAmountOldStyleContract.Model bindModel(TotalAmountOldStyleModel model);

}
