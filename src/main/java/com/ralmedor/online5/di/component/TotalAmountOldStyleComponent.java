/*
 * Declares the fragment-scoped injector for TotalAmountOldStyleFragment.
 * DaggerTotalAmountOldStyleComponent implements it, and build fails unless both appComponent and
 * view were set.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.online5.di.module.TotalAmountOldStyleModule;
import com.ralmedor.online5.mvp.contract.TotalAmountOldStyleContract;
import com.ralmedor.online5.mvp.ui.fragment.TotalAmountOldStyleFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TotalAmountOldStyleModule.class)
public interface TotalAmountOldStyleComponent {
    void inject(TotalAmountOldStyleFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The view passed here is the exact object the presenter receives.
         */
        @BindsInstance
        Builder view(TotalAmountOldStyleContract.View view);

        TotalAmountOldStyleComponent build();
    }
}
