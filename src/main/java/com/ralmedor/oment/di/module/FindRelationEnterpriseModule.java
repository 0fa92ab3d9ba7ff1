/*
 * Offers the monitor psId String through a static provider and binds the contract Model to
 * FindRelationEnterpriseModel.
 */
package com.ralmedor.oment.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.mvp.contract.FindRelationEnterpriseContract;
import com.ralmedor.oment.mvp.model.FindRelationEnterpriseModel;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class FindRelationEnterpriseModule {

    @ActivityScope
    @Provides
    static String provideOnlinePsId(){
        // Reads key keyMonitorPsId through the static AppLifecyclesImpl.context rather than an
        // activity. An empty String is passed as the default, and the result is made a String by
        // toString().
        return SharedPreferencesUtils.getValue(AppLifecyclesImpl.context, "keyMonitorPsId", "").toString();
    }

    @Binds
    abstract FindRelationEnterpriseContract.Model bindModel(FindRelationEnterpriseModel model);
}
