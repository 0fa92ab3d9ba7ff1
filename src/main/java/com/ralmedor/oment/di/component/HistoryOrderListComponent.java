/*
 * Declares an activity-scoped Dagger component that injects HistoryOrderListActivity.
 * HistoryOrderListModule supplies the screen bindings and AppComponent the shared
 * application-level objects.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.HistoryOrderListModule;
import com.ralmedor.oment.mvp.ui.activity.HistoryOrderListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HistoryOrderListModule.class, dependencies = AppComponent.class)
public interface HistoryOrderListComponent {
    void inject(HistoryOrderListActivity activity);
}
