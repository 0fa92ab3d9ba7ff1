/*
 * Fills the three injected fields of an existing PersonPresenter. injectMembers takes one value
 * from each stored provider, in the order application, error handler, app manager, and assigns it
 * through a static setter. PersonPresenter_Factory reuses the same setters right after
 * constructing a presenter, so both paths write the fields the same way.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonPresenter_MembersInjector implements MembersInjector<PersonPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<AppManager> appManagerProvider;

    public PersonPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<PersonPresenter> create(Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider) {
        return new PersonPresenter_MembersInjector(applicationProvider, errorHandlerProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(PersonPresenter instance) {
        injectApplication(instance, applicationProvider.get());
        injectRxErrorHandler(instance, errorHandlerProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * This writes the package-private field directly, so the class must stay in the presenter's
     * package.
     */
    public static void injectApplication(PersonPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectRxErrorHandler(PersonPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectAppManager(PersonPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
