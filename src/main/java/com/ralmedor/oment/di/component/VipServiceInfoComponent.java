/*
 * Dagger component that injects a VipServiceInfoFragment in fragment scope, drawing shared objects
 * from AppComponent and the screen's own bindings from VipServiceInfoModule.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.oment.di.module.VipServiceInfoModule;
import com.ralmedor.oment.mvp.contract.VipServiceInfoContract;
import com.ralmedor.oment.mvp.ui.fragment.VipServiceInfoFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = VipServiceInfoModule.class, dependencies = AppComponent.class)
public interface VipServiceInfoComponent {
    void inject(VipServiceInfoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound exactly as passed in, so the module and presenter get this instance;
         * build() fails if it or appComponent was never set.
         */
        @BindsInstance
        VipServiceInfoComponent.Builder view(VipServiceInfoContract.View view);

        VipServiceInfoComponent.Builder appComponent(AppComponent appComponent);

        VipServiceInfoComponent build();
    }
}
