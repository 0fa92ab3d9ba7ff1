/*
 * Declares the activity-scoped Dagger component that injects MainMenuActivity using MainMenuModule
 * plus the objects AppComponent exposes.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.MainMenuModule;
import com.ralmedor.oment.mvp.ui.activity.MainMenuActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainMenuModule.class, dependencies = AppComponent.class)
public interface MainMenuComponent {
    void inject(MainMenuActivity activity);
}
