/*
 * Builds the graph for the photo device list fragment from two modules and AppComponent, then
 * injects it. Two presenters are wired. The device list presenter goes into the base fragment's
 * presenter field, and the form attachment presenter goes into a separate field. Both use the
 * uncached repository manager and error handler lookups into AppComponent. The three lists come
 * from cached providers, so the device list presenter and the fragment see the same list objects,
 * and the photo adapter shares the PsInfo list with both.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.di.module.DeviceListForPhotoModule;
import com.ralmedor.hboperation.di.module.DeviceListForPhotoModule_ProvideDeviceListForPhotoModelFactory;
import com.ralmedor.hboperation.di.module.DeviceListForPhotoModule_ProvideDeviceListForPhotoViewFactory;
import com.ralmedor.hboperation.di.module.DeviceListForPhotoModule_ProvideDgiListFactory;
import com.ralmedor.hboperation.di.module.DeviceListForPhotoModule_ProvideMonitorInfoListFactory;
import com.ralmedor.hboperation.di.module.DeviceListForPhotoModule_ProvidePsInfoListFactory;
import com.ralmedor.hboperation.di.module.DeviceListForPhotoModule_ProvidePsPhotoAdapterFactory;
import com.ralmedor.hboperation.di.module.FormAttachModule;
import com.ralmedor.hboperation.di.module.FormAttachModule_ProvideFormAttachModelFactory;
import com.ralmedor.hboperation.di.module.FormAttachModule_ProvideFormAttachViewFactory;
import com.ralmedor.hboperation.mvp.contract.DeviceListForPhotoContract;
import com.ralmedor.hboperation.mvp.contract.FormAttachContract;
import com.ralmedor.hboperation.mvp.model.DeviceListForPhotoModel;
import com.ralmedor.hboperation.mvp.model.DeviceListForPhotoModel_Factory;
import com.ralmedor.hboperation.mvp.model.FormAttachModel;
import com.ralmedor.hboperation.mvp.model.FormAttachModel_Factory;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.presenter.DeviceListForPhotoPresenter;
import com.ralmedor.hboperation.mvp.presenter.DeviceListForPhotoPresenter_Factory;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.hboperation.mvp.ui.fragment.DeviceListForPhotoFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.DeviceListForPhotoFragment_MembersInjector;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDeviceListForPhotoComponent implements DeviceListForPhotoComponent {
  // Shared by both model factories; each get asks AppComponent again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Passed to both presenters.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DeviceListForPhotoModel> deviceListForPhotoModelProvider;

  private Provider<DeviceListForPhotoContract.Model> provideDeviceListForPhotoModelProvider;

  private Provider<DeviceListForPhotoContract.View> provideDeviceListForPhotoViewProvider;

  // Cached; one PsInfo list serves the presenter, the adapter and the fragment.
  private Provider<List<PsInfo>> providePsInfoListProvider;

  // Cached; the presenter and the fragment share one list.
  private Provider<List<MonitorInfoVo>> provideMonitorInfoListProvider;

  // Cached; the presenter and the fragment share one list.
  private Provider<List<Dgi.EmbeddedBean.DgisBean>> provideDgiListProvider;

  private Provider<DeviceListForPhotoPresenter> deviceListForPhotoPresenterProvider;

  private Provider<PsPhotoAdapter> providePsPhotoAdapterProvider;

  // The attachment chain is separate from the device list chain, apart from the two AppComponent
  // lookups.
  private Provider<FormAttachModel> formAttachModelProvider;

  private Provider<FormAttachContract.Model> provideFormAttachModelProvider;

  private Provider<FormAttachContract.View> provideFormAttachViewProvider;

  private Provider<FormAttachPresenter> formAttachPresenterProvider;

  private DaggerDeviceListForPhotoComponent(DeviceListForPhotoModule deviceListForPhotoModuleParam, FormAttachModule formAttachModuleParam, AppComponent appComponentParam) {
    initialize(deviceListForPhotoModuleParam, formAttachModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DeviceListForPhotoModule deviceListForPhotoModuleParam, final FormAttachModule formAttachModuleParam, final AppComponent appComponentParam) {
    // The AppComponent lookups come first because both model factories and both presenters take
    // them.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.deviceListForPhotoModelProvider = DoubleCheck.provider(DeviceListForPhotoModel_Factory.create(repositoryManagerProvider));
    this.provideDeviceListForPhotoModelProvider = DoubleCheck.provider(DeviceListForPhotoModule_ProvideDeviceListForPhotoModelFactory.create(deviceListForPhotoModuleParam, deviceListForPhotoModelProvider));
    this.provideDeviceListForPhotoViewProvider = DoubleCheck.provider(DeviceListForPhotoModule_ProvideDeviceListForPhotoViewFactory.create(deviceListForPhotoModuleParam));
    this.providePsInfoListProvider = DoubleCheck.provider(DeviceListForPhotoModule_ProvidePsInfoListFactory.create(deviceListForPhotoModuleParam));
    this.provideMonitorInfoListProvider = DoubleCheck.provider(DeviceListForPhotoModule_ProvideMonitorInfoListFactory.create(deviceListForPhotoModuleParam));
    this.provideDgiListProvider = DoubleCheck.provider(DeviceListForPhotoModule_ProvideDgiListFactory.create(deviceListForPhotoModuleParam));
    // Argument order follows the presenter factory: model, view, error handler, then the PsInfo,
    // monitor and Dgi lists.
    this.deviceListForPhotoPresenterProvider = DoubleCheck.provider(DeviceListForPhotoPresenter_Factory.create(provideDeviceListForPhotoModelProvider, provideDeviceListForPhotoViewProvider, rxErrorHandlerProvider, providePsInfoListProvider, provideMonitorInfoListProvider, provideDgiListProvider));
    // The adapter receives the same cached PsInfo provider as the presenter, so both refer to one
    // list.
    this.providePsPhotoAdapterProvider = DoubleCheck.provider(DeviceListForPhotoModule_ProvidePsPhotoAdapterFactory.create(deviceListForPhotoModuleParam, providePsInfoListProvider));
    // A model instance separate from the device list model, built from the same repository manager
    // lookup.
    this.formAttachModelProvider = DoubleCheck.provider(FormAttachModel_Factory.create(repositoryManagerProvider));
    this.provideFormAttachModelProvider = DoubleCheck.provider(FormAttachModule_ProvideFormAttachModelFactory.create(formAttachModuleParam, formAttachModelProvider));
    this.provideFormAttachViewProvider = DoubleCheck.provider(FormAttachModule_ProvideFormAttachViewFactory.create(formAttachModuleParam));
    this.formAttachPresenterProvider = DoubleCheck.provider(FormAttachPresenter_Factory.create(provideFormAttachModelProvider, provideFormAttachViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(DeviceListForPhotoFragment fragment) {
    injectDeviceListForPhotoFragment(fragment);
  }

  @CanIgnoreReturnValue
  private DeviceListForPhotoFragment injectDeviceListForPhotoFragment(DeviceListForPhotoFragment instance) {
    // The base fragment's presenter slot takes the device list presenter; the attachment presenter
    // goes into its own field below.
    BaseFragment_MembersInjector.injectMPresenter(instance, deviceListForPhotoPresenterProvider.get());
    DeviceListForPhotoFragment_MembersInjector.injectPhotoAdapter(instance, providePsPhotoAdapterProvider.get());
    // These get calls return the same objects the presenter and adapter received, so the
    // fragment's fields refer to those objects.
    DeviceListForPhotoFragment_MembersInjector.injectPsInfos(instance, providePsInfoListProvider.get());
    DeviceListForPhotoFragment_MembersInjector.injectMonitorInfos(instance, provideMonitorInfoListProvider.get());
    DeviceListForPhotoFragment_MembersInjector.injectDgis(instance, provideDgiListProvider.get());
    // The view for this presenter comes from FormAttachModule, independently of the device list
    // view.
    DeviceListForPhotoFragment_MembersInjector.injectFormAttachPresenter(instance, formAttachPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DeviceListForPhotoModule deviceListForPhotoModule;

    private FormAttachModule formAttachModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder deviceListForPhotoModule(DeviceListForPhotoModule deviceListForPhotoModule) {
      // Each setter rejects null immediately with a NullPointerException; a repeated call
      // overwrites the earlier value.
      this.deviceListForPhotoModule = Preconditions.checkNotNull(deviceListForPhotoModule);
      return this;
    }

    public Builder formAttachModule(FormAttachModule formAttachModule) {
      this.formAttachModule = Preconditions.checkNotNull(formAttachModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DeviceListForPhotoComponent build() {
      // All three inputs are required; a missing one throws IllegalStateException naming its
      // class.
      Preconditions.checkBuilderRequirement(deviceListForPhotoModule, DeviceListForPhotoModule.class);
      Preconditions.checkBuilderRequirement(formAttachModule, FormAttachModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order matches the constructor: photo module, attachment module, then
      // AppComponent.
      return new DaggerDeviceListForPhotoComponent(deviceListForPhotoModule, formAttachModule, appComponent);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Wraps the lookup so that a null repository manager fails here with a NullPointerException.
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
