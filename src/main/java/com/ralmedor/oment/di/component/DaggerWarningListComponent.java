/*
 * Builds the object graph for WarningListActivity from a WarningListModule and the app-wide
 * AppComponent, then injects the activity's presenter and error handler. The repository manager
 * feeds the model. The module turns that model into the contract Model and also supplies the
 * contract View, and the presenter factory combines these with AppComponent objects. Model,
 * contract bindings and presenter are memoized per component, so repeated injections share them.
 * Callers use builder(), set both inputs, call build(), then inject().
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.WarningListModule;
import com.ralmedor.oment.di.module.WarningListModule_ProvideModelFactory;
import com.ralmedor.oment.di.module.WarningListModule_ProvideViewFactory;
import com.ralmedor.oment.mvp.contract.WarningListContract;
import com.ralmedor.oment.mvp.model.WarningListModel;
import com.ralmedor.oment.mvp.model.WarningListModel_Factory;
import com.ralmedor.oment.mvp.presenter.WarningListPresenter;
import com.ralmedor.oment.mvp.presenter.WarningListPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.WarningListActivity;
import com.ralmedor.oment.mvp.ui.activity.WarningListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerWarningListComponent implements WarningListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WarningListModel> warningListModelProvider;

  private Provider<WarningListContract.Model> provideModelProvider;

  private Provider<WarningListContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<WarningListPresenter> warningListPresenterProvider;

  private DaggerWarningListComponent(WarningListModule warningListModuleParam,
      AppComponent appComponentParam) {
    initialize(warningListModuleParam, appComponentParam);
  }

  // Returns the concrete public Builder; its private constructor makes this method the only way to
  // obtain one.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final WarningListModule warningListModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each provider is built from fields assigned on earlier lines. The model must
    // exist before the module's provideModel factory wraps it, and all five inputs must exist
    // before the presenter factory is created.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.warningListModelProvider = DoubleCheck.provider(WarningListModel_Factory.create(repositoryManagerProvider));
    // The module's provideModel binding receives the memoized WarningListModel provider, and
    // DoubleCheck caches its result too, so the contract Model stays one object for this
    // component.
    this.provideModelProvider = DoubleCheck.provider(WarningListModule_ProvideModelFactory.create(warningListModuleParam, warningListModelProvider));
    // The contract View comes from the module rather than from a builder-bound instance, and it is
    // cached after the first get().
    this.provideViewProvider = DoubleCheck.provider(WarningListModule_ProvideViewFactory.create(warningListModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Arguments follow the presenter factory's create() order, which here puts the error handler
    // before the app manager and the application.
    this.warningListPresenterProvider = DoubleCheck.provider(WarningListPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(WarningListActivity activity) {
    injectWarningListActivity(activity);
  }

  @CanIgnoreReturnValue
  private WarningListActivity injectWarningListActivity(WarningListActivity instance) {
    // The presenter is fetched before the error handler. The presenter is the cached instance, but
    // the error handler provider is uncached and asks AppComponent afresh on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, warningListPresenterProvider.get());
    WarningListActivity_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Both inputs are required. Setters reject null immediately, and a repeated call overwrites the
  // earlier value.
  public static final class Builder {
    private WarningListModule warningListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder warningListModule(WarningListModule warningListModule) {
      this.warningListModule = Preconditions.checkNotNull(warningListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WarningListComponent build() {
      // Throws if warningListModule() or appComponent() was skipped, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(warningListModule, WarningListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWarningListComponent(warningListModule, appComponent);
    }
  }

  // Uncached bridge from AppComponent: every get() calls repositoryManager() and turns a null
  // result into a NullPointerException carrying the message below. The three classes that follow
  // mirror it for their own accessors.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
