/*
 * Builds the object graph for PortListFragment from a PortListModule and an AppComponent. The
 * module supplies the contract-typed model, the view, a List<PortVo> and a PortListAdapter made
 * over that list. AppComponent supplies the repository manager, error handler, application, image
 * loader and app manager. All of these feed a PortListPresenter. inject then sets the fragment's
 * presenter, ports and adapter. Every module-provided object and the presenter are cached per
 * component, so the fragment, the adapter and the presenter all work on one shared list.
 */
package com.ralmedor.hboperation.di.component;

import android.app.Application;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.di.module.PortListModule;
import com.ralmedor.hboperation.di.module.PortListModule_ProvidePortListAdapterFactory;
import com.ralmedor.hboperation.di.module.PortListModule_ProvidePortListFactory;
import com.ralmedor.hboperation.di.module.PortListModule_ProvidePortListModelFactory;
import com.ralmedor.hboperation.di.module.PortListModule_ProvidePortListViewFactory;
import com.ralmedor.hboperation.mvp.contract.PortListContract;
import com.ralmedor.hboperation.mvp.model.PortListModel;
import com.ralmedor.hboperation.mvp.model.PortListModel_Factory;
import com.ralmedor.hboperation.mvp.presenter.PortListPresenter;
import com.ralmedor.hboperation.mvp.presenter.PortListPresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.adapter.PortListAdapter;
import com.ralmedor.hboperation.mvp.ui.fragment.PortListFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.PortListFragment_MembersInjector;
import com.ralmedor.operate.model.port.PortVo;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPortListComponent implements PortListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PortListModel> portListModelProvider;

  // This is the module's contract-typed model built from the cached PortListModel. The presenter
  // receives this provider, not portListModelProvider directly.
  private Provider<PortListContract.Model> providePortListModelProvider;

  private Provider<PortListContract.View> providePortListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // This provider holds one List<PortVo> per component. The adapter, the presenter and the
  // fragment's ports field all get this same object, so an item added through any of them is seen
  // by the other two.
  private Provider<List<PortVo>> providePortListProvider;

  private Provider<PortListAdapter> providePortListAdapterProvider;

  private Provider<PortListPresenter> portListPresenterProvider;

  private DaggerPortListComponent(PortListModule portListModuleParam, AppComponent appComponentParam) {
    initialize(portListModuleParam, appComponentParam);
  }

  // Returns the concrete Builder, whose private constructor makes this method the only way to
  // obtain one.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PortListModule portListModuleParam, final AppComponent appComponentParam) {
    // Assignments follow dependency order. Each factory keeps the provider references it is given
    // at this moment, so a provider used later must already be set.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.portListModelProvider = DoubleCheck.provider(PortListModel_Factory.create(repositoryManagerProvider));
    // The module method gets the cached PortListModel through portListModelProvider, so the
    // contract model and the concrete model stay one object per component.
    this.providePortListModelProvider = DoubleCheck.provider(PortListModule_ProvidePortListModelFactory.create(portListModuleParam, portListModelProvider));
    this.providePortListViewProvider = DoubleCheck.provider(PortListModule_ProvidePortListViewFactory.create(portListModuleParam));
    // These four lookups into AppComponent are not wrapped in DoubleCheck. Each get() passes
    // straight through to the matching AppComponent method.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The list is assigned before the adapter because the adapter factory takes
    // providePortListProvider. Swapping these two lines would hand it null.
    this.providePortListProvider = DoubleCheck.provider(PortListModule_ProvidePortListFactory.create(portListModuleParam));
    this.providePortListAdapterProvider = DoubleCheck.provider(PortListModule_ProvidePortListAdapterFactory.create(portListModuleParam, providePortListProvider));
    // The presenter receives the adapter and the list from the same cached providers used for the
    // fragment's fields. It therefore holds the very objects the fragment injects.
    this.portListPresenterProvider = DoubleCheck.provider(PortListPresenter_Factory.create(providePortListModelProvider, providePortListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, providePortListAdapterProvider, providePortListProvider));
  }

  @Override
  public void inject(PortListFragment fragment) {
    injectPortListFragment(fragment);
  }

  @CanIgnoreReturnValue
  private PortListFragment injectPortListFragment(PortListFragment instance) {
    // The three fields are filled in this order. Because each provider caches its result, they end
    // up with one presenter, one list and one adapter, whichever get() first triggers their
    // creation.
    BaseFragment_MembersInjector.injectMPresenter(instance, portListPresenterProvider.get());
    PortListFragment_MembersInjector.injectPorts(instance, providePortListProvider.get());
    PortListFragment_MembersInjector.injectAdapter(instance, providePortListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PortListModule portListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder portListModule(PortListModule portListModule) {
      // Rejects a null module at once. A second call replaces the earlier module.
      this.portListModule = Preconditions.checkNotNull(portListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PortListComponent build() {
      // With no PortListModule this throws IllegalStateException before the AppComponent check
      // runs. A fresh component with fresh caches is made on each successful call.
      Preconditions.checkBuilderRequirement(portListModule, PortListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPortListComponent(portListModule, appComponent);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each of these adapters turns a null from AppComponent into a NullPointerException with
      // this message, rather than passing null into a factory.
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

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The application is fetched on each get() without caching. The presenter's provider is
      // cached, though, so this runs when the presenter is first built.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
