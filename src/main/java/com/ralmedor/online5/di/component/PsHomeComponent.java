/*
 * Declares the fragment-scoped injector for PsHomeFragment. DaggerPsHomeComponent implements it,
 * and its Builder requires both the view and the AppComponent before build.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.online5.di.module.PsHomeModule;
import com.ralmedor.online5.mvp.contract.PsHomeContract;
import com.ralmedor.online5.mvp.ui.fragment.PsHomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PsHomeModule.class, dependencies = AppComponent.class)
public interface PsHomeComponent {
    void inject(PsHomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets the presenter receive it with no module method.
         */
        @BindsInstance
        PsHomeComponent.Builder view(PsHomeContract.View view);

        PsHomeComponent.Builder appComponent(AppComponent appComponent);

        PsHomeComponent build();
    }
}
