/*
 * Binds NoticeListContract.Model to NoticeListModel; NoticeListComponent takes the view from its
 * builder, not from this module.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.NoticeListContract;
import com.ralmedor.hboperation.mvp.model.NoticeListModel;

import dagger.Binds;

/**
 * Description: 运维公告列表
 */
@dagger.Module
public abstract class NoticeListModule {

    @Binds
    abstract NoticeListContract.Model bindModel(NoticeListModel model);
}
