/*
 * Declares the Dagger component that injects PsMonitorInfoActivity. With no custom builder,
 * Dagger's generated builder takes the module and AppComponent, and scoped objects last per
 * component instance.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.PsMonitorInfoModule;
import com.ralmedor.oment.mvp.ui.activity.PsMonitorInfoActivity;

import dagger.Component;

/**
 * Activity-scoped graph for PsMonitorInfoActivity. The module carries the contract view.
 */
@ActivityScope
@Component(modules = PsMonitorInfoModule.class, dependencies = AppComponent.class)
public interface PsMonitorInfoComponent {
    void inject(PsMonitorInfoActivity activity);
}
