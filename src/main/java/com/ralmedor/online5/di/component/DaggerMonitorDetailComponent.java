/*
 * Wires the monitor detail fragment to a presenter whose model and view come from a
 * MonitorDetailModule rather than from a builder setter. The module supplies a region-id header
 * map. Together with the AppComponent's repository manager and Gson, that map builds a
 * MonitorDetailModel, which the module then exposes as the contract-level model. The presenter
 * combines that model with the module's view and the AppComponent's error handler. Every
 * module-backed value and the presenter are memoized, so each is created at most once per
 * component. The Builder needs both the module and the AppComponent before build().
 */
package com.ralmedor.online5.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.di.module.MonitorDetailModule;
import com.ralmedor.online5.di.module.MonitorDetailModule_ProvideModelFactory;
import com.ralmedor.online5.di.module.MonitorDetailModule_ProvideRegionIdHeaderMapFactory;
import com.ralmedor.online5.di.module.MonitorDetailModule_ProvideViewFactory;
import com.ralmedor.online5.mvp.contract.MonitorDetailContract;
import com.ralmedor.online5.mvp.model.MonitorDetailModel;
import com.ralmedor.online5.mvp.model.MonitorDetailModel_Factory;
import com.ralmedor.online5.mvp.presenter.MonitorDetailPresenter;
import com.ralmedor.online5.mvp.presenter.MonitorDetailPresenter_Factory;
import com.ralmedor.online5.mvp.ui.fragment.MonitorDetailFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMonitorDetailComponent implements MonitorDetailComponent {
  // Forwarding providers such as this one call AppComponent on every get(); only the
  // DoubleCheck-wrapped fields below keep their first result.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  // Memoized, so the model receives the one map the module produced for this component.
  private Provider<Map<String, String>> provideRegionIdHeaderMapProvider;

  // Concrete model built from the repository manager, Gson and the header map; memoized once per
  // component.
  private Provider<MonitorDetailModel> monitorDetailModelProvider;

  // The contract-level model the module derives from the concrete one. Its declared type already
  // matches the presenter factory, so no raw cast is needed here.
  private Provider<MonitorDetailContract.Model> provideModelProvider;

  // The view comes from the module, so the builder has no view setter; memoized like the rest.
  private Provider<MonitorDetailContract.View> provideViewProvider;

  // Assigned late in initialize; it only has to exist before the presenter line that uses it.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MonitorDetailPresenter> monitorDetailPresenterProvider;

  // Takes the module first and the AppComponent second; build() passes them in that order after
  // checking both.
  private DaggerMonitorDetailComponent(MonitorDetailModule monitorDetailModuleParam,
      AppComponent appComponentParam) {
    initialize(monitorDetailModuleParam, appComponentParam);
  }

  // Returns the public Builder class itself; its constructor is private, so this is the only way
  // to obtain one.
  public static Builder builder() {
    return new Builder();
  }

  // Each factory keeps the providers it is given, so the order is fixed: header map before
  // concrete model, concrete model before contract model, and all three plus the error handler
  // before the presenter.
  @SuppressWarnings("unchecked")
  private void initialize(final MonitorDetailModule monitorDetailModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.provideRegionIdHeaderMapProvider = DoubleCheck.provider(MonitorDetailModule_ProvideRegionIdHeaderMapFactory.create(monitorDetailModuleParam));
    this.monitorDetailModelProvider = DoubleCheck.provider(MonitorDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, provideRegionIdHeaderMapProvider));
    this.provideModelProvider = DoubleCheck.provider(MonitorDetailModule_ProvideModelFactory.create(monitorDetailModuleParam, monitorDetailModelProvider));
    this.provideViewProvider = DoubleCheck.provider(MonitorDetailModule_ProvideViewFactory.create(monitorDetailModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The first get() on this provider triggers creation of the presenter from the memoized model,
    // view and error handler.
    this.monitorDetailPresenterProvider = DoubleCheck.provider(MonitorDetailPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MonitorDetailFragment fragment) {
    injectMonitorDetailFragment(fragment);
  }

  @CanIgnoreReturnValue
  private MonitorDetailFragment injectMonitorDetailFragment(MonitorDetailFragment instance) {
    // Stores the presenter in the fragment's mPresenter; the first inject creates it and later
    // ones reuse it.
    BaseFragment_MembersInjector.injectMPresenter(instance, monitorDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MonitorDetailModule monitorDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null with NullPointerException; calling it again replaces the module.
     */
    public Builder monitorDetailModule(MonitorDetailModule monitorDetailModule) {
      this.monitorDetailModule = Preconditions.checkNotNull(monitorDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or AppComponent was never set, checking the
     * module first.
     */
    public MonitorDetailComponent build() {
      Preconditions.checkBuilderRequirement(monitorDetailModule, MonitorDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMonitorDetailComponent(monitorDetailModule, appComponent);
    }
  }

  // Calls AppComponent on each get() and throws NullPointerException with the message shown if it
  // returns null.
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

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same forwarding for the error handler, which only the presenter factory consumes.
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
}
