/*
 * Declares the injector for ExportReportFragment under ActivityScope. ExportReportModule maps the
 * contract's Model to ExportReportModel, and the view arrives through the builder.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.online5.di.module.ExportReportModule;
import com.ralmedor.online5.mvp.contract.ExportReportContract;
import com.ralmedor.online5.mvp.ui.fragment.ExportReportFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph for ExportReportFragment. The Builder requires the AppComponent and binds the contract view as an
 * instance.
 */
@ActivityScope
@Component(modules = ExportReportModule.class, dependencies = AppComponent.class)
public interface ExportReportComponent {
    /**
     * Scoped bindings here last as long as this component instance.
     */
    void inject(ExportReportFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ExportReportComponent.Builder view(ExportReportContract.View view);

        ExportReportComponent.Builder appComponent(AppComponent appComponent);

        ExportReportComponent build();
    }
}
