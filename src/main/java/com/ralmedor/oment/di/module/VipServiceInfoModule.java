/*
 * Dagger module binding VipServiceInfoModel as the implementation used wherever
 * VipServiceInfoContract.Model is injected.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.VipServiceInfoContract;
import com.ralmedor.oment.mvp.model.VipServiceInfoModel;

import dagger.Binds;

@dagger.Module
public abstract class VipServiceInfoModule {

    @Binds
    abstract VipServiceInfoContract.Model bindModel(VipServiceInfoModel model);

}
