/*
 * Declares the Dagger component that fills PortFactorSelectActivity's injected fields from
 * PortFactorSelectModule plus the objects AppComponent exposes.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.PortFactorSelectModule;
import com.ralmedor.oment.mvp.contract.PortFactorSelectContract;
import com.ralmedor.oment.mvp.ui.activity.PortFactorSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for PortFactorSelectActivity. The Builder requires the AppComponent and binds the
 * contract view as an instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PortFactorSelectModule.class)
public interface PortFactorSelectComponent {
    void inject(PortFactorSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A null view is refused at once. build() fails unless view() and appComponent() were both
         * called, in either order.
         */
        @BindsInstance
        Builder view(PortFactorSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        PortFactorSelectComponent build();
    }
}
