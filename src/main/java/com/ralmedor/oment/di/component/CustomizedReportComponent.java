/*
 * Activity-scoped Dagger component that injects CustomizedReportActivity. It takes shared services
 * from AppComponent and screen bindings from CustomizedReportModule.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.CustomizedReportModule;
import com.ralmedor.oment.mvp.contract.CustomizedReportContract;
import com.ralmedor.oment.mvp.ui.activity.CustomizedReportActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomizedReportModule.class)
public interface CustomizedReportComponent {
    void inject(CustomizedReportActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The report screen's view is bound as an instance so the module's presenter can depend on
         * it.
         */
        @BindsInstance
        Builder view(CustomizedReportContract.View view);

        CustomizedReportComponent build();
    }
}
