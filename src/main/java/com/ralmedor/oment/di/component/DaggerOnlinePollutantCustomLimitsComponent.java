/*
 * Builds the object graph for the custom pollutant limits activity and injects its presenter. The
 * builder collects the screen's view and an AppComponent, and the constructor turns them into
 * provider fields. Nothing is created until inject runs: asking the presenter provider first makes
 * the model from the repository manager, Gson and Application, then the presenter from that model,
 * the view, the error handler, the image loader, the Application and the app manager. Each
 * component instance holds one model and one presenter for its whole life.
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
import com.ralmedor.oment.mvp.contract.OnlinePollutantCustomLimitsContract;
import com.ralmedor.oment.mvp.model.OnlinePollutantCustomLimitsModel;
import com.ralmedor.oment.mvp.model.OnlinePollutantCustomLimitsModel_Factory;
import com.ralmedor.oment.mvp.presenter.OnlinePollutantCustomLimitsPresenter;
import com.ralmedor.oment.mvp.presenter.OnlinePollutantCustomLimitsPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.OnlinePollutantCustomLimitsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Provider cast in initialize would otherwise raise unchecked and rawtypes warnings.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerOnlinePollutantCustomLimitsComponent implements OnlinePollutantCustomLimitsComponent {
    // These providers hold only the AppComponent, so nothing is fetched from it until get() is
    // called.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Wrapped by DoubleCheck: the first get() creates the model and every later get() on this
    // component returns that same object.
    private Provider<OnlinePollutantCustomLimitsModel> onlinePollutantCustomLimitsModelProvider;

    private Provider<OnlinePollutantCustomLimitsContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Also memoized, so calling inject twice on one component gives both activities the same
    // presenter instance.
    private Provider<OnlinePollutantCustomLimitsPresenter> onlinePollutantCustomLimitsPresenterProvider;

    // Private, so the only way in is Builder.build, which has already rejected a missing view or
    // AppComponent.
    private DaggerOnlinePollutantCustomLimitsComponent(AppComponent appComponentParam, OnlinePollutantCustomLimitsContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static OnlinePollutantCustomLimitsComponent.Builder builder() {
        return new DaggerOnlinePollutantCustomLimitsComponent.Builder();
    }

    // Order matters because each factory captures the provider fields as they are when it is
    // created. The repository, Gson and Application providers must be assigned before the model
    // factory, and all six presenter inputs before the presenter factory; otherwise null providers
    // are captured and fail only later, on get().
    private void initialize(final AppComponent appComponentParam, final OnlinePollutantCustomLimitsContract.View viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.onlinePollutantCustomLimitsModelProvider = DoubleCheck.provider(OnlinePollutantCustomLimitsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the view so that every get() returns this exact object.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The cast drops the model provider's type argument before it reaches the presenter
        // factory.
        this.onlinePollutantCustomLimitsPresenterProvider = DoubleCheck.provider(OnlinePollutantCustomLimitsPresenter_Factory.create((Provider) onlinePollutantCustomLimitsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OnlinePollutantCustomLimitsActivity activity) {
        // The first call on a component is what actually creates the model and presenter.
        injectMembers(activity);
    }

    @CanIgnoreReturnValue
    private OnlinePollutantCustomLimitsActivity injectMembers(OnlinePollutantCustomLimitsActivity instance) {
        // Calling get() here triggers the whole chain: presenter, then model, then the
        // AppComponent lookups.
        BaseActivity_MembersInjector.injectMPresenter(instance, onlinePollutantCustomLimitsPresenterProvider.get());
        return instance;
    }

    // Each setter throws a NullPointerException at once on null. build throws an
    // IllegalStateException if either value was never set, and each call to build makes a separate
    // component with its own presenter.
    private static final class Builder implements OnlinePollutantCustomLimitsComponent.Builder {
        private OnlinePollutantCustomLimitsContract.View view;

        private AppComponent appComponent;

        @Override
        public DaggerOnlinePollutantCustomLimitsComponent.Builder setView(OnlinePollutantCustomLimitsContract.View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public DaggerOnlinePollutantCustomLimitsComponent.Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public OnlinePollutantCustomLimitsComponent build() {
            Preconditions.checkBuilderRequirement(view, OnlinePollutantCustomLimitsContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOnlinePollutantCustomLimitsComponent(appComponent, view);
        }
    }

    // Each of these nested providers forwards to one AppComponent method and does not cache the
    // result, so caching happens only where DoubleCheck wraps a consumer.
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // A null from the AppComponent becomes a NullPointerException with this message
            // instead of a null dependency.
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
