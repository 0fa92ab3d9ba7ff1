/*
 * Declares an activity-scoped component for FormDetailActivity over AppComponent and
 * FormDetailModule. Its builder takes the view instance directly.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.hboperation.di.module.FormDetailModule;
import com.ralmedor.hboperation.mvp.contract.FormDetailContract;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FormDetailModule.class)
public interface FormDetailComponent {
    void inject(FormDetailActivity activity);

    /**
     * Both appComponent and view must be supplied before build(). Requests for
     * FormDetailContract.View in this graph resolve to the instance given to view().
     */
    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(FormDetailContract.View view);

        FormDetailComponent build();
    }
}
