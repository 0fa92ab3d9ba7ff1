/*
 * Declares an activity-scoped component that depends on AppComponent and draws its bindings from
 * DeviceListModule. Its only entry point injects DeviceListActivity.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.hboperation.di.module.DeviceListModule;
import com.ralmedor.hboperation.mvp.ui.activity.DeviceListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DeviceListModule.class, dependencies = AppComponent.class)
public interface DeviceListComponent {
    void inject(DeviceListActivity activity);
}
