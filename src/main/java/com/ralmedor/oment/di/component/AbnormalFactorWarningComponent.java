/*
 * Activity-scoped Dagger component that injects AbnormalFactorWarningActivity using AppComponent's
 * bindings plus AbnormalFactorWarningModule. Its builder needs both an AppComponent and the
 * activity's view.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.AbnormalFactorWarningModule;
import com.ralmedor.oment.mvp.contract.AbnormalFactorWarningContract;
import com.ralmedor.oment.mvp.ui.activity.AbnormalFactorWarningActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AbnormalFactorWarningModule.class)
public interface AbnormalFactorWarningComponent {

    void inject(AbnormalFactorWarningActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as an instance, so the presenter can receive it without a module
         * provider.
         */
        @BindsInstance
        Builder view(AbnormalFactorWarningContract.View view);

        Builder appComponent(AppComponent appComponent);

        AbnormalFactorWarningComponent build();
    }
}
