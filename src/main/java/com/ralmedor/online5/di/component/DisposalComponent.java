/*
 * Declares the fragment-scoped injector for PsDisposalFragment. It draws on AppComponent and on
 * DisposalModule, whose scoped list and adapter are shared by all injectees of one component
 * instance. The builder needs the view and the AppComponent.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.online5.di.module.DisposalModule;
import com.ralmedor.online5.mvp.contract.DisposalContract;
import com.ralmedor.online5.mvp.ui.fragment.PsDisposalFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DisposalModule.class, dependencies = AppComponent.class)
public interface DisposalComponent {
    void inject(PsDisposalFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so it needs no provider method in DisposalModule.
         */
        @BindsInstance
        DisposalComponent.Builder view(DisposalContract.View view);

        DisposalComponent.Builder appComponent(AppComponent appComponent);

        DisposalComponent build();
    }
}
