/*
 * Fills the five injected fields of an existing PortFactorSelectPresenter from Dagger providers.
 * injectMembers takes one value from each stored provider, in the order error handler,
 * application, image loader, app manager, Gson. It hands each value to a static setter that
 * assigns the matching package-private field. PortFactorSelectPresenter_Factory calls the same
 * setters right after construction, so both paths fill the fields alike.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PortFactorSelectPresenter_MembersInjector implements MembersInjector<PortFactorSelectPresenter> {
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;

    /**
     * The argument order here is the order injectMembers uses, and create passes the arguments
     * straight through.
     */
    public PortFactorSelectPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<PortFactorSelectPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<Gson> gsonProvider) {
        return new PortFactorSelectPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider);
    }

    @Override
    public void injectMembers(PortFactorSelectPresenter instance) {
        injectRxErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    /**
     * This is a plain assignment with no checks, so null is stored as given.
     */
    public static void injectRxErrorHandler(PortFactorSelectPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(PortFactorSelectPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PortFactorSelectPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PortFactorSelectPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    /**
     * The presenter's parsing reads this field, so without this setter every factor-list response
     * ends as an empty tree.
     */
    public static void injectGson(PortFactorSelectPresenter instance, Gson gson) {
        instance.gson = gson;
    }
}
