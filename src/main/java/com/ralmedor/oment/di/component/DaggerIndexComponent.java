/*
 * Builds the object graph for the index fragment from an IndexModule and an AppComponent. It
 * injects a presenter plus four time strings supplied by the module. App-level objects are read
 * through adapters that call the AppComponent on each get(). Everything the module or the model
 * factory produces is memoized with DoubleCheck. So the presenter and the four strings are
 * computed on the first inject and then reused for as long as this component instance is kept.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.IndexModule;
import com.ralmedor.oment.di.module.IndexModule_ProvideIndexModelFactory;
import com.ralmedor.oment.di.module.IndexModule_ProvideIndexViewFactory;
import com.ralmedor.oment.di.module.IndexModule_ProvideLastMonthBeginTimeFactory;
import com.ralmedor.oment.di.module.IndexModule_ProvideLastMonthEndTimeFactory;
import com.ralmedor.oment.di.module.IndexModule_ProvideNowMonthBeginTimeFactory;
import com.ralmedor.oment.di.module.IndexModule_ProvideNowMonthEndTimeFactory;
import com.ralmedor.oment.mvp.contract.IndexContract;
import com.ralmedor.oment.mvp.model.IndexModel;
import com.ralmedor.oment.mvp.model.IndexModel_Factory;
import com.ralmedor.oment.mvp.presenter.IndexPresenter;
import com.ralmedor.oment.mvp.presenter.IndexPresenter_Factory;
import com.ralmedor.oment.mvp.ui.fragment.IndexFragment;
import com.ralmedor.oment.mvp.ui.fragment.IndexFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerIndexComponent implements IndexComponent {
  // Each provider field is set once in initialize and never reassigned.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<IndexModel> indexModelProvider;

  private Provider<IndexContract.Model> provideModelProvider;

  private Provider<IndexContract.View> provideViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // Not memoized; the presenter factory is the only consumer, and it reads Gson once when the
  // presenter is first built.
  private Provider<Gson> gsonProvider;

  private Provider<IndexPresenter> indexPresenterProvider;

  // The four time-string providers are memoized. Each string is computed by the module at first
  // injection and stays fixed while this component lives, so a later inject receives the same four
  // values.
  private Provider<String> provideLastMonthStartTimeProvider;

  private Provider<String> provideLastMonthEndTimeProvider;

  private Provider<String> provideNowMonthStartTimeProvider;

  private Provider<String> provideNowMonthEndTimeProvider;

  // Private; instances come only from Builder.build after both arguments have been checked.
  private DaggerIndexComponent(IndexModule indexModuleParam, AppComponent appComponentParam) {
    initialize(indexModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters because each factory stores the provider reference it receives.
  // repositoryManagerProvider must precede indexModelProvider, which must precede
  // provideModelProvider, and the five presenter inputs must all be assigned before the presenter
  // factory.
  @SuppressWarnings("unchecked")
  private void initialize(final IndexModule indexModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.indexModelProvider = DoubleCheck.provider(IndexModel_Factory.create(repositoryManagerProvider));
    // Wraps the concrete IndexModel as the contract Model type through the module, memoized so
    // model and presenter see one instance.
    this.provideModelProvider = DoubleCheck.provider(IndexModule_ProvideIndexModelFactory.create(indexModuleParam, indexModelProvider));
    this.provideViewProvider = DoubleCheck.provider(IndexModule_ProvideIndexViewFactory.create(indexModuleParam));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    // The first get() builds model, view and presenter together. The application, error handler,
    // app manager and Gson are read from the AppComponent at that moment.
    this.indexPresenterProvider = DoubleCheck.provider(IndexPresenter_Factory.create(provideModelProvider, provideViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider, gsonProvider));
    // The four time factories depend only on the module, so they can be assigned after the
    // presenter without affecting it.
    this.provideLastMonthStartTimeProvider = DoubleCheck.provider(IndexModule_ProvideLastMonthBeginTimeFactory.create(indexModuleParam));
    this.provideLastMonthEndTimeProvider = DoubleCheck.provider(IndexModule_ProvideLastMonthEndTimeFactory.create(indexModuleParam));
    this.provideNowMonthStartTimeProvider = DoubleCheck.provider(IndexModule_ProvideNowMonthBeginTimeFactory.create(indexModuleParam));
    this.provideNowMonthEndTimeProvider = DoubleCheck.provider(IndexModule_ProvideNowMonthEndTimeFactory.create(indexModuleParam));
  }

  // Injecting a second fragment with the same component gives it the same presenter and the same
  // four strings.
  @Override
  public void inject(IndexFragment fragment) {
    injectIndexFragment(fragment);
  }

  @CanIgnoreReturnValue
  private IndexFragment injectIndexFragment(IndexFragment instance) {
    // The presenter goes first, then the four strings. No string depends on the presenter, so
    // their relative order only affects when each module method first runs.
    BaseFragment_MembersInjector.injectMPresenter(instance, indexPresenterProvider.get());
    IndexFragment_MembersInjector.injectLastMonthStartTime(instance, provideLastMonthStartTimeProvider.get());
    IndexFragment_MembersInjector.injectLastMonthEndTime(instance, provideLastMonthEndTimeProvider.get());
    IndexFragment_MembersInjector.injectNowMonthStartTime(instance, provideNowMonthStartTimeProvider.get());
    IndexFragment_MembersInjector.injectNowMonthEndTime(instance, provideNowMonthEndTimeProvider.get());
    return instance;
  }

  // Holds the two required inputs until build; both setters must be called first.
  public static final class Builder {
    private IndexModule indexModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder indexModule(IndexModule indexModule) {
      // checkNotNull throws NullPointerException immediately for a null module rather than
      // deferring the failure to build.
      this.indexModule = Preconditions.checkNotNull(indexModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IndexComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming IndexModule or AppComponent if
      // its setter was never called.
      Preconditions.checkBuilderRequirement(indexModule, IndexModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIndexComponent(indexModule, appComponent);
    }
  }

  // Adapts AppComponent.repositoryManager() to Provider. Each get() calls it again, and a null
  // result raises NullPointerException with the given message.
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

  // Same unmemoized adapter pattern for the Application.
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

  // Same adapter pattern for the error handler.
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

  // Same adapter pattern for the app manager.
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

  // Same adapter pattern for Gson, which only the presenter consumes here.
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
}
