/*
 * Maps AboutUsContract.Model to AboutUsModel, so requests for the interface are met with an
 * injected AboutUsModel.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.AboutUsContract;
import com.ralmedor.oment.mvp.model.AboutUsModel;

import dagger.Binds;

/**
 * Description: 关于我们
 */
@dagger.Module
public abstract class AboutUsModule {

    @Binds
    abstract AboutUsContract.Model bindModel(AboutUsModel model);
}
