/*
 * Declares the activity-scoped Dagger component that injects MessageListActivity from
 * MessageListModule together with the app-wide objects of AppComponent.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.MessageListModule;
import com.ralmedor.oment.mvp.ui.activity.MessageListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MessageListModule.class, dependencies = AppComponent.class)
public interface MessageListComponent {
    void inject(MessageListActivity activity);
}
