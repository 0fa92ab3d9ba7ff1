package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsContract;
import com.ralmedor.online5.mvp.ui.activity.EmissionTemporaryStatisticsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Declares an activity-scoped injector for EmissionTemporaryStatisticsActivity that lists no
 * modules. Only AppComponent exposures, the bound view and constructor-injectable types are
 * available. The builder must receive both the AppComponent and the view.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface EmissionTemporaryStatisticsComponent {
    void inject(EmissionTemporaryStatisticsActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(EmissionTemporaryStatisticsContract.View view);

        EmissionTemporaryStatisticsComponent build();
    }
}
