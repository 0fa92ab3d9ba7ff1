/*
 * Assembles the dependencies for the info URL activity and gives it its presenter. The builder
 * takes the screen's view and the AppComponent, initialize wraps them into providers, and inject
 * pulls the presenter out of them. That pull creates the model from the repository manager, Gson
 * and Application, then the presenter from the model plus the view, error handler, image loader,
 * Application and app manager. Model and presenter are each made once per component instance.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.mvp.contract.OpenInfoUrlContract;
import com.ralmedor.oment.mvp.model.OpenInfoUrlModel;
import com.ralmedor.oment.mvp.model.OpenInfoUrlModel_Factory;
import com.ralmedor.oment.mvp.presenter.OpenInfoUrlPresenter;
import com.ralmedor.oment.mvp.presenter.OpenInfoUrlPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.OpenInfoUrlActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed for the raw Provider cast when the presenter factory is created.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerOpenInfoUrlComponent implements OpenInfoUrlComponent {
    // Each AppComponent-backed provider defers the lookup until get(), so building the component
    // touches nothing in the AppComponent.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // DoubleCheck makes this a one-per-component model: created on first get(), reused afterwards.
    private Provider<OpenInfoUrlModel> openInfoUrlModelProvider;

    private Provider<OpenInfoUrlContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Also one per component; injecting a second activity with the same component hands it the
    // same presenter.
    private Provider<OpenInfoUrlPresenter> openInfoUrlPresenterProvider;

    // Reached only through Builder.build, after both inputs were checked.
    private DaggerOpenInfoUrlComponent(AppComponent appComponentParam, OpenInfoUrlContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static OpenInfoUrlComponent.Builder builder() {
        return new DaggerOpenInfoUrlComponent.Builder();
    }

    // Factories keep references to the providers passed in, so every provider a factory needs must
    // be assigned before that factory is created. Moving the model or presenter line earlier would
    // hand it null fields.
    private void initialize(final AppComponent appComponentParam, final OpenInfoUrlContract.View viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.openInfoUrlModelProvider = DoubleCheck.provider(OpenInfoUrlModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view is already known to be non-null and is returned unchanged by every get().
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The raw cast removes the model provider's generic type so it can be passed to the
        // presenter factory.
        this.openInfoUrlPresenterProvider = DoubleCheck.provider(OpenInfoUrlPresenter_Factory.create((Provider) openInfoUrlModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OpenInfoUrlActivity activity) {
        // The whole graph is built lazily on this first call rather than when the component is
        // built.
        injectMembers(activity);
    }

    @CanIgnoreReturnValue
    private OpenInfoUrlActivity injectMembers(OpenInfoUrlActivity instance) {
        // get() on the memoized provider builds the presenter, and through it the model, the first
        // time only.
        BaseActivity_MembersInjector.injectMPresenter(instance, openInfoUrlPresenterProvider.get());
        return instance;
    }

    // Setters fail fast with a NullPointerException; build fails with an IllegalStateException
    // when the view or AppComponent is missing. Every build call returns an independent component.
    private static final class Builder implements OpenInfoUrlComponent.Builder {
        private OpenInfoUrlContract.View view;

        private AppComponent appComponent;

        @Override
        public DaggerOpenInfoUrlComponent.Builder setView(OpenInfoUrlContract.View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public DaggerOpenInfoUrlComponent.Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public OpenInfoUrlComponent build() {
            Preconditions.checkBuilderRequirement(view, OpenInfoUrlContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOpenInfoUrlComponent(appComponent, view);
        }
    }

    // Each nested provider forwards to one AppComponent method on every get() and keeps no copy
    // itself.
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // A null from the AppComponent surfaces here as a NullPointerException carrying this
            // message.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
