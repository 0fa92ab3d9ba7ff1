/*
 * Wires two presenter stacks into one PsPhotoInfoFragment. PsPhotoInfoModule supplies a model,
 * view, presenter, adapter and info list, and FormAttachModule supplies a second model, view,
 * presenter and attachment list. Both model factories share the repository manager forwarded from
 * AppComponent, while only the FormAttach presenter also takes the RxErrorHandler. The builder
 * requires all three inputs, initialize wires the providers once, and inject fills five fragment
 * fields. Those fields come from cached providers, so repeated injection through one component
 * reuses the same objects.
 */
package com.ralmedor.hboperation.di.component;

import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.di.module.FormAttachModule;
import com.ralmedor.hboperation.di.module.FormAttachModule_ProvideAttachListFactory;
import com.ralmedor.hboperation.di.module.FormAttachModule_ProvideFormAttachModelFactory;
import com.ralmedor.hboperation.di.module.FormAttachModule_ProvideFormAttachViewFactory;
import com.ralmedor.hboperation.di.module.PsPhotoInfoModule;
import com.ralmedor.hboperation.di.module.PsPhotoInfoModule_ProvideInfoListFactory;
import com.ralmedor.hboperation.di.module.PsPhotoInfoModule_ProvideModelFactory;
import com.ralmedor.hboperation.di.module.PsPhotoInfoModule_ProvidePsPhotoAdapterFactory;
import com.ralmedor.hboperation.di.module.PsPhotoInfoModule_ProvideViewFactory;
import com.ralmedor.hboperation.mvp.contract.FormAttachContract;
import com.ralmedor.hboperation.mvp.contract.PsPhotoInfoContract;
import com.ralmedor.hboperation.mvp.model.FormAttachModel;
import com.ralmedor.hboperation.mvp.model.FormAttachModel_Factory;
import com.ralmedor.hboperation.mvp.model.PsPhotoInfoModel;
import com.ralmedor.hboperation.mvp.model.PsPhotoInfoModel_Factory;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter_Factory;
import com.ralmedor.hboperation.mvp.presenter.PsPhotoInfoPresenter;
import com.ralmedor.hboperation.mvp.presenter.PsPhotoInfoPresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.hboperation.mvp.ui.fragment.PsPhotoInfoFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.PsPhotoInfoFragment_MembersInjector;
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
public final class DaggerPsPhotoInfoComponent implements PsPhotoInfoComponent {
  // Shared by both model factories. It only forwards, so each get() asks AppComponent again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Assigned early but consumed only by the FormAttach presenter factory.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PsPhotoInfoModel> psPhotoInfoModelProvider;

  private Provider<PsPhotoInfoContract.Model> provideModelProvider;

  private Provider<PsPhotoInfoContract.View> provideViewProvider;

  private Provider<PsPhotoInfoPresenter> psPhotoInfoPresenterProvider;

  private Provider<List<PsInfo>> provideInfoListProvider;

  private Provider<PsPhotoAdapter> providePsPhotoAdapterProvider;

  private Provider<List<PsAttachVO>> provideAttachListProvider;

  private Provider<FormAttachModel> formAttachModelProvider;

  private Provider<FormAttachContract.Model> provideFormAttachModelProvider;

  private Provider<FormAttachContract.View> provideFormAttachViewProvider;

  private Provider<FormAttachPresenter> formAttachPresenterProvider;

