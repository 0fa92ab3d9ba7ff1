/*
 * Fills PortListFragment's injected fields from PortListModule and the objects AppComponent
 * exports, with fragment-scoped bindings made once per component instance.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.di.module.PortListModule;
import com.ralmedor.hboperation.mvp.ui.fragment.PortListFragment;

import dagger.Component;

@FragmentScope
@Component(modules = PortListModule.class, dependencies = AppComponent.class)
public interface PortListComponent {
    void inject(PortListFragment fragment);
}
