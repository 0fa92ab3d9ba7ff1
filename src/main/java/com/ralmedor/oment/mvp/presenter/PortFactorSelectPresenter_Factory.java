/*
 * Builds PortFactorSelectPresenter instances for Dagger from seven providers: two for the
 * constructor arguments and five for injected fields. get() calls the constructor with the model
 * and view. It then fills error handler, application, image loader, app manager and Gson through
 * the static setters of PortFactorSelectPresenter_MembersInjector before returning. Each get()
 * builds a fresh presenter and calls every provider once.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.PortFactorSelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PortFactorSelectPresenter_Factory implements Factory<PortFactorSelectPresenter> {
    private final Provider<PortFactorSelectContract.Model> modelProvider;
    private final Provider<PortFactorSelectContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    /**
     * The presenter's JSON parsing reads Gson, so a presenter built without it turns every
     * factor-list response into an empty result.
     */
    private final Provider<Gson> gsonProvider;

    public PortFactorSelectPresenter_Factory(Provider<PortFactorSelectContract.Model> modelProvider, Provider<PortFactorSelectContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * create only stores the providers; nothing is resolved until get() is called.
     */
    public static PortFactorSelectPresenter_Factory create(Provider<PortFactorSelectContract.Model> modelProvider, Provider<PortFactorSelectContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
        return new PortFactorSelectPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
    }

    /**
     * This runs the constructor alone, so all five injected fields, Gson included, stay null until
     * they are set separately.
     */
    public static PortFactorSelectPresenter newPortFactorSelectPresenter(PortFactorSelectContract.Model model, PortFactorSelectContract.View rootView) {
        return new PortFactorSelectPresenter(model, rootView);
    }

    @Override
    public PortFactorSelectPresenter get() {
        // The model and view come first, through the constructor, which passes them to the base
        // presenter; the field setters follow.
        PortFactorSelectPresenter instance = new PortFactorSelectPresenter(modelProvider.get(), rootViewProvider.get());
        PortFactorSelectPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        PortFactorSelectPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        PortFactorSelectPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PortFactorSelectPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        // Gson is set last. Nothing in get() reads the fields, so the order of these setter calls
        // does not change the result.
        PortFactorSelectPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }
}
