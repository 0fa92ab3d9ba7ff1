/*
 * Builds the object graph for the device list screen and injects it into DeviceListActivity.
 * build() requires a DeviceListModule and an AppComponent, and initialize then wires the
 * providers, each created after the providers it takes. Providers wrapped in DoubleCheck create
 * their object once per component instance and return that object afterwards. As a result the
 * presenter, the adapter and the activity all hold the same monitor list object, so a change made
 * through one is seen by the others. The repository manager and the error handler come straight
 * from AppComponent on each request.
 */
package com.ralmedor.hboperation.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.di.module.DeviceListModule;
import com.ralmedor.hboperation.di.module.DeviceListModule_ProvideDeviceListAdapterFactory;
import com.ralmedor.hboperation.di.module.DeviceListModule_ProvideDeviceListModelFactory;
import com.ralmedor.hboperation.di.module.DeviceListModule_ProvideDeviceListViewFactory;
import com.ralmedor.hboperation.di.module.DeviceListModule_ProvideMonitorInfoListFactory;
import com.ralmedor.hboperation.mvp.contract.DeviceListContract;
import com.ralmedor.hboperation.mvp.model.DeviceListModel;
import com.ralmedor.hboperation.mvp.model.DeviceListModel_Factory;
import com.ralmedor.hboperation.mvp.model.entity.MonitorInfoWithSignVo;
import com.ralmedor.hboperation.mvp.presenter.DeviceListPresenter;
import com.ralmedor.hboperation.mvp.presenter.DeviceListPresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.activity.DeviceListActivity;
import com.ralmedor.hboperation.mvp.ui.activity.DeviceListActivity_MembersInjector;
import com.ralmedor.hboperation.mvp.ui.adapter.DeviceListAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDeviceListComponent implements DeviceListComponent {
  // Not cached here; each get asks AppComponent again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DeviceListModel> deviceListModelProvider;

  // Exposes the cached concrete model through the contract type that the presenter takes.
  private Provider<DeviceListContract.Model> provideDeviceListModelProvider;

  private Provider<DeviceListContract.View> provideDeviceListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Cached, so one list instance is shared by the presenter, the adapter and the activity.
  private Provider<List<MonitorInfoWithSignVo>> provideMonitorInfoListProvider;

  private Provider<DeviceListPresenter> deviceListPresenterProvider;

  private Provider<DeviceListAdapter> provideDeviceListAdapterProvider;

  private DaggerDeviceListComponent(DeviceListModule deviceListModuleParam, AppComponent appComponentParam) {
    initialize(deviceListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DeviceListModule deviceListModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Created before the module's model provider, which takes it as input.
    this.deviceListModelProvider = DoubleCheck.provider(DeviceListModel_Factory.create(repositoryManagerProvider));
    this.provideDeviceListModelProvider = DoubleCheck.provider(DeviceListModule_ProvideDeviceListModelFactory.create(deviceListModuleParam, deviceListModelProvider));
    this.provideDeviceListViewProvider = DoubleCheck.provider(DeviceListModule_ProvideDeviceListViewFactory.create(deviceListModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.provideMonitorInfoListProvider = DoubleCheck.provider(DeviceListModule_ProvideMonitorInfoListFactory.create(deviceListModuleParam));
    // The presenter receives the same cached list provider as the adapter below.
    this.deviceListPresenterProvider = DoubleCheck.provider(DeviceListPresenter_Factory.create(provideDeviceListModelProvider, provideDeviceListViewProvider, rxErrorHandlerProvider, provideMonitorInfoListProvider));
    this.provideDeviceListAdapterProvider = DoubleCheck.provider(DeviceListModule_ProvideDeviceListAdapterFactory.create(deviceListModuleParam, provideMonitorInfoListProvider));
  }

  @Override
  public void inject(DeviceListActivity activity) {
    injectDeviceListActivity(activity);
  }

  @CanIgnoreReturnValue
  private DeviceListActivity injectDeviceListActivity(DeviceListActivity instance) {
    // Each get on a cached provider returns the same object. Injecting a second activity through
    // this component would therefore give it the same presenter, adapter and list.
    BaseActivity_MembersInjector.injectMPresenter(instance, deviceListPresenterProvider.get());
    DeviceListActivity_MembersInjector.injectMonitorInfoList(instance, provideMonitorInfoListProvider.get());
    DeviceListActivity_MembersInjector.injectDeviceListAdapter(instance, provideDeviceListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DeviceListModule deviceListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder deviceListModule(DeviceListModule deviceListModule) {
      // Null is rejected at once with a NullPointerException; a second call replaces the first
      // value.
      this.deviceListModule = Preconditions.checkNotNull(deviceListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DeviceListComponent build() {
      // Throws IllegalStateException if either setter was skipped.
      Preconditions.checkBuilderRequirement(deviceListModule, DeviceListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeviceListComponent(deviceListModule, appComponent);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message instead of
      // reaching the model.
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
      // Applies the same null check to the error handler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
