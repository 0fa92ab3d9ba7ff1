/*
 * Creates EmissionRecordModel for Dagger in two steps: the constructor takes the repository
 * manager, then gson and application are assigned through EmissionRecordModel_MembersInjector's
 * static setters. Each get call reads all three providers again and returns a fresh model, and
 * create only stores the providers.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmissionRecordModel_Factory implements Factory<EmissionRecordModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public EmissionRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public EmissionRecordModel get() {
        // Between this line and the two setters, the model's gson and application are still null.
        EmissionRecordModel instance = newInstance(repositoryManagerProvider.get());
        EmissionRecordModel_MembersInjector.injectGson(instance, gsonProvider.get());
        EmissionRecordModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static EmissionRecordModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new EmissionRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructs the model without injecting gson or application.
     */
    public static EmissionRecordModel newInstance(IRepositoryManager repositoryManager) {
        return new EmissionRecordModel(repositoryManager);
    }
}
