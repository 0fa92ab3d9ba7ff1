/*
 * Declares the activity-scoped Dagger component that injects HiddenChickAlarmInfoListActivity,
 * joining HiddenChickAlarmInfoListModule with AppComponent through a custom builder.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.HiddenChickAlarmInfoListModule;
import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoListContract;
import com.ralmedor.oment.mvp.ui.activity.HiddenChickAlarmInfoListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HiddenChickAlarmInfoListModule.class, dependencies = AppComponent.class)
public interface HiddenChickAlarmInfoListComponent {
    void inject(HiddenChickAlarmInfoListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The list view is bound directly into the graph and shared by every binding that asks for
         * it. A null view is refused, and build() fails unless both setters ran.
         */
        @BindsInstance
        HiddenChickAlarmInfoListComponent.Builder view(HiddenChickAlarmInfoListContract.View view);

        HiddenChickAlarmInfoListComponent.Builder appComponent(AppComponent appComponent);

        HiddenChickAlarmInfoListComponent build();
    }
}
