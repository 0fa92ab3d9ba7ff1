/*
 * Binds HiddenChickAlarmInfoDetailContract.Model to HiddenChickAlarmInfoDetailModel through one
 * abstract @Binds method, so injecting the interface yields that model.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoDetailContract;
import com.ralmedor.oment.mvp.model.HiddenChickAlarmInfoDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class HiddenChickAlarmInfoDetailModule {

    @Binds
    abstract HiddenChickAlarmInfoDetailContract.Model bindModel(HiddenChickAlarmInfoDetailModel model);
}
