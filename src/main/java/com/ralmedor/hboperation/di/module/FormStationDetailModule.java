/*
 * Binds FormStationDetailContract.Model to FormStationDetailModel with @Binds, so the graph must
 * be able to build that model class.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.FormStationDetailContract;
import com.ralmedor.hboperation.mvp.model.FormStationDetailModel;

import dagger.Binds;

/**
 * Description: 站房运维记录表
 */
@dagger.Module
public abstract class FormStationDetailModule {

    @Binds
    abstract FormStationDetailContract.Model bindModel(FormStationDetailModel model);
}
