/*
 * Builds the object graph that fills NoticeListActivity's injected fields under activity scope.
 * App-wide objects come from AppComponent, the view comes through the builder, and the model
 * mapping comes from NoticeListModule.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.hboperation.di.module.NoticeListModule;
import com.ralmedor.hboperation.mvp.contract.NoticeListContract;
import com.ralmedor.hboperation.mvp.ui.activity.NoticeListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NoticeListModule.class)
public interface NoticeListComponent {
    void inject(NoticeListActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(NoticeListContract.View view);

        /**
         * build fails if appComponent or view has not been set before it is called.
         */
        NoticeListComponent build();
    }
}
