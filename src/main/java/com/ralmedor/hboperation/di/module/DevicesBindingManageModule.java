/*
 * Maps DevicesBindingManageContract.Model to DevicesBindingManageModel through @Binds, so the
 * graph must be able to build that model class itself.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.DevicesBindingManageContract;
import com.ralmedor.hboperation.mvp.model.DevicesBindingManageModel;

import dagger.Binds;

/**
 * Description: 运维手机绑定管理
 */
@dagger.Module
public abstract class DevicesBindingManageModule {

    @Binds
    abstract DevicesBindingManageContract.Model bindModel(DevicesBindingManageModel model);
}
