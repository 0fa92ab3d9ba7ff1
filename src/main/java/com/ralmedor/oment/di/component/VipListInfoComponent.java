/*
 * Declares the activity-scoped Dagger component that injects VipListInfoActivity from
 * VipListInfoModule and AppComponent, through the builder below.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.VipListInfoModule;
import com.ralmedor.oment.mvp.contract.VipListInfoContract;
import com.ralmedor.oment.mvp.ui.activity.VipListInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VipListInfoModule.class, dependencies = AppComponent.class)
public interface VipListInfoComponent {
    void inject(VipListInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance shared by every binding that needs it. Null is refused,
         * and build() requires both setters.
         */
        @BindsInstance
        VipListInfoComponent.Builder view(VipListInfoContract.View view);

        VipListInfoComponent.Builder appComponent(AppComponent appComponent);

        VipListInfoComponent build();
    }
}
