/*
 * Declares the fragment-scoped injector for EmissionTemporaryStatisticsFragment. The model binding
 * comes from EmissionTemporaryStatisticsFragmentModule, which maps the contract's Model to
 * EmissionTemporaryStatisticsFragmentModel.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.online5.di.module.EmissionTemporaryStatisticsFragmentModule;
import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsFragmentContract;
import com.ralmedor.online5.mvp.ui.fragment.EmissionTemporaryStatisticsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph for EmissionTemporaryStatisticsFragment. The Builder requires the AppComponent and binds the contract view as an
 * instance.
 */
@FragmentScope
@Component(modules = EmissionTemporaryStatisticsFragmentModule.class, dependencies = AppComponent.class)
public interface EmissionTemporaryStatisticsFragmentComponent {
    /**
     * Fills the fragment's injectable fields from this graph. Scoped objects are reused only while
     * the same component instance is used.
     */
    void inject(EmissionTemporaryStatisticsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Builder methods may be called in either order. build checks that both were called.
         */
        @BindsInstance
        EmissionTemporaryStatisticsFragmentComponent.Builder view(EmissionTemporaryStatisticsFragmentContract.View view);

        EmissionTemporaryStatisticsFragmentComponent.Builder appComponent(AppComponent appComponent);

        EmissionTemporaryStatisticsFragmentComponent build();
    }
}
