/*
 * Declares the fragment-scoped Dagger component that injects IndexFragment with bindings from
 * IndexModule and objects exposed by AppComponent.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.oment.di.module.IndexModule;
import com.ralmedor.oment.mvp.ui.fragment.IndexFragment;

import dagger.Component;

@FragmentScope
@Component(modules = IndexModule.class, dependencies = AppComponent.class)
public interface IndexComponent {
    void inject(IndexFragment fragment);
}
