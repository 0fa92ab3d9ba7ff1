/*
 * Fills PsListFragment's injected fields from PsListModule and AppComponent, keeping
 * fragment-scoped bindings for the life of one component instance.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.hboperation.di.module.PsListModule;
import com.ralmedor.hboperation.mvp.ui.fragment.PsListFragment;

import dagger.Component;

@FragmentScope
@Component(modules = PsListModule.class, dependencies = AppComponent.class)
public interface PsListComponent {
    void inject(PsListFragment fragment);
}
