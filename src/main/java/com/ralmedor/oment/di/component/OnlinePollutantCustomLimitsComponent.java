/*
 * Declares the activity-scoped Dagger component for OnlinePollutantCustomLimitsActivity, joining
 * OnlinePollutantCustomLimitsModule with AppComponent through a custom builder.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.OnlinePollutantCustomLimitsModule;
import com.ralmedor.oment.mvp.contract.OnlinePollutantCustomLimitsContract;
import com.ralmedor.oment.mvp.ui.activity.OnlinePollutantCustomLimitsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OnlinePollutantCustomLimitsModule.class, dependencies = AppComponent.class)
public interface OnlinePollutantCustomLimitsComponent {
    void inject(OnlinePollutantCustomLimitsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This builder names its setters setView and setAppComponent, so callers must use those
         * names. The view is bound as an instance, null is refused, and build() needs both setters
         * called.
         */
        @BindsInstance
        OnlinePollutantCustomLimitsComponent.Builder setView(OnlinePollutantCustomLimitsContract.View view);

        OnlinePollutantCustomLimitsComponent.Builder setAppComponent(AppComponent appComponent);

        OnlinePollutantCustomLimitsComponent build();
    }
}
