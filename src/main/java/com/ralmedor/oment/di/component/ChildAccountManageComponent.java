/*
 * Activity-scoped Dagger component that injects ChildAccountManageActivity from AppComponent and
 * ChildAccountManageModule. It declares no custom builder, so no view instance is bound directly.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.ChildAccountManageModule;
import com.ralmedor.oment.mvp.ui.activity.ChildAccountManageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChildAccountManageModule.class)
public interface ChildAccountManageComponent {
    void inject(ChildAccountManageActivity activity);
}
