/*
 * Supplies the device list screen under activity scope: the view given to the constructor, the
 * model interface bound to DeviceListModel, an empty list of MonitorInfoWithSignVo, and a
 * DeviceListAdapter over that list. Because list and adapter share the activity scope, the adapter
 * is handed the same list object the component gives every other injection point.
 */
package com.ralmedor.hboperation.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.hboperation.mvp.contract.DeviceListContract;
import com.ralmedor.hboperation.mvp.model.DeviceListModel;
import com.ralmedor.hboperation.mvp.model.entity.MonitorInfoWithSignVo;
import com.ralmedor.hboperation.mvp.ui.adapter.DeviceListAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class DeviceListModule {
    private DeviceListContract.View view;

    public DeviceListModule(DeviceListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeviceListContract.View provideDeviceListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DeviceListContract.Model provideDeviceListModel(DeviceListModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    List<MonitorInfoWithSignVo> provideMonitorInfoList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    DeviceListAdapter provideDeviceListAdapter(List<MonitorInfoWithSignVo> list) {
        return new DeviceListAdapter(list);
    }
}
