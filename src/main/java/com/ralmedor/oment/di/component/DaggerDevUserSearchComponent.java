/*
 * Wires the developer-user search screen from a DevUserSearchModule and the app-wide AppComponent.
 * The module supplies the model, view, user list, adapter and three strings, each cached by
 * DoubleCheck. AppComponent supplies the repository manager, error handler and Application on
 * demand. The adapter factory and the presenter factory receive the same cached list provider, so
 * the adapter, the presenter and the activity all hold one list object. inject fills the
 * activity's presenter, adapter, string and list fields from this graph.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.DevUserSearchModule;
import com.ralmedor.oment.di.module.DevUserSearchModule_ProvideAdapterFactory;
import com.ralmedor.oment.di.module.DevUserSearchModule_ProvideDataListFactory;
import com.ralmedor.oment.di.module.DevUserSearchModule_ProvideLoginIdFactory;
import com.ralmedor.oment.di.module.DevUserSearchModule_ProvideLoginModelFactory;
import com.ralmedor.oment.di.module.DevUserSearchModule_ProvideLoginViewFactory;
import com.ralmedor.oment.di.module.DevUserSearchModule_ProvideMobileFactory;
import com.ralmedor.oment.di.module.DevUserSearchModule_ProvideOrganNameFactory;
import com.ralmedor.oment.mvp.contract.DevUserSearchContract;
import com.ralmedor.oment.mvp.model.DevUserSearchModel;
import com.ralmedor.oment.mvp.model.DevUserSearchModel_Factory;
import com.ralmedor.oment.mvp.model.entity.SystemUserVO;
import com.ralmedor.oment.mvp.presenter.DevUserSearchPresenter;
import com.ralmedor.oment.mvp.presenter.DevUserSearchPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.DevUserSearchActivity;
import com.ralmedor.oment.mvp.ui.activity.DevUserSearchActivity_MembersInjector;
import com.ralmedor.oment.mvp.ui.adapter.DevUserSearchAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDevUserSearchComponent implements DevUserSearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Concrete model, cached so the module's contract-typed model provider wraps a single instance.
  private Provider<DevUserSearchModel> devUserSearchModelProvider;

  // Module-produced Model built from the concrete model provider; this is what the presenter
  // receives.
  private Provider<DevUserSearchContract.Model> provideModelProvider;

  private Provider<DevUserSearchContract.View> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  // One cached list shared by the adapter, the presenter and the activity, so items added through
  // one are visible to the others.
  private Provider<List<SystemUserVO.DataBean>> provideUserListProvider;

  private Provider<DevUserSearchAdapter> provideAdapterProvider;

  private Provider<DevUserSearchPresenter> devUserSearchPresenterProvider;

  // This and the next two strings are used only for field injection into the activity, not by the
  // presenter.
  private Provider<String> provideLoginIdProvider;

  private Provider<String> provideOrganNameProvider;

  private Provider<String> provideMobileProvider;

  private DaggerDevUserSearchComponent(DevUserSearchModule devUserSearchModuleParam,
      AppComponent appComponentParam) {
    // Builds providers only; the module's methods are not called until a get happens.
    initialize(devUserSearchModuleParam, appComponentParam);
  }

  // Unlike a builder typed as an interface, this Builder class is public, so callers use its own
  // setter methods directly.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DevUserSearchModule devUserSearchModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Each provider must be assigned before the line that passes it to a factory, or that factory
    // would capture null.
    this.devUserSearchModelProvider = DoubleCheck.provider(DevUserSearchModel_Factory.create(repositoryManagerProvider));
    // The module method takes the concrete model provider and exposes it as the contract type;
    // DoubleCheck makes that mapping happen once.
    this.provideModelProvider = DoubleCheck.provider(DevUserSearchModule_ProvideLoginModelFactory.create(devUserSearchModuleParam, devUserSearchModelProvider));
    this.provideViewProvider = DoubleCheck.provider(DevUserSearchModule_ProvideLoginViewFactory.create(devUserSearchModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The list must exist before the adapter provider, which is built over it on the next line.
    this.provideUserListProvider = DoubleCheck.provider(DevUserSearchModule_ProvideDataListFactory.create(devUserSearchModuleParam));
    this.provideAdapterProvider = DoubleCheck.provider(DevUserSearchModule_ProvideAdapterFactory.create(devUserSearchModuleParam, provideUserListProvider));
    // The presenter depends on the cached list and adapter, so the activity later receives these
    // same instances.
    this.devUserSearchPresenterProvider = DoubleCheck.provider(DevUserSearchPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, provideUserListProvider, provideAdapterProvider));
    // Assigned after the presenter because nothing in the presenter's graph needs these strings.
    this.provideLoginIdProvider = DoubleCheck.provider(DevUserSearchModule_ProvideLoginIdFactory.create(devUserSearchModuleParam));
    this.provideOrganNameProvider = DoubleCheck.provider(DevUserSearchModule_ProvideOrganNameFactory.create(devUserSearchModuleParam));
    this.provideMobileProvider = DoubleCheck.provider(DevUserSearchModule_ProvideMobileFactory.create(devUserSearchModuleParam));
  }

  @Override
  public void inject(DevUserSearchActivity activity) {
    injectDevUserSearchActivity(activity);
  }

  @CanIgnoreReturnValue
  private DevUserSearchActivity injectDevUserSearchActivity(DevUserSearchActivity instance) {
    // The presenter is fetched first; this first get builds the model, view, list and adapter, and
    // the later gets at the lines below return those cached objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, devUserSearchPresenterProvider.get());
    DevUserSearchActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    DevUserSearchActivity_MembersInjector.injectLoginId(instance, provideLoginIdProvider.get());
    DevUserSearchActivity_MembersInjector.injectOrganName(instance, provideOrganNameProvider.get());
    DevUserSearchActivity_MembersInjector.injectMobile(instance, provideMobileProvider.get());
    // Same list instance the adapter and presenter received, not a copy.
    DevUserSearchActivity_MembersInjector.injectUserList(instance, provideUserListProvider.get());
    return instance;
  }

  public static final class Builder {
    private DevUserSearchModule devUserSearchModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    public Builder devUserSearchModule(DevUserSearchModule devUserSearchModule) {
      this.devUserSearchModule = Preconditions.checkNotNull(devUserSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DevUserSearchComponent build() {
      // Throws IllegalStateException if either setter was skipped, before any provider is built.
      Preconditions.checkBuilderRequirement(devUserSearchModule, DevUserSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDevUserSearchComponent(devUserSearchModule, appComponent);
    }
  }

  // Forwards each get to AppComponent.repositoryManager with no caching; the concrete model
  // provider above is what caches the result.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds the presenter only.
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

  // Feeds the presenter only; each get asks AppComponent again.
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
