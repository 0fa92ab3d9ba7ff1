/*
 * Builds PsMonitorInfoPresenter instances for Dagger. get() calls the constructor with the model
 * and view from their providers. It then sets application, error handler and app manager through
 * the static setters of PsMonitorInfoPresenter_MembersInjector. Each call returns a new presenter
 * with every injected field filled.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.PsMonitorInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PsMonitorInfoPresenter_Factory implements Factory<PsMonitorInfoPresenter> {
    private final Provider<PsMonitorInfoContract.Model> modelProvider;
    private final Provider<PsMonitorInfoContract.View> rootViewProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    /**
     * The presenter uses the app manager to find the top activity for its messages, so this
     * provider must yield a usable instance.
     */
    private final Provider<AppManager> appManagerProvider;

    public PsMonitorInfoPresenter_Factory(Provider<PsMonitorInfoContract.Model> modelProvider, Provider<PsMonitorInfoContract.View> rootViewProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.applicationProvider = applicationProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * create only stores the providers; no dependency is resolved until get() is called.
     */
    public static PsMonitorInfoPresenter_Factory create(Provider<PsMonitorInfoContract.Model> modelProvider, Provider<PsMonitorInfoContract.View> rootViewProvider, Provider<Application> applicationProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<AppManager> appManagerProvider) {
        return new PsMonitorInfoPresenter_Factory(modelProvider, rootViewProvider, applicationProvider, errorHandlerProvider, appManagerProvider);
    }

    /**
     * This runs the constructor only, so application, error handler and app manager stay null
     * until they are set separately.
     */
    public static PsMonitorInfoPresenter newPsMonitorInfoPresenter(PsMonitorInfoContract.Model model, PsMonitorInfoContract.View rootView) {
        return new PsMonitorInfoPresenter(model, rootView);
    }

    @Override
    public PsMonitorInfoPresenter get() {
        PsMonitorInfoPresenter instance = new PsMonitorInfoPresenter(modelProvider.get(), rootViewProvider.get());
        // The field setters run after construction, with one provider call each.
        PsMonitorInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        PsMonitorInfoPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        PsMonitorInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
