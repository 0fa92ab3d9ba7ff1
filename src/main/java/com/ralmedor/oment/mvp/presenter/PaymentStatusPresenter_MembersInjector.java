/*
 * Fills the four injected fields of a PaymentStatusPresenter (error handler, application, image
 * loader, app manager) from Dagger providers. The injector keeps one Provider per dependency.
 * injectMembers asks each provider for a value in a fixed order and passes it to a static setter
 * that assigns the matching field directly. The setters are static and take the target instance,
 * so they work without an injector object. Because they write package-private fields, this class
 * has to stay in the presenter's package.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PaymentStatusPresenter_MembersInjector implements MembersInjector<PaymentStatusPresenter> {
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public PaymentStatusPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static MembersInjector<PaymentStatusPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PaymentStatusPresenter_MembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(PaymentStatusPresenter instance) {
        // Each get() call happens at injection time and nothing is cached here, so a provider that
        // creates new objects gives each presenter its own instance.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * This is a plain field write with no null check, so a null handler is stored as it is.
     */
    public static void injectRxErrorHandler(PaymentStatusPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(PaymentStatusPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PaymentStatusPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(PaymentStatusPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
