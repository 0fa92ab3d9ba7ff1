/*
 * Fills StationListFragment's injected fields from StationListModule and the objects AppComponent
 * exports, with fragment-scoped bindings kept once per component instance.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.di.module.StationListModule;
import com.ralmedor.hboperation.mvp.ui.fragment.StationListFragment;

import dagger.Component;

@FragmentScope
@Component(modules = StationListModule.class, dependencies = AppComponent.class)
public interface StationListComponent {
    void inject(StationListFragment fragment);
}
