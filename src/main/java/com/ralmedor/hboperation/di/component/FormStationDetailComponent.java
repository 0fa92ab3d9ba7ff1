/*
 * Declares an activity-scoped component for FormStationDetailActivity over AppComponent and
 * FormStationDetailModule. Its builder binds the view instance directly.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.hboperation.di.module.FormStationDetailModule;
import com.ralmedor.hboperation.mvp.contract.FormStationDetailContract;
import com.ralmedor.hboperation.mvp.ui.activity.FormStationDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FormStationDetailModule.class)
public interface FormStationDetailComponent {
    void inject(FormStationDetailActivity activity);

    /**
     * Both setters must be called before build(). The object passed to view() is what any
     * dependency on FormStationDetailContract.View in this component receives.
     */
    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(FormStationDetailContract.View view);

        FormStationDetailComponent build();
    }
}
