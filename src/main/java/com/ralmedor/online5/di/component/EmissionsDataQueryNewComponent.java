/*
 * Declares the activity-scoped injector for EmissionsDataQueryNewActivity. Its module and contract
 * types come from the com.ralmedor.oment packages, while the activity lives under online5. The
 * builder needs the AppComponent and the view, with the view bound as an instance.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.EmissionsDataQueryNewModule;
import com.ralmedor.oment.mvp.contract.EmissionsDataQueryNewContract;
import com.ralmedor.online5.mvp.ui.activity.EmissionsDataQueryNewActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EmissionsDataQueryNewModule.class)
public interface EmissionsDataQueryNewComponent {
    void inject(EmissionsDataQueryNewActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(EmissionsDataQueryNewContract.View view);

        EmissionsDataQueryNewComponent build();
    }
}
