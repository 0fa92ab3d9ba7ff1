/*
 * Declares a fragment-scoped Dagger component that injects EmissionRecordFragment using
 * EmissionRecordModule and AppComponent, built through its own builder.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralmedor.oment.di.module.EmissionRecordModule;
import com.ralmedor.oment.mvp.contract.EmissionRecordContract;
import com.ralmedor.oment.mvp.ui.fragment.EmissionRecordFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = EmissionRecordModule.class, dependencies = AppComponent.class)
public interface EmissionRecordComponent {
    void inject(EmissionRecordFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment's view straight into the graph. A null argument is rejected, and
         * build() fails unless both view() and appComponent() were called.
         */
        @BindsInstance
        EmissionRecordComponent.Builder view(EmissionRecordContract.View view);

        EmissionRecordComponent.Builder appComponent(AppComponent appComponent);

        EmissionRecordComponent build();
    }
}
