/*
 * Builds the object graph for StationListFragment from a StationListModule and AppComponent. The
 * component's own model, view, station list, presenter and adapter are cached per component
 * through DoubleCheck. Repository manager, error handler, Application, image loader, app manager
 * and Gson are forwarded from AppComponent on every get(). The builder checks both inputs,
 * initialize wires providers in dependency order, and inject copies the presenter, the station
 * list and the adapter into the fragment.
 */
package com.ralmedor.hboperation.di.component;

import android.app.Application;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.di.module.StationListModule;
import com.ralmedor.hboperation.di.module.StationListModule_ProvideStationListAdapterFactory;
import com.ralmedor.hboperation.di.module.StationListModule_ProvideStationListFactory;
import com.ralmedor.hboperation.di.module.StationListModule_ProvideStationListModelFactory;
import com.ralmedor.hboperation.di.module.StationListModule_ProvideStationListViewFactory;
import com.ralmedor.hboperation.mvp.contract.StationListContract;
import com.ralmedor.hboperation.mvp.model.StationListModel;
import com.ralmedor.hboperation.mvp.model.StationListModel_Factory;
import com.ralmedor.hboperation.mvp.presenter.StationListPresenter;
import com.ralmedor.hboperation.mvp.presenter.StationListPresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.adapter.StationListAdapter;
import com.ralmedor.hboperation.mvp.ui.fragment.StationListFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.StationListFragment_MembersInjector;
import com.ralmedor.operate.model.station.StationBuildingListVo;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerStationListComponent implements StationListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<StationListModel> stationListModelProvider;

  private Provider<StationListContract.Model> provideStationListModelProvider;

  private Provider<StationListContract.View> provideStationListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Forwards to AppComponent.gson(). Of the three list components shown, only this presenter
  // receives a Gson.
  private Provider<Gson> gsonProvider;

  // Cached station list. The presenter, the adapter and the fragment's stations field all receive
  // this one object.
  private Provider<List<StationBuildingListVo>> provideStationListProvider;

  private Provider<StationListPresenter> stationListPresenterProvider;

  private Provider<StationListAdapter> provideStationListAdapterProvider;

  // Private; reached only via builder().build(), which has already rejected missing inputs.
  private DaggerStationListComponent(StationListModule stationListModuleParam, AppComponent appComponentParam) {
    initialize(stationListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider must be assigned before a later factory captures it. For example, the presenter
  // factory needs the model binding, view binding, five AppComponent forwarders and the list
  // provider, all of which are set above it. An unassigned field would be captured as null.
  @SuppressWarnings("unchecked")
  private void initialize(final StationListModule stationListModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Cached, so the StationListContract.Model binding below wraps a single model per component.
    this.stationListModelProvider = DoubleCheck.provider(StationListModel_Factory.create(repositoryManagerProvider));
    this.provideStationListModelProvider = DoubleCheck.provider(StationListModule_ProvideStationListModelFactory.create(stationListModuleParam, stationListModelProvider));
    this.provideStationListViewProvider = DoubleCheck.provider(StationListModule_ProvideStationListViewFactory.create(stationListModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Not cached here; each get() returns whatever AppComponent.gson() returns at that moment.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.provideStationListProvider = DoubleCheck.provider(StationListModule_ProvideStationListFactory.create(stationListModuleParam));
    // Eight providers go in. The presenter is created on the first get() and reused for every
    // later inject through this component.
    this.stationListPresenterProvider = DoubleCheck.provider(StationListPresenter_Factory.create(provideStationListModelProvider, provideStationListViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider, provideStationListProvider));
    // Shares the cached list provider with the presenter, so the adapter and the presenter operate
    // on one list.
    this.provideStationListAdapterProvider = DoubleCheck.provider(StationListModule_ProvideStationListAdapterFactory.create(stationListModuleParam, provideStationListProvider));
  }

  @Override
  public void inject(StationListFragment fragment) {
    injectStationListFragment(fragment);
  }

  // Sets the base-class presenter first, then the stations list, then the adapter. All three come
  // from cached providers, so a second inject through the same component gives the second fragment
  // the same objects.
  @CanIgnoreReturnValue
  private StationListFragment injectStationListFragment(StationListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, stationListPresenterProvider.get());
    StationListFragment_MembersInjector.injectStations(instance, provideStationListProvider.get());
    StationListFragment_MembersInjector.injectAdapter(instance, provideStationListAdapterProvider.get());
    return instance;
  }

  // Holds the two required inputs until build().
  public static final class Builder {
    private StationListModule stationListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately with NullPointerException.
     */
    public Builder stationListModule(StationListModule stationListModule) {
      this.stationListModule = Preconditions.checkNotNull(stationListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either input was not set; otherwise returns
     * a new component with fresh caches.
     */
    public StationListComponent build() {
      Preconditions.checkBuilderRequirement(stationListModule, StationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStationListComponent(stationListModule, appComponent);
    }
  }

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

  // Adapts AppComponent.gson() to a Provider for the presenter factory.
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from AppComponent throws NullPointerException here rather than reaching the
      // presenter.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
