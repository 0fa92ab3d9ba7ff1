/*
 * Implements AbnormalFactorWarningComponent by wiring providers. Each AppComponent dependency is
 * wrapped in a small adapter provider, the model and presenter are built through their factories,
 * and the activity's view is held as a fixed instance. A component is obtained only through
 * builder(), which requires both the view and the AppComponent. Injection then gives the activity
 * a presenter that is created on first request and reused for the life of this component.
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
import com.ralmedor.oment.mvp.contract.AbnormalFactorWarningContract;
import com.ralmedor.oment.mvp.model.AbnormalFactorWarningModel;
import com.ralmedor.oment.mvp.model.AbnormalFactorWarningModel_Factory;
import com.ralmedor.oment.mvp.presenter.AbnormalFactorWarningPresenter;
import com.ralmedor.oment.mvp.presenter.AbnormalFactorWarningPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.AbnormalFactorWarningActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAbnormalFactorWarningComponent implements AbnormalFactorWarningComponent {
  // Fields hold providers rather than objects, so nothing is created until inject asks for the
  // presenter.
  private Provider<AbnormalFactorWarningModel> modelProvider;

  private Provider<AbnormalFactorWarningContract.View> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AbnormalFactorWarningPresenter> presenterProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Returns a new builder on each call, and every component it builds has its own model and
  // presenter.
  public static AbnormalFactorWarningComponent.Builder builder() {
    return new DaggerAbnormalFactorWarningComponent.Builder();
  }

  // The constructor is private, so the builder's null checks always run before any providers are
  // created.
  private DaggerAbnormalFactorWarningComponent(
      AppComponent appComponentParam, AbnormalFactorWarningContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppComponent appComponentParam, final AbnormalFactorWarningContract.View viewParam) {
    // Dependencies are assigned before the factories that use them, because each factory captures
    // the provider reference it is given. Assigning these later would hand the factories null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // DoubleCheck makes the model a lazily created, thread-safe single instance per component.
    // Without it, every presenter creation would build a new model.
    this.modelProvider =
        DoubleCheck.provider(
            AbnormalFactorWarningModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // This provider always returns the same view that was passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The presenter gets the shared model, the bound view and four AppComponent services. It is
    // also cached, so repeated injections share one presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            AbnormalFactorWarningPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AbnormalFactorWarningActivity activity) {
    injectAbnormalFactorWarningActivity(activity);
  }

  @CanIgnoreReturnValue
  private AbnormalFactorWarningActivity injectAbnormalFactorWarningActivity(
      AbnormalFactorWarningActivity instance) {
    // Hands the presenter to the activity through BaseActivity's members injector. Injecting a
    // second activity with the same component gives it the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Collects the two required inputs. The setters reject null immediately, and build rejects any
  // input that was never set.
  private static final class Builder implements AbnormalFactorWarningComponent.Builder {
    private AbnormalFactorWarningContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AbnormalFactorWarningContract.View view) {
      // Null is rejected here with a NullPointerException, before build is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AbnormalFactorWarningComponent build() {
      // Both checks throw if a setter was skipped, naming the missing type.
      Preconditions.checkBuilderRequirement(view, AbnormalFactorWarningContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAbnormalFactorWarningComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider. The call is made each time get runs,
  // not once at construction.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException with this message if AppComponent returns null, so a missing
      // binding fails at first use rather than later.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Uses the same adapter pattern for the Gson instance.
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapter for the Application, which is checked for null on every get.
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapter for the RxErrorHandler, which is checked for null on every get.
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapter for the ImageLoader, which is checked for null on every get.
  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Adapter for the AppManager, which is checked for null on every get.
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
