/*
 * Dagger component in activity scope that injects a WarningListActivity from WarningListModule's
 * bindings plus whatever AppComponent exposes.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.WarningListModule;
import com.ralmedor.oment.mvp.ui.activity.WarningListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WarningListModule.class, dependencies = AppComponent.class)
public interface WarningListComponent {
    void inject(WarningListActivity activity);
}
