/*
 * Declares an activity-scoped Dagger component for DisposalVerifiedActivity. Its scoped bindings
 * from DisposalVerifiedModule live as long as one component instance, and AppComponent supplies
 * the shared objects.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.DisposalVerifiedModule;
import com.ralmedor.oment.mvp.ui.activity.DisposalVerifiedActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DisposalVerifiedModule.class, dependencies = AppComponent.class)
public interface DisposalVerifiedComponent {
    void inject(DisposalVerifiedActivity activity);
}
