/*
 * Declares the activity-scoped Dagger component that injects ThirdPartyShareListActivity from
 * ThirdPartyShareModule and AppComponent.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.ThirdPartyShareModule;
import com.ralmedor.oment.mvp.contract.ThirdPartyShareContract;
import com.ralmedor.oment.mvp.ui.activity.ThirdPartyShareListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ThirdPartyShareModule.class)
public interface ThirdPartyShareComponent {
    void inject(ThirdPartyShareListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Declaration order does not fix call order: appComponent() and view() may be called
         * either way round, but build() fails unless both were called.
         */
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(ThirdPartyShareContract.View view);

        ThirdPartyShareComponent build();
    }
}
