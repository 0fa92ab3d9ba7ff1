/*
 * Builds PersonPresenter instances for Dagger. get() creates the presenter from the model and view
 * providers through its constructor. It then sets application, error handler and app manager
 * through the static setters of PersonPresenter_MembersInjector, so each returned presenter has
 * all three fields filled.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.PersonContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory holds only providers. Each get() builds a new presenter, and nothing in this class
 * caches one.
 */
public final class PersonPresenter_Factory implements Factory<PersonPresenter> {
    private final Provider<PersonContract.Model> modelProvider;
    private final Provider<PersonContract.View> rootViewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;

    public PersonPresenter_Factory(Provider<PersonContract.Model> modelProvider, Provider<PersonContract.View> rootViewProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static PersonPresenter_Factory create(Provider<PersonContract.Model> modelProvider, Provider<PersonContract.View> rootViewProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider) {
        return new PersonPresenter_Factory(modelProvider, rootViewProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
    }

    /**
     * This calls only the constructor, so the three injected fields stay null until the caller
     * fills them, for example with the MembersInjector setters.
     */
    public static PersonPresenter newPersonPresenter(PersonContract.Model model, PersonContract.View rootView) {
        return new PersonPresenter(model, rootView);
    }

    @Override
    public PersonPresenter get() {
        // The constructor arguments are fetched first and the field values afterwards, with one
        // provider call each per get().
        PersonPresenter instance = new PersonPresenter(modelProvider.get(), rootViewProvider.get());
        PersonPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        PersonPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        PersonPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
