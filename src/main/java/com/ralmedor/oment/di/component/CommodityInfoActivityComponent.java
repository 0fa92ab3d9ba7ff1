/*
 * Activity-scoped Dagger component that injects CommodityInfoActivity with AppComponent services
 * and CommodityInfoModule bindings. It is built from an app component and the screen's view.
 */
package com.ralmedor.oment.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.oment.di.module.CommodityInfoModule;
import com.ralmedor.oment.mvp.contract.CommodityInfoContract;
import com.ralmedor.oment.mvp.ui.activity.CommodityInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommodityInfoModule.class)
public interface CommodityInfoActivityComponent {
    void inject(CommodityInfoActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The given view instance is what the graph returns for CommodityInfoContract.View.
         */
        @BindsInstance
        Builder view(CommodityInfoContract.View view);

        CommodityInfoActivityComponent build();
    }
}
