/*
 * Sets gson and application on an existing EmissionRecordModel from two providers. injectMembers
 * and the factory's get use the same static setters in the same order, so both ways of building
 * the model end with the same fields filled.
 */
package com.ralmedor.oment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmissionRecordModel_MembersInjector implements MembersInjector<EmissionRecordModel> {
    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public EmissionRecordModel_MembersInjector(Provider<Gson> gsonProvider,
                                               Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<EmissionRecordModel> create(Provider<Gson> gsonProvider,
                                                              Provider<Application> applicationProvider) {
        return new EmissionRecordModel_MembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(EmissionRecordModel instance) {
        // Each call reads both providers afresh, with no caching here.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * Direct assignment; a null argument leaves the field null, which is the same state the
     * model's onDestroy produces.
     */
    public static void injectGson(EmissionRecordModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(EmissionRecordModel instance, Application application) {
        instance.application = application;
    }
}
