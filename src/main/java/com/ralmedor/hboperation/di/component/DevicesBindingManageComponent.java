/*
 * Declares an activity-scoped component for DevicesBindingManageActivity over AppComponent and
 * DevicesBindingManageModule. Its custom builder binds the view instance directly into the graph.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.hboperation.di.module.DevicesBindingManageModule;
import com.ralmedor.hboperation.mvp.contract.DevicesBindingManageContract;
import com.ralmedor.hboperation.mvp.ui.activity.DevicesBindingManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DevicesBindingManageModule.class)
public interface DevicesBindingManageComponent {
    void inject(DevicesBindingManageActivity activity);

    /**
     * Both setters must be called before build(). Any binding in this component that asks for
     * DevicesBindingManageContract.View receives the exact instance passed to view().
     */
    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(DevicesBindingManageContract.View view);

        DevicesBindingManageComponent build();
    }
}
