/*
 * Supplies a device photo list screen under fragment scope: the view given to the constructor, the
 * model interface mapped to DeviceListForPhotoModel, three lists that start empty, and an adapter.
 * Within one component of this scope each list is made once and handed to every injection point,
 * so the adapter receives the same PsInfo list instance as the rest of the screen.
 */
package com.ralmedor.hboperation.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.mvp.contract.DeviceListForPhotoContract;
import com.ralmedor.hboperation.mvp.model.DeviceListForPhotoModel;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

/**
 * 终端照片列表：照片清单行与监测仪器（或数采仪）按下标一一对应，适配器显示照片清单行
 */
@Module
public class DeviceListForPhotoModule {
    private DeviceListForPhotoContract.View view;

    public DeviceListForPhotoModule(DeviceListForPhotoContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    DeviceListForPhotoContract.View provideDeviceListForPhotoView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    DeviceListForPhotoContract.Model provideDeviceListForPhotoModel(DeviceListForPhotoModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    List<PsInfo> providePsInfoList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    List<MonitorInfoVo> provideMonitorInfoList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    List<Dgi.EmbeddedBean.DgisBean> provideDgiList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    PsPhotoAdapter providePsPhotoAdapter(List<PsInfo> psInfos) {
        return new PsPhotoAdapter(psInfos);
    }
}
