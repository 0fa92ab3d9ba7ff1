/*
 * Dagger module binding VipListInfoModel as the implementation used wherever
 * VipListInfoContract.Model is injected.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.VipListInfoContract;
import com.ralmedor.oment.mvp.model.VipListInfoModel;

import dagger.Binds;

@dagger.Module
public abstract class VipListInfoModule {

    @Binds
    abstract VipListInfoContract.Model bindModel(VipListInfoModel model);

}
