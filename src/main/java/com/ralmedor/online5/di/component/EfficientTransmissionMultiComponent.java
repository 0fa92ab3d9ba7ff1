/*
 * Declares the activity-scoped injector for EfficientTransmissionMultiActivity. It uses
 * EfficientTransmissionMultiModule plus the objects AppComponent exposes. The builder takes the
 * AppComponent and the view, and the view is bound as an instance so the presenter can receive it.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.online5.di.module.EfficientTransmissionMultiModule;
import com.ralmedor.online5.mvp.contract.EfficientTransmissionMultiContract;
import com.ralmedor.online5.mvp.ui.activity.EfficientTransmissionMultiActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EfficientTransmissionMultiModule.class)
public interface EfficientTransmissionMultiComponent {
    void inject(EfficientTransmissionMultiActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(EfficientTransmissionMultiContract.View view);

        EfficientTransmissionMultiComponent build();
    }
}
