/*
 * Activity-scoped Dagger component that injects AlarmReceiveManagementActivity. It draws shared
 * services from AppComponent and screen bindings from AlarmReceiveManagementModule, and both
 * inputs are required by the builder.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.AlarmReceiveManagementModule;
import com.ralmedor.oment.mvp.contract.AlarmReceiveManagementContract;
import com.ralmedor.oment.mvp.ui.activity.AlarmReceiveManagementActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AlarmReceiveManagementModule.class)
public interface AlarmReceiveManagementComponent {
    void inject(AlarmReceiveManagementActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The contract view passed here becomes the instance injected wherever that view type is
         * requested.
         */
        @BindsInstance
        Builder view(AlarmReceiveManagementContract.View view);

        AlarmReceiveManagementComponent build();
    }
}
