/*
 * Binds FormDetailContract.Model to FormDetailModel with @Binds and adds no other bindings.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.FormDetailContract;
import com.ralmedor.hboperation.mvp.model.FormDetailModel;

import dagger.Binds;

/**
 * Description: 运维工单表单
 */
@dagger.Module
public abstract class FormDetailModule {

    @Binds
    abstract FormDetailContract.Model bindModel(FormDetailModel model);
}
