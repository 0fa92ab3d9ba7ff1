package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.PaymentStatusModule;
import com.ralmedor.oment.mvp.contract.PaymentStatusContract;
import com.ralmedor.oment.mvp.ui.activity.PaymentStatusActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for PaymentStatusActivity. The Builder requires the AppComponent and binds the
 * contract view as an instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PaymentStatusModule.class)
public interface PaymentStatusComponent {
    void inject(PaymentStatusActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PaymentStatusContract.View view);

        Builder appComponent(AppComponent appComponent);

        PaymentStatusComponent build();
    }
}