  // Private; reached only through the builder, which has already checked all three arguments.
  private DaggerPsPhotoInfoComponent(PsPhotoInfoModule psPhotoInfoModuleParam, FormAttachModule formAttachModuleParam, AppComponent appComponentParam) {
    initialize(psPhotoInfoModuleParam, formAttachModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters wherever one field feeds another. The model must be assigned before its module
  // binding, the info list before the adapter, and both FormAttach bindings before the FormAttach
  // presenter. A field read before it is assigned would be captured as null by create().
  @SuppressWarnings("unchecked")
  private void initialize(final PsPhotoInfoModule psPhotoInfoModuleParam, final FormAttachModule formAttachModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.psPhotoInfoModelProvider = DoubleCheck.provider(PsPhotoInfoModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(PsPhotoInfoModule_ProvideModelFactory.create(psPhotoInfoModuleParam, psPhotoInfoModelProvider));
    this.provideViewProvider = DoubleCheck.provider(PsPhotoInfoModule_ProvideViewFactory.create(psPhotoInfoModuleParam));
    // Unlike the FormAttach presenter, this presenter is given only its model and view.
    this.psPhotoInfoPresenterProvider = DoubleCheck.provider(PsPhotoInfoPresenter_Factory.create(provideModelProvider, provideViewProvider));
    this.provideInfoListProvider = DoubleCheck.provider(PsPhotoInfoModule_ProvideInfoListFactory.create(psPhotoInfoModuleParam));
    // The adapter is built over the cached info list, so it and the fragment's psInfoList field
    // refer to one list object.
    this.providePsPhotoAdapterProvider = DoubleCheck.provider(PsPhotoInfoModule_ProvidePsPhotoAdapterFactory.create(psPhotoInfoModuleParam, provideInfoListProvider));
    // The attachment list is cached and is handed to the fragment directly; it is not passed to
    // the FormAttach presenter factory here.
    this.provideAttachListProvider = DoubleCheck.provider(FormAttachModule_ProvideAttachListFactory.create(formAttachModuleParam));
    this.formAttachModelProvider = DoubleCheck.provider(FormAttachModel_Factory.create(repositoryManagerProvider));
    this.provideFormAttachModelProvider = DoubleCheck.provider(FormAttachModule_ProvideFormAttachModelFactory.create(formAttachModuleParam, formAttachModelProvider));
    this.provideFormAttachViewProvider = DoubleCheck.provider(FormAttachModule_ProvideFormAttachViewFactory.create(formAttachModuleParam));
    // Takes the module's model and view plus the RxErrorHandler forwarded from AppComponent.
    this.formAttachPresenterProvider = DoubleCheck.provider(FormAttachPresenter_Factory.create(provideFormAttachModelProvider, provideFormAttachViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PsPhotoInfoFragment fragment) {
    injectPsPhotoInfoFragment(fragment);
  }

  // Sets five fields. The adapter is requested before the info list, but the list provider caches.
  // The list the adapter was built on and the one the fragment receives are therefore the same
  // object whatever the order.
  @CanIgnoreReturnValue
  private PsPhotoInfoFragment injectPsPhotoInfoFragment(PsPhotoInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, psPhotoInfoPresenterProvider.get());
    PsPhotoInfoFragment_MembersInjector.injectAdapter(instance, providePsPhotoAdapterProvider.get());
    PsPhotoInfoFragment_MembersInjector.injectPsInfoList(instance, provideInfoListProvider.get());
    PsPhotoInfoFragment_MembersInjector.injectFormAttachPresenter(instance, formAttachPresenterProvider.get());
    PsPhotoInfoFragment_MembersInjector.injectAttachVoList(instance, provideAttachListProvider.get());
    return instance;
  }

  // All three inputs are required; build() throws IllegalStateException for any that was never
  // set.
  public static final class Builder {
    private PsPhotoInfoModule psPhotoInfoModule;

    private FormAttachModule formAttachModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately with NullPointerException.
     */
    public Builder psPhotoInfoModule(PsPhotoInfoModule psPhotoInfoModule) {
      this.psPhotoInfoModule = Preconditions.checkNotNull(psPhotoInfoModule);
      return this;
    }

    /**
     * Null is rejected immediately with NullPointerException.
     */
    public Builder formAttachModule(FormAttachModule formAttachModule) {
      this.formAttachModule = Preconditions.checkNotNull(formAttachModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PsPhotoInfoComponent build() {
      Preconditions.checkBuilderRequirement(psPhotoInfoModule, PsPhotoInfoModule.class);
      Preconditions.checkBuilderRequirement(formAttachModule, FormAttachModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPsPhotoInfoComponent(psPhotoInfoModule, formAttachModule, appComponent);
    }
  }

  // Forwarders exist only for the two AppComponent bindings this graph uses: the repository
  // manager and the error handler.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent fails here with NullPointerException and this message.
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
}
