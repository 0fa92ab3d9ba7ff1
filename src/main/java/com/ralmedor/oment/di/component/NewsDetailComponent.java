/*
 * Declares the activity-scoped Dagger component that injects NewsDetailActivity, using
 * NewsDetailModule and the objects AppComponent exposes to it.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.NewsDetailModule;
import com.ralmedor.oment.mvp.ui.activity.NewsDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewsDetailModule.class, dependencies = AppComponent.class)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);
}
