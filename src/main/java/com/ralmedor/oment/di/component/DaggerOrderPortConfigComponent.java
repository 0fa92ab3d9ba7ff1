/*
 * Creates and injects the presenter of the order port configuration activity. Its builder gathers
 * the activity's view and the AppComponent, initialize links them into providers, and inject asks
 * for the presenter. That request builds the model from the repository manager, Gson and
 * Application, then the presenter from that model with the view, error handler, image loader,
 * Application and app manager. One component instance yields exactly one model and one presenter.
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
import com.ralmedor.oment.mvp.contract.OrderPortConfigContract;
import com.ralmedor.oment.mvp.model.OrderPortConfigModel;
import com.ralmedor.oment.mvp.model.OrderPortConfigModel_Factory;
import com.ralmedor.oment.mvp.presenter.OrderPortConfigPresenter;
import com.ralmedor.oment.mvp.presenter.OrderPortConfigPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.OrderPortConfigActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers the unchecked raw Provider cast made in initialize.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerOrderPortConfigComponent implements OrderPortConfigComponent {
    // None of the AppComponent lookups happen here; these providers call into the AppComponent
    // only when get() runs.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Held behind DoubleCheck, so the model is built on first request and the same instance is
    // returned on every later request.
    private Provider<OrderPortConfigModel> orderPortConfigModelProvider;

    private Provider<OrderPortConfigContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Same memoizing, so repeated inject calls on one component share a single presenter.
    private Provider<OrderPortConfigPresenter> orderPortConfigPresenterProvider;

    // Only Builder.build calls this, once the view and AppComponent are both set.
    private DaggerOrderPortConfigComponent(AppComponent appComponentParam, OrderPortConfigContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static OrderPortConfigComponent.Builder builder() {
        return new DaggerOrderPortConfigComponent.Builder();
    }

    // Each factory stores the provider references it receives, so the assignment order is
    // required. The three model inputs come before the model factory, and the six presenter
    // inputs, including the model provider, come before the presenter factory. Swapping them would
    // capture null.
    private void initialize(final AppComponent appComponentParam, final OrderPortConfigContract.View viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.orderPortConfigModelProvider = DoubleCheck.provider(OrderPortConfigModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Supplies the stored view as is on every get().
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // Casting to raw Provider strips the model provider's type argument for the presenter
        // factory call.
        this.orderPortConfigPresenterProvider = DoubleCheck.provider(OrderPortConfigPresenter_Factory.create((Provider) orderPortConfigModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrderPortConfigActivity activity) {
        // Nothing in the graph exists before this first call; it is created on demand.
        injectMembers(activity);
    }

    @CanIgnoreReturnValue
    private OrderPortConfigActivity injectMembers(OrderPortConfigActivity instance) {
        // The first get() creates the presenter and model; later injections reuse them.
        BaseActivity_MembersInjector.injectMPresenter(instance, orderPortConfigPresenterProvider.get());
        return instance;
    }

    // Null arguments to the setters throw a NullPointerException immediately; build throws an
    // IllegalStateException naming whichever required type is unset. Separate build calls produce
    // separate components.
    private static final class Builder implements OrderPortConfigComponent.Builder {
        private OrderPortConfigContract.View view;

        private AppComponent appComponent;

        @Override
        public DaggerOrderPortConfigComponent.Builder setView(OrderPortConfigContract.View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
        }

        @Override
        public DaggerOrderPortConfigComponent.Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        @Override
        public OrderPortConfigComponent build() {
            Preconditions.checkBuilderRequirement(view, OrderPortConfigContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOrderPortConfigComponent(appComponent, view);
        }
    }

    // The nested providers each wrap one AppComponent method and call it again on every get().
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Turns a null from the AppComponent into a NullPointerException with this message.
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
            // The repository manager is fetched anew on each get(); only the model's memoizing
            // limits how often that happens.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
