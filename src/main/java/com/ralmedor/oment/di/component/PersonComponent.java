/*
 * Declares the fragment-scoped Dagger component that injects PersonFragment with bindings from
 * PersonModule and objects exposed by AppComponent.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.oment.di.module.PersonModule;
import com.ralmedor.oment.mvp.ui.fragment.PersonFragment;

import dagger.Component;

@FragmentScope
@Component(modules = PersonModule.class, dependencies = AppComponent.class)
public interface PersonComponent {
    void inject(PersonFragment fragment);
}
