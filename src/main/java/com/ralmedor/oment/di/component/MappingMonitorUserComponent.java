/*
 * Declares the activity-scoped Dagger component for MappingMonitorUserActivity, fed by
 * MappingMonitorUserModule and AppComponent through the builder below.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.MappingMonitorUserModule;
import com.ralmedor.oment.mvp.contract.MappingMonitorUserContract;
import com.ralmedor.oment.mvp.ui.activity.MappingMonitorUserActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MappingMonitorUserModule.class, dependencies = AppComponent.class)
public interface MappingMonitorUserComponent {
    void inject(MappingMonitorUserActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The activity's view is bound as an instance, so the graph hands out this object wherever
         * the View is needed. Null is rejected, and build() demands both setters.
         */
        @BindsInstance
        MappingMonitorUserComponent.Builder view(MappingMonitorUserContract.View view);

        MappingMonitorUserComponent.Builder appComponent(AppComponent appComponent);

        MappingMonitorUserComponent build();
    }
}
