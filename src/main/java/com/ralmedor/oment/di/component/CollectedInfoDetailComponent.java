/*
 * Activity-scoped Dagger component that injects CollectedInfoDetailActivity. Its shared services
 * come from AppComponent and its screen bindings from CollectedInfoDetailModule.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.CollectedInfoDetailModule;
import com.ralmedor.oment.mvp.contract.CollectedInfoDetailContract;
import com.ralmedor.oment.mvp.ui.activity.CollectedInfoDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CollectedInfoDetailModule.class)
public interface CollectedInfoDetailComponent {
    void inject(CollectedInfoDetailActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The builder must receive the detail view before build, and that instance is what the
         * graph provides for the view type.
         */
        @BindsInstance
        Builder view(CollectedInfoDetailContract.View view);

        CollectedInfoDetailComponent build();
    }
}
