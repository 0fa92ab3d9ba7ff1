/*
 * Declares the activity-scoped injector for MonitorDetailFragment. With no custom builder, the
 * default builder must be given a MonitorDetailModule instance, since that module has no
 * no-argument constructor, along with the AppComponent.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.online5.di.module.MonitorDetailModule;
import com.ralmedor.online5.mvp.ui.fragment.MonitorDetailFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MonitorDetailModule.class, dependencies = AppComponent.class)
public interface MonitorDetailComponent {
    void inject(MonitorDetailFragment fragment);
}
