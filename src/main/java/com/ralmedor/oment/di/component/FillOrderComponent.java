/*
 * Declares the activity-scoped Dagger component that fills FillOrderActivity's injected fields
 * from FillOrderModule and the objects AppComponent exposes.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.FillOrderModule;
import com.ralmedor.oment.mvp.ui.activity.FillOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FillOrderModule.class, dependencies = AppComponent.class)
public interface FillOrderComponent {
    void inject(FillOrderActivity activity);
}
