/*
 * Supplies a port photo list screen under fragment scope: the view from the constructor, the model
 * interface mapped to PortListForPhotoModel, empty lists of PortVo and PsInfo, and a
 * PsPhotoAdapter. Within one component each list is created once, so the adapter receives the same
 * PsInfo list instance that other injection points get.
 */
package com.ralmedor.hboperation.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.mvp.contract.PortListForPhotoContract;
import com.ralmedor.hboperation.mvp.model.PortListForPhotoModel;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.operate.model.port.PortVo;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

/**
 * 监测点照片列表：端口与照片清单行按下标一一对应，适配器显示照片清单行
 */
@Module
public class PortListForPhotoModule {
    private PortListForPhotoContract.View view;

    public PortListForPhotoModule(PortListForPhotoContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PortListForPhotoContract.View providePortListForPhotoView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    PortListForPhotoContract.Model providePortListForPhotoModel(PortListForPhotoModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    List<PortVo> providePortList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    List<PsInfo> providePsInfoList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    PsPhotoAdapter providePsPhotoAdapter(List<PsInfo> psInfos) {
        return new PsPhotoAdapter(psInfos);
    }
}
