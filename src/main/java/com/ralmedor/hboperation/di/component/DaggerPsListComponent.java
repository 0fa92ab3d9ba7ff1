/*
 * Builds the object graph for PsListFragment. The builder collects a PsListModule and the app-wide
 * AppComponent, the constructor wires every provider once, and inject later copies the presenter,
 * the item list and the adapter into the fragment's fields. Providers for objects owned by this
 * component are wrapped in DoubleCheck. Each of those creates its object on the first get() and
 * returns that same object for the life of this component. Providers that forward to AppComponent
 * are not cached here and ask AppComponent again on every get().
 */
package com.ralmedor.hboperation.di.component;

import android.app.Application;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.di.module.PsListModule;
import com.ralmedor.hboperation.di.module.PsListModule_ProvidePsListAdapterFactory;
import com.ralmedor.hboperation.di.module.PsListModule_ProvidePsListFactory;
import com.ralmedor.hboperation.di.module.PsListModule_ProvidePsListModelFactory;
import com.ralmedor.hboperation.di.module.PsListModule_ProvidePsListViewFactory;
import com.ralmedor.hboperation.mvp.contract.PsListContract;
import com.ralmedor.hboperation.mvp.model.PsListModel;
import com.ralmedor.hboperation.mvp.model.PsListModel_Factory;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;
import com.ralmedor.hboperation.mvp.presenter.PsListPresenter;
import com.ralmedor.hboperation.mvp.presenter.PsListPresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.adapter.PsListAdapter;
import com.ralmedor.hboperation.mvp.ui.fragment.PsListFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.PsListFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPsListComponent implements PsListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PsListModel> psListModelProvider;

  private Provider<PsListContract.Model> providePsListModelProvider;

  private Provider<PsListContract.View> providePsListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached item list. The same instance feeds the presenter factory, the adapter factory and the
  // fragment's injected field, so all three refer to one list object.
  private Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> providePsListProvider;

  private Provider<PsListPresenter> psListPresenterProvider;

  private Provider<PsListAdapter> providePsListAdapterProvider;

  // Private and reached only through builder().build(), which has already rejected a missing or
  // null module or AppComponent.
  private DaggerPsListComponent(PsListModule psListModuleParam, AppComponent appComponentParam) {
    initialize(psListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assigns providers in dependency order. Each factory's create() captures the provider reference
  // it is given at that moment, so a field that is still unassigned would be captured as null. No
  // instance is requested here; objects are built on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final PsListModule psListModuleParam, final AppComponent appComponentParam) {
    // Not wrapped in DoubleCheck, so the repository manager's lifetime is whatever AppComponent
    // gives; this provider only forwards the call.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is built from the repository manager and cached, so the PsListContract.Model
    // binding below wraps one model instance per component.
    this.psListModelProvider = DoubleCheck.provider(PsListModel_Factory.create(repositoryManagerProvider));
    this.providePsListModelProvider = DoubleCheck.provider(PsListModule_ProvidePsListModelFactory.create(psListModuleParam, psListModelProvider));
    this.providePsListViewProvider = DoubleCheck.provider(PsListModule_ProvidePsListViewFactory.create(psListModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.providePsListProvider = DoubleCheck.provider(PsListModule_ProvidePsListFactory.create(psListModuleParam));
    // The presenter takes seven providers, including the list provider assigned just above, which
    // is why this line must follow it. It is cached, so repeated inject calls on this component
    // hand out the same presenter.
    this.psListPresenterProvider = DoubleCheck.provider(PsListPresenter_Factory.create(providePsListModelProvider, providePsListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, providePsListProvider));
    // The adapter factory receives the same cached list provider as the presenter, so the adapter
    // and the presenter work on one list instance.
    this.providePsListAdapterProvider = DoubleCheck.provider(PsListModule_ProvidePsListAdapterFactory.create(psListModuleParam, providePsListProvider));
  }

  @Override
  public void inject(PsListFragment fragment) {
    injectPsListFragment(fragment);
  }

  // Fills the base-class presenter field first, then the list, then the adapter. Every provider
  // used here caches, so each inject call on one component gets the same objects. For example,
  // injecting two fragments would run the presenter factory once and give both fragments that
  // single presenter.
  @CanIgnoreReturnValue
  private PsListFragment injectPsListFragment(PsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, psListPresenterProvider.get());
    PsListFragment_MembersInjector.injectPsInfoList(instance, providePsListProvider.get());
    PsListFragment_MembersInjector.injectAdapter(instance, providePsListAdapterProvider.get());
    return instance;
  }

  // Both setters must be called before build(), in any order.
  public static final class Builder {
    private PsListModule psListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here rather than failing later inside build().
     */
    public Builder psListModule(PsListModule psListModule) {
      this.psListModule = Preconditions.checkNotNull(psListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either input was never set. Each successful
     * call returns a new component with its own cached objects.
     */
    public PsListComponent build() {
      Preconditions.checkBuilderRequirement(psListModule, PsListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPsListComponent(psListModule, appComponent);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider so factories can take it like any other
  // dependency.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message at the moment of
      // get(), instead of a null being injected downstream.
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
