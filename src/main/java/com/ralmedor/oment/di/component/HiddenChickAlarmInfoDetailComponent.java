/*
 * Declares the activity-scoped Dagger component that injects HiddenChickAlarmInfoDetailActivity
 * from HiddenChickAlarmInfoDetailModule and AppComponent, built through the builder declared
 * below.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.HiddenChickAlarmInfoDetailModule;
import com.ralmedor.oment.mvp.contract.HiddenChickAlarmInfoDetailContract;
import com.ralmedor.oment.mvp.ui.activity.HiddenChickAlarmInfoDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HiddenChickAlarmInfoDetailModule.class, dependencies = AppComponent.class)
public interface HiddenChickAlarmInfoDetailComponent {
    void inject(HiddenChickAlarmInfoDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, so every request for the contract View in this component yields
         * this object. Null is refused, and build() requires both view() and appComponent().
         */
        @BindsInstance
        HiddenChickAlarmInfoDetailComponent.Builder view(HiddenChickAlarmInfoDetailContract.View view);

        HiddenChickAlarmInfoDetailComponent.Builder appComponent(AppComponent appComponent);

        HiddenChickAlarmInfoDetailComponent build();
    }
}
