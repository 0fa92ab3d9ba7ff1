/*
 * Wires a PsMonitorInfoPresenter into a PsMonitorInfoActivity. The public Builder takes a
 * PsMonitorInfoModule and an AppComponent; build() checks both and passes them to the private
 * constructor, which runs initialize() once. initialize() links uncached adapters over the
 * AppComponent with module-supplied Model and View bindings, and it memoizes the model, view and
 * presenter per component. inject() hands the presenter provider to the activity's own members
 * injector, which fills the activity's fields.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.PsMonitorInfoModule;
import com.ralmedor.oment.di.module.PsMonitorInfoModule_ProvideModelFactory;
import com.ralmedor.oment.di.module.PsMonitorInfoModule_ProvideViewFactory;
import com.ralmedor.oment.mvp.contract.PsMonitorInfoContract;
import com.ralmedor.oment.mvp.model.PsMonitorInfoModel;
import com.ralmedor.oment.mvp.model.PsMonitorInfoModel_Factory;
import com.ralmedor.oment.mvp.presenter.PsMonitorInfoPresenter;
import com.ralmedor.oment.mvp.presenter.PsMonitorInfoPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.PsMonitorInfoActivity;
import com.ralmedor.oment.mvp.ui.activity.PsMonitorInfoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
public final class DaggerPsMonitorInfoComponent implements PsMonitorInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The concrete model, memoized; it reaches the presenter only through the module's
   * provideModelProvider.
   */
  private Provider<PsMonitorInfoModel> psMonitorInfoModelProvider;

  /**
   * The module's Model binding, which wraps the cached concrete model and is memoized itself.
   */
  private Provider<PsMonitorInfoContract.Model> provideModelProvider;

  /**
   * The View is supplied by the module, not by the builder, and the first value the module returns
   * is kept.
   */
  private Provider<PsMonitorInfoContract.View> provideViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component: the first get() creates it and later calls return the same
   * object.
   */
  private Provider<PsMonitorInfoPresenter> psMonitorInfoPresenterProvider;

  private DaggerPsMonitorInfoComponent(PsMonitorInfoModule psMonitorInfoModuleParam,
      AppComponent appComponentParam) {
    initialize(psMonitorInfoModuleParam, appComponentParam);
  }

  /**
   * Returns the public Builder class directly; there is no builder interface here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line reads only providers assigned above it; moving a line up would pass a still-null
   * field to its factory. The adapters store the AppComponent and call it only from their get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PsMonitorInfoModule psMonitorInfoModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.psMonitorInfoModelProvider = DoubleCheck.provider(PsMonitorInfoModel_Factory.create(repositoryManagerProvider));
    // The module method receives the memoized model, so both providers yield one
    // PsMonitorInfoModel per component.
    this.provideModelProvider = DoubleCheck.provider(PsMonitorInfoModule_ProvideModelFactory.create(psMonitorInfoModuleParam, psMonitorInfoModelProvider));
    this.provideViewProvider = DoubleCheck.provider(PsMonitorInfoModule_ProvideViewFactory.create(psMonitorInfoModuleParam));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The presenter gets the module's Model and View plus three uncached AppComponent adapters.
    this.psMonitorInfoPresenterProvider = DoubleCheck.provider(PsMonitorInfoPresenter_Factory.create(provideModelProvider, provideViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider));
  }

  @Override
  public void inject(PsMonitorInfoActivity activity) {
    injectPsMonitorInfoActivity(activity);
  }

  @CanIgnoreReturnValue
  private PsMonitorInfoActivity injectPsMonitorInfoActivity(PsMonitorInfoActivity instance) {
    // Unlike a direct field set, this creates a fresh members injector on each call and passes it
    // the provider itself. Field filling is left to that injector, which reads the cached
    // presenter.
    PsMonitorInfoActivity_MembersInjector.create(psMonitorInfoPresenterProvider).injectMembers(instance);
    // inject() ignores this return value, as @CanIgnoreReturnValue permits.
    return instance;
  }

  /**
   * The setters throw NullPointerException on null, and build() throws IllegalStateException for
   * any input that was never set.
   */
  public static final class Builder {
    private PsMonitorInfoModule psMonitorInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder psMonitorInfoModule(PsMonitorInfoModule psMonitorInfoModule) {
      this.psMonitorInfoModule = Preconditions.checkNotNull(psMonitorInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PsMonitorInfoComponent build() {
      // The module is checked first, so a builder with nothing set reports PsMonitorInfoModule as
      // missing.
      Preconditions.checkBuilderRequirement(psMonitorInfoModule, PsMonitorInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes the module first, matching initialize()'s parameter order.
      return new DaggerPsMonitorInfoComponent(psMonitorInfoModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider without caching; each get() calls it
   * again.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result becomes a NullPointerException with this message instead of reaching the
      // model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same uncached adapter, for application(); used only as a presenter argument.
   */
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

  /**
   * Same uncached adapter, for rxErrorHandler().
   */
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

  /**
   * Same uncached adapter, for appManager().
   */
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
}
