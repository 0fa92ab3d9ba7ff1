package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.OrderPortConfigModule;
import com.ralmedor.oment.mvp.contract.OrderPortConfigContract;
import com.ralmedor.oment.mvp.ui.activity.OrderPortConfigActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for OrderPortConfigActivity. Both the view and the AppComponent must be set before
 * build(); the view is bound as an instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderPortConfigModule.class)
public interface OrderPortConfigComponent {
    void inject(OrderPortConfigActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(OrderPortConfigContract.View view);

        Builder setAppComponent(AppComponent appComponent);

        OrderPortConfigComponent build();
    }
}
