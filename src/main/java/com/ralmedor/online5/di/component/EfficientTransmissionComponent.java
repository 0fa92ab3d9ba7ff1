/*
 * Declares the activity-scoped injector for EfficientTransmissionActivity. It combines
 * AppComponent exposures with EfficientTransmissionModule, and build requires both builder calls.
 * The view given to the builder is bound directly into the graph.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.online5.di.module.EfficientTransmissionModule;
import com.ralmedor.online5.mvp.contract.EfficientTransmissionContract;
import com.ralmedor.online5.mvp.ui.activity.EfficientTransmissionActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope ties any scoped binding in this graph to one component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EfficientTransmissionModule.class)
public interface EfficientTransmissionComponent {
    void inject(EfficientTransmissionActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(EfficientTransmissionContract.View view);

        EfficientTransmissionComponent build();
    }
}
