package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that constructs FindRelationEnterpriseModel with the repository manager and then
 * assigns gson and application through FindRelationEnterpriseModel_MembersInjector's static
 * setters. create only stores the three providers. get reads them again each time, so every call
 * returns a separate model with both fields filled.
 */
public final class FindRelationEnterpriseModel_Factory implements Factory<FindRelationEnterpriseModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public FindRelationEnterpriseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                               Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FindRelationEnterpriseModel get() {
        // Right after construction, gson and application are null; the setter calls below must
        // come before the model is used.
        FindRelationEnterpriseModel instance = newInstance(repositoryManagerProvider.get());
        FindRelationEnterpriseModel_MembersInjector.injectGson(instance, gsonProvider.get());
        FindRelationEnterpriseModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static FindRelationEnterpriseModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new FindRelationEnterpriseModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor only and leaves the injected fields unset.
     */
    public static FindRelationEnterpriseModel newInstance(IRepositoryManager repositoryManager) {
        return new FindRelationEnterpriseModel(repositoryManager);
    }
}
