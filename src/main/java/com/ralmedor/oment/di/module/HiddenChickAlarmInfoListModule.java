/*
 * Binds HiddenChickAlarmInfoListContract.Model to HiddenChickAlarmInfoListModel; the abstract
 * method only declares the mapping and has no body.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoListContract;
import com.ralmedor.oment.mvp.model.HiddenChickAlarmInfoListModel;

import dagger.Binds;

@dagger.Module
public abstract class HiddenChickAlarmInfoListModule {

    @Binds
    abstract HiddenChickAlarmInfoListContract.Model bindModel(HiddenChickAlarmInfoListModel model);
}
