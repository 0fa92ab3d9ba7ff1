/*
 * Builds the object graph for the history order list screen. A Builder takes a
 * HistoryOrderListModule and an AppComponent, initialize wires every provider once, and inject
 * hands a presenter and an adapter to the activity. App-level objects come through small adapter
 * classes that ask the AppComponent on each get(). Screen-level objects are wrapped in
 * DoubleCheck, so each is created on first use and then reused for the life of this component. The
 * presenter and the adapter draw on the same list provider, so both hold one list instance.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.oment.di.module.HistoryOrderListModule;
import com.ralmedor.oment.di.module.HistoryOrderListModule_ProvideLoginModelFactory;
import com.ralmedor.oment.di.module.HistoryOrderListModule_ProvideLoginViewFactory;
import com.ralmedor.oment.di.module.HistoryOrderListModule_ProvideMessageItemAdapterFactory;
import com.ralmedor.oment.di.module.HistoryOrderListModule_ProvideMessageListFactory;
import com.ralmedor.oment.mvp.contract.HistoryOrderListContract;
import com.ralmedor.oment.mvp.model.HistoryOrderListModel;
import com.ralmedor.oment.mvp.model.HistoryOrderListModel_Factory;
import com.ralmedor.oment.mvp.presenter.HistoryOrderListPresenter;
import com.ralmedor.oment.mvp.presenter.HistoryOrderListPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.HistoryOrderListActivity;
import com.ralmedor.oment.mvp.ui.activity.HistoryOrderListActivity_MembersInjector;
import com.ralmedor.oment.mvp.ui.adapter.HistoryOrderListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerHistoryOrderListComponent implements HistoryOrderListComponent {
  // Each provider field is assigned once in initialize, which only the constructor calls, and is
  // never reassigned afterwards.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<HistoryOrderListModel> historyOrderListModelProvider;

  private Provider<HistoryOrderListContract.Model> provideModelProvider;

  private Provider<HistoryOrderListContract.View> provideViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized, so the presenter and the adapter built from this one provider receive the very same
  // list object.
  private Provider<List<InvoiceOrder.DataBean>> provideDataListProvider;

  private Provider<HistoryOrderListPresenter> historyOrderListPresenterProvider;

  private Provider<HistoryOrderListAdapter> provideAdapterProvider;

  // Private so that instances come only from Builder.build, which has already checked that both
  // arguments are present.
  private DaggerHistoryOrderListComponent(HistoryOrderListModule historyOrderListModuleParam,
      AppComponent appComponentParam) {
    initialize(historyOrderListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each factory keeps the provider reference it is handed. A dependency
  // such as repositoryManagerProvider must therefore be assigned before the factory that takes it,
  // or that factory would hold null.
  @SuppressWarnings("unchecked")
  private void initialize(final HistoryOrderListModule historyOrderListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck memoizes with locking: the first get() builds the model through the repository
    // manager, and every later get() returns that same model.
    this.historyOrderListModelProvider = DoubleCheck.provider(HistoryOrderListModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(HistoryOrderListModule_ProvideLoginModelFactory.create(historyOrderListModuleParam, historyOrderListModelProvider));
    this.provideViewProvider = DoubleCheck.provider(HistoryOrderListModule_ProvideLoginViewFactory.create(historyOrderListModuleParam));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.provideDataListProvider = DoubleCheck.provider(HistoryOrderListModule_ProvideMessageListFactory.create(historyOrderListModuleParam));
    // The first get() on this provider pulls the whole chain: model, view, application, error
    // handler, app manager and list. Later calls return the same presenter.
    this.historyOrderListPresenterProvider = DoubleCheck.provider(HistoryOrderListPresenter_Factory.create(provideModelProvider, provideViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider, provideDataListProvider));
    this.provideAdapterProvider = DoubleCheck.provider(HistoryOrderListModule_ProvideMessageItemAdapterFactory.create(historyOrderListModuleParam, provideDataListProvider));
  }

  // Calling inject again, even on another activity, hands out the same presenter and adapter,
  // because both providers are memoized.
  @Override
  public void inject(HistoryOrderListActivity activity) {
    injectHistoryOrderListActivity(activity);
  }

  @CanIgnoreReturnValue
  private HistoryOrderListActivity injectHistoryOrderListActivity(
      HistoryOrderListActivity instance) {
    // Whichever of the presenter or adapter get() calls runs first creates the shared list; here
    // the presenter's does.
    BaseActivity_MembersInjector.injectMPresenter(instance, historyOrderListPresenterProvider.get());
    HistoryOrderListActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  // Both setters must be called before build. Calling a setter again replaces the earlier value.
  public static final class Builder {
    private HistoryOrderListModule historyOrderListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder historyOrderListModule(HistoryOrderListModule historyOrderListModule) {
      // checkNotNull throws NullPointerException at once for a null module, so a null value can
      // never reach build.
      this.historyOrderListModule = Preconditions.checkNotNull(historyOrderListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HistoryOrderListComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if its setter
      // was never called.
      Preconditions.checkBuilderRequirement(historyOrderListModule, HistoryOrderListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHistoryOrderListComponent(historyOrderListModule, appComponent);
    }
  }

  // Adapts one AppComponent method to Provider. It is not memoized, so each get() asks the
  // AppComponent again and throws NullPointerException with the given message if that returns
  // null.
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

  // Same adapter pattern for the Application, used only as a presenter dependency here.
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

  // Same adapter pattern for the error handler; the presenter receives whatever the AppComponent
  // returns when the presenter is first built.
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

  // Same adapter pattern for the app manager, again read only once through the memoized presenter.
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
