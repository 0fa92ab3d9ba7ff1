package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.OpenInfoUrlModule;
import com.ralmedor.oment.mvp.contract.OpenInfoUrlContract;
import com.ralmedor.oment.mvp.ui.activity.OpenInfoUrlActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped graph for OpenInfoUrlActivity. Both the view and the AppComponent must be set before
 * build(); the view is bound as an instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OpenInfoUrlModule.class)
public interface OpenInfoUrlComponent {
    void inject(OpenInfoUrlActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(OpenInfoUrlContract.View view);

        Builder setAppComponent(AppComponent appComponent);

        OpenInfoUrlComponent build();
    }
}
