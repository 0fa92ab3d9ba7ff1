/*
 * Declares a fragment-scoped Dagger component that injects MonitorInfoFragment. MonitorInfoModule
 * supplies screen bindings and AppComponent the shared application-level objects.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.oment.di.module.MonitorInfoModule;
import com.ralmedor.oment.mvp.ui.fragment.MonitorInfoFragment;

import dagger.Component;

@FragmentScope
@Component(modules = MonitorInfoModule.class, dependencies = AppComponent.class)
public interface MonitorInfoComponent {
    void inject(MonitorInfoFragment fragment);
}
