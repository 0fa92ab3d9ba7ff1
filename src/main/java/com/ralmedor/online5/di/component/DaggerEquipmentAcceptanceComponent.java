/*
 * Builds the dependency graph for EquipmentAcceptanceFragment. The Builder collects an
 * EquipmentAcceptanceModule and an AppComponent, the constructor wires a chain of providers in
 * initialize, and inject hands the fragment a presenter and an adapter. App-wide services come
 * through small delegating classes that ask AppComponent on every get. Every other provider is
 * wrapped in DoubleCheck, so each value is made once per component instance and then reused. The
 * presenter and the adapter draw from the same memoized list provider, so both hold one shared
 * list object.
 */
package com.ralmedor.online5.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.di.module.EquipmentAcceptanceModule;
import com.ralmedor.online5.di.module.EquipmentAcceptanceModule_ProvideDataMissPercentDetailViewFactory;
import com.ralmedor.online5.di.module.EquipmentAcceptanceModule_ProvideDataMissPercentListFactory;
import com.ralmedor.online5.di.module.EquipmentAcceptanceModule_ProvideDataMissPercentModelFactory;
import com.ralmedor.online5.di.module.EquipmentAcceptanceModule_ProvideEquipmentAcceptanceAdapterFactory;
import com.ralmedor.online5.di.module.EquipmentAcceptanceModule_ProvidePageSizeFactory;
import com.ralmedor.online5.mvp.contract.EquipmentAcceptanceContract;
import com.ralmedor.online5.mvp.model.EquipmentAcceptanceModel;
import com.ralmedor.online5.mvp.model.EquipmentAcceptanceModel_Factory;
import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;
import com.ralmedor.online5.mvp.presenter.EquipmentAcceptancePresenter;
import com.ralmedor.online5.mvp.presenter.EquipmentAcceptancePresenter_Factory;
import com.ralmedor.online5.mvp.ui.adapter.EquipmentAcceptanceAdapter;
import com.ralmedor.online5.mvp.ui.fragment.EquipmentAcceptanceFragment;
import com.ralmedor.online5.mvp.ui.fragment.EquipmentAcceptanceFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEquipmentAcceptanceComponent implements EquipmentAcceptanceComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Model built from the repository manager; it is the input to the contract-typed model provider
   * below.
   */
  private Provider<EquipmentAcceptanceModel> modelProvider;

  private Provider<EquipmentAcceptanceContract.Model> provideDataMissPercentModelProvider;

  private Provider<EquipmentAcceptanceContract.View> provideDataMissPercentDetailViewProvider;

  /**
   * One list per component, shared by the presenter and the adapter.
   */
  private Provider<List<EquipmentAcceptanceVO.DataBean>> provideDataMissPercentListProvider;

  private Provider<Integer> providePageSizeProvider;

  private Provider<EquipmentAcceptancePresenter> presenterProvider;

  private Provider<EquipmentAcceptanceAdapter> provideEquipmentAcceptanceAdapterProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both arguments are
   * present.
   */
  private DaggerEquipmentAcceptanceComponent(EquipmentAcceptanceModule equipmentAcceptanceModule,
      AppComponent appComponent) {
    initialize(equipmentAcceptanceModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Does not cache: each get calls AppComponent again, and a null result throws
   * NullPointerException.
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

  /**
   * Same delegating pattern, here for the error handler passed to the presenter.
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
   * Feeds the model factory, which is the only consumer of the repository manager here.
   */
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

  /**
   * Order matters: each create call captures the provider objects as they are at that moment. A
   * provider must therefore be assigned before any later line passes it on; moving the presenter
   * line above the model lines would hand its factory null providers.
   */
  private void initialize(EquipmentAcceptanceModule equipmentAcceptanceModule, AppComponent appComponent) {
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponent);
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponent);
    // DoubleCheck builds the value on the first get, returns the same value on later gets, and
    // locks so that concurrent first calls still build only one value.
    this.modelProvider = DoubleCheck.provider(EquipmentAcceptanceModel_Factory.create(repositoryManagerProvider));
    this.provideDataMissPercentModelProvider = DoubleCheck.provider(EquipmentAcceptanceModule_ProvideDataMissPercentModelFactory.create(equipmentAcceptanceModule, modelProvider));
    this.provideDataMissPercentDetailViewProvider = DoubleCheck.provider(EquipmentAcceptanceModule_ProvideDataMissPercentDetailViewFactory.create(equipmentAcceptanceModule));
    this.provideDataMissPercentListProvider = DoubleCheck.provider(EquipmentAcceptanceModule_ProvideDataMissPercentListFactory.create(equipmentAcceptanceModule));
    this.providePageSizeProvider = DoubleCheck.provider(EquipmentAcceptanceModule_ProvidePageSizeFactory.create(equipmentAcceptanceModule));
    // The presenter receives the shared list provider and the page size alongside the contract
    // model, the view and the three app-wide services.
    this.presenterProvider = DoubleCheck.provider(EquipmentAcceptancePresenter_Factory.create(provideDataMissPercentModelProvider, provideDataMissPercentDetailViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider, provideDataMissPercentListProvider, providePageSizeProvider));
    // Reuses provideDataMissPercentListProvider instead of a new provider, which is what makes the
    // adapter's list the presenter's list.
    this.provideEquipmentAcceptanceAdapterProvider = DoubleCheck.provider(EquipmentAcceptanceModule_ProvideEquipmentAcceptanceAdapterFactory.create(equipmentAcceptanceModule, provideDataMissPercentListProvider));
  }

  @Override
  public void inject(EquipmentAcceptanceFragment fragment) {
    injectEquipmentAcceptanceFragment(fragment);
  }

  @CanIgnoreReturnValue
  private EquipmentAcceptanceFragment injectEquipmentAcceptanceFragment(
      EquipmentAcceptanceFragment instance) {
    // Presenter first, then adapter. Both providers are memoized, so injecting a second fragment
    // with the same component gives it the same presenter and adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    EquipmentAcceptanceFragment_MembersInjector.injectAdapter(instance, provideEquipmentAcceptanceAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EquipmentAcceptanceModule equipmentAcceptanceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument is rejected at once with NullPointerException.
     */
    public Builder equipmentAcceptanceModule(EquipmentAcceptanceModule equipmentAcceptanceModule) {
      this.equipmentAcceptanceModule = Preconditions.checkNotNull(equipmentAcceptanceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, so a component cannot exist
     * without its module and AppComponent.
     */
    public EquipmentAcceptanceComponent build() {
      Preconditions.checkBuilderRequirement(equipmentAcceptanceModule, EquipmentAcceptanceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEquipmentAcceptanceComponent(equipmentAcceptanceModule, appComponent);
    }
  }
}
