/*
 * Declares an activity-scoped Dagger component that takes bindings from AlarmVerifiedModule and
 * the app-wide AppComponent and injects AllDisposalListFragment.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.AlarmVerifiedModule;
import com.ralmedor.oment.mvp.ui.fragment.AllDisposalListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AlarmVerifiedModule.class, dependencies = AppComponent.class)
public interface AlarmVerifiedComponent {
    void inject(AllDisposalListFragment fragment);
}
