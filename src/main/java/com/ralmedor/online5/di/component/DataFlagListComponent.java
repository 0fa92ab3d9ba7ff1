/*
 * Declares the activity-scoped injector for DataFlagListActivity. Shared objects come from
 * AppComponent and the model binding comes from DataFlagListModule. Both builder methods must be
 * called before build.
 */
package com.ralmedor.online5.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.online5.di.module.DataFlagListModule;
import com.ralmedor.online5.mvp.contract.DataFlagListContract;
import com.ralmedor.online5.mvp.ui.activity.DataFlagListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DataFlagListModule.class)
public interface DataFlagListComponent {
    void inject(DataFlagListActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Binds the given object directly, so anything in this graph needing
         * DataFlagListContract.View receives that exact instance.
         */
        @BindsInstance
        Builder view(DataFlagListContract.View view);

        DataFlagListComponent build();
    }
}
