/*
 * Declares the fragment-scoped injector for EmissionsStatisticsFragment. EmissionsStatisticsModule
 * supplies the Model binding to EmissionsStatisticsModel. Fragment scope means scoped objects live
 * exactly as long as the component instance that the fragment builds.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.online5.di.module.EmissionsStatisticsModule;
import com.ralmedor.online5.mvp.contract.EmissionsStatisticsContract;
import com.ralmedor.online5.mvp.ui.fragment.EmissionsStatisticsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph for EmissionsStatisticsFragment. The Builder requires the AppComponent and binds the contract view as an
 * instance.
 */
@FragmentScope
@Component(modules = EmissionsStatisticsModule.class, dependencies = AppComponent.class)
public interface EmissionsStatisticsComponent {
    /**
     * Fills the fragment's injectable fields from this graph.
     */
    void inject(EmissionsStatisticsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        EmissionsStatisticsComponent.Builder view(EmissionsStatisticsContract.View view);

        EmissionsStatisticsComponent.Builder appComponent(AppComponent appComponent);

        EmissionsStatisticsComponent build();
    }
}
