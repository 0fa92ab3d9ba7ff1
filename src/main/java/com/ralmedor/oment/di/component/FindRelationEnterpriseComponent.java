/*
 * Declares the activity-scoped Dagger component for FindRelationEnterpriseActivity, combining
 * FindRelationEnterpriseModule with AppComponent's exposed objects through a custom builder.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.FindRelationEnterpriseModule;
import com.ralmedor.oment.mvp.contract.FindRelationEnterpriseContract;
import com.ralmedor.oment.mvp.ui.activity.FindRelationEnterpriseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FindRelationEnterpriseModule.class, dependencies = AppComponent.class)
public interface FindRelationEnterpriseComponent {
    void inject(FindRelationEnterpriseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The activity's contract view enters the graph as a bound instance, so any binding that
         * needs the View gets this object. build() fails if either setter was skipped.
         */
        @BindsInstance
        FindRelationEnterpriseComponent.Builder view(FindRelationEnterpriseContract.View view);

        FindRelationEnterpriseComponent.Builder appComponent(AppComponent appComponent);

        FindRelationEnterpriseComponent build();
    }
}
