/*
 * Wires DisposalVerifyActivity through Dagger. DisposalVerifyModule gives the screen's bindings,
 * AppComponent gives the app-wide ones, and inject() fills the activity's fields under activity
 * scope.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.DisposalVerifyModule;
import com.ralmedor.oment.mvp.ui.activity.DisposalVerifyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DisposalVerifyModule.class, dependencies = AppComponent.class)
public interface DisposalVerifyComponent {
    void inject(DisposalVerifyActivity activity);
}
