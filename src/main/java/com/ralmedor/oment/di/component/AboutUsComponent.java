/*
 * Activity-scoped Dagger component for AboutUsActivity, built from AppComponent and AboutUsModule.
 * The builder takes the app component and the screen's view.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.AboutUsModule;
import com.ralmedor.oment.mvp.contract.AboutUsContract;
import com.ralmedor.oment.mvp.ui.activity.AboutUsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AboutUsModule.class)
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Binding the view instance here lets the module's presenter depend on it directly.
         */
        @BindsInstance
        Builder view(AboutUsContract.View view);

        AboutUsComponent build();
    }
}
