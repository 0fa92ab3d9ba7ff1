/*
 * Declares the activity-scoped Dagger component that injects DevUserSearchActivity, drawing
 * app-wide objects from AppComponent and screen bindings from DevUserSearchModule.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.DevUserSearchModule;
import com.ralmedor.oment.mvp.ui.activity.DevUserSearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DevUserSearchModule.class, dependencies = AppComponent.class)
public interface DevUserSearchComponent {
    void inject(DevUserSearchActivity activity);
}
