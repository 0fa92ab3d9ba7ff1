/*
 * Builds the object graph for PortListForPhotoFragment, which receives two presenters.
 * PortListForPhotoModule supplies a contract model, the view, a List<PsInfo>, a PsPhotoAdapter
 * over that list and a List<PortVo>, which together build a PortListForPhotoPresenter.
 * FormAttachModule separately supplies a model and a view for a FormAttachPresenter. Both
 * presenters draw on the one repository-manager provider and the one error-handler provider from
 * AppComponent. Every module object and both presenters are cached per component, so the fragment,
 * the photo adapter and the photo presenter share one PsInfo list, and the fragment and the photo
 * presenter share one port list.
 */
package com.ralmedor.hboperation.di.component;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.di.module.FormAttachModule;
import com.ralmedor.hboperation.di.module.FormAttachModule_ProvideFormAttachModelFactory;
import com.ralmedor.hboperation.di.module.FormAttachModule_ProvideFormAttachViewFactory;
import com.ralmedor.hboperation.di.module.PortListForPhotoModule;
import com.ralmedor.hboperation.di.module.PortListForPhotoModule_ProvidePortListFactory;
import com.ralmedor.hboperation.di.module.PortListForPhotoModule_ProvidePortListForPhotoModelFactory;
import com.ralmedor.hboperation.di.module.PortListForPhotoModule_ProvidePortListForPhotoViewFactory;
import com.ralmedor.hboperation.di.module.PortListForPhotoModule_ProvidePsInfoListFactory;
import com.ralmedor.hboperation.di.module.PortListForPhotoModule_ProvidePsPhotoAdapterFactory;
import com.ralmedor.hboperation.mvp.contract.FormAttachContract;
import com.ralmedor.hboperation.mvp.contract.PortListForPhotoContract;
import com.ralmedor.hboperation.mvp.model.FormAttachModel;
import com.ralmedor.hboperation.mvp.model.FormAttachModel_Factory;
import com.ralmedor.hboperation.mvp.model.PortListForPhotoModel;
import com.ralmedor.hboperation.mvp.model.PortListForPhotoModel_Factory;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter_Factory;
import com.ralmedor.hboperation.mvp.presenter.PortListForPhotoPresenter;
import com.ralmedor.hboperation.mvp.presenter.PortListForPhotoPresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.hboperation.mvp.ui.fragment.PortListForPhotoFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.PortListForPhotoFragment_MembersInjector;
import com.ralmedor.operate.model.port.PortVo;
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
public final class DaggerPortListForPhotoComponent implements PortListForPhotoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // This concrete model feeds only the photo module's contract binding below. The form-attach side
  // builds its own FormAttachModel from the same repository provider.
  private Provider<PortListForPhotoModel> portListForPhotoModelProvider;

  private Provider<PortListForPhotoContract.Model> providePortListForPhotoModelProvider;

  private Provider<PortListForPhotoContract.View> providePortListForPhotoViewProvider;

  // This cached list is the one object handed to the photo adapter, the photo presenter and the
  // fragment's psInfos field. Edits made through any of them appear in the others.
  private Provider<List<PsInfo>> providePsInfoListProvider;

  private Provider<PsPhotoAdapter> providePsPhotoAdapterProvider;

  // This port list goes to the photo presenter and the fragment's ports field, but not to the
  // adapter, which is built only from the PsInfo list.
  private Provider<List<PortVo>> providePortListProvider;

  private Provider<PortListForPhotoPresenter> portListForPhotoPresenterProvider;

  private Provider<FormAttachModel> formAttachModelProvider;

  private Provider<FormAttachContract.Model> provideFormAttachModelProvider;

  private Provider<FormAttachContract.View> provideFormAttachViewProvider;

  // This second presenter needs only its model, its view and the error handler. It does not depend
  // on any provider from the photo module.
  private Provider<FormAttachPresenter> formAttachPresenterProvider;

  private DaggerPortListForPhotoComponent(PortListForPhotoModule portListForPhotoModuleParam, FormAttachModule formAttachModuleParam, AppComponent appComponentParam) {
    initialize(portListForPhotoModuleParam, formAttachModuleParam, appComponentParam);
  }

  // A private constructor on Builder makes this method the only entry point. All three arguments
  // must be supplied before build().
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PortListForPhotoModule portListForPhotoModuleParam, final FormAttachModule formAttachModuleParam, final AppComponent appComponentParam) {
    // The AppComponent lookups come first because both presenter chains below use them. Each
    // factory keeps the provider references it is given at this moment, so an unassigned field
    // would reach it as null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The repository-manager provider is shared by both model factories. Each model is still a
    // separate cached object.
    this.portListForPhotoModelProvider = DoubleCheck.provider(PortListForPhotoModel_Factory.create(repositoryManagerProvider));
    this.providePortListForPhotoModelProvider = DoubleCheck.provider(PortListForPhotoModule_ProvidePortListForPhotoModelFactory.create(portListForPhotoModuleParam, portListForPhotoModelProvider));
    this.providePortListForPhotoViewProvider = DoubleCheck.provider(PortListForPhotoModule_ProvidePortListForPhotoViewFactory.create(portListForPhotoModuleParam));
    // The PsInfo list is assigned before the adapter because the adapter factory on the next line
    // takes it. Reversing them would give that factory a null provider.
    this.providePsInfoListProvider = DoubleCheck.provider(PortListForPhotoModule_ProvidePsInfoListFactory.create(portListForPhotoModuleParam));
    this.providePsPhotoAdapterProvider = DoubleCheck.provider(PortListForPhotoModule_ProvidePsPhotoAdapterFactory.create(portListForPhotoModuleParam, providePsInfoListProvider));
    this.providePortListProvider = DoubleCheck.provider(PortListForPhotoModule_ProvidePortListFactory.create(portListForPhotoModuleParam));
    // Nine providers are passed here. The adapter and the PsInfo list are the same cached objects
    // later injected into the fragment, so the presenter and the fragment act on identical
    // instances.
    this.portListForPhotoPresenterProvider = DoubleCheck.provider(PortListForPhotoPresenter_Factory.create(providePortListForPhotoModelProvider, providePortListForPhotoViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, providePsPhotoAdapterProvider, providePortListProvider, providePsInfoListProvider));
    // The form-attach chain is built after the photo chain but uses none of its fields. It could
    // move as a block, provided it stays after the AppComponent lookups.
    this.formAttachModelProvider = DoubleCheck.provider(FormAttachModel_Factory.create(repositoryManagerProvider));
    this.provideFormAttachModelProvider = DoubleCheck.provider(FormAttachModule_ProvideFormAttachModelFactory.create(formAttachModuleParam, formAttachModelProvider));
    this.provideFormAttachViewProvider = DoubleCheck.provider(FormAttachModule_ProvideFormAttachViewFactory.create(formAttachModuleParam));
    // This presenter reuses rxErrorHandlerProvider, which is uncached. Each creation asks
    // AppComponent again, but DoubleCheck here makes that happen once per component.
    this.formAttachPresenterProvider = DoubleCheck.provider(FormAttachPresenter_Factory.create(provideFormAttachModelProvider, provideFormAttachViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PortListForPhotoFragment fragment) {
    injectPortListForPhotoFragment(fragment);
  }

  @CanIgnoreReturnValue
  private PortListForPhotoFragment injectPortListForPhotoFragment(PortListForPhotoFragment instance) {
    // Field injection runs in this order. Caching means the photoAdapter and psInfos set below are
    // the same objects the presenter was constructed with, whichever get() creates them first.
    BaseFragment_MembersInjector.injectMPresenter(instance, portListForPhotoPresenterProvider.get());
    PortListForPhotoFragment_MembersInjector.injectPhotoAdapter(instance, providePsPhotoAdapterProvider.get());
    PortListForPhotoFragment_MembersInjector.injectPorts(instance, providePortListProvider.get());
    PortListForPhotoFragment_MembersInjector.injectPsInfos(instance, providePsInfoListProvider.get());
    // The second presenter is injected last. It comes from the FormAttachModule chain, so a
    // missing FormAttachModule would already have stopped build().
    PortListForPhotoFragment_MembersInjector.injectFormAttachPresenter(instance, formAttachPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PortListForPhotoModule portListForPhotoModule;

    private FormAttachModule formAttachModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder portListForPhotoModule(PortListForPhotoModule portListForPhotoModule) {
      // Null is rejected here with a NullPointerException. Calling the setter again replaces the
      // earlier module.
      this.portListForPhotoModule = Preconditions.checkNotNull(portListForPhotoModule);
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

    public PortListForPhotoComponent build() {
      // The checks run in this order. With several arguments absent, the IllegalStateException
      // names PortListForPhotoModule first, then FormAttachModule, then AppComponent.
      Preconditions.checkBuilderRequirement(portListForPhotoModule, PortListForPhotoModule.class);
      Preconditions.checkBuilderRequirement(formAttachModule, FormAttachModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPortListForPhotoComponent(portListForPhotoModule, formAttachModule, appComponent);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with this message. The same happens for the other
      // AppComponent lookups below.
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
      // The error handler is looked up on each get(). Both presenters reach it through this one
      // provider instance.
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Not cached. The photo presenter is cached, so this is read when that presenter is first
      // built.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Turns a null app manager into a NullPointerException carrying this message instead of
      // passing null to the presenter factory.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
