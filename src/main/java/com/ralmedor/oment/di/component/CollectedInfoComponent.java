/*
 * Activity-scoped Dagger component for the collected-info list screen, CollectedInfoListActivity.
 * It combines AppComponent services with CollectedInfoModule bindings.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.CollectedInfoModule;
import com.ralmedor.oment.mvp.contract.CollectedInfoContract;
import com.ralmedor.oment.mvp.ui.activity.CollectedInfoListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CollectedInfoModule.class)
public interface CollectedInfoComponent {
    void inject(CollectedInfoListActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The list screen's view is bound as an instance, so it can be supplied to the presenter
         * without a module method.
         */
        @BindsInstance
        Builder view(CollectedInfoContract.View view);

        CollectedInfoComponent build();
    }
}
