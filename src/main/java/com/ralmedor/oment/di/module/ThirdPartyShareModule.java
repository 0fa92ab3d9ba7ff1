/*
 * Dagger module binding ThirdPartyShareModel as the implementation used wherever
 * ThirdPartyShareContract.Model is injected.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.ThirdPartyShareContract;
import com.ralmedor.oment.mvp.model.ThirdPartyShareModel;

import dagger.Binds;

@dagger.Module
public abstract class ThirdPartyShareModule {

    @Binds
    abstract ThirdPartyShareContract.Model bindModel(ThirdPartyShareModel model);

}
