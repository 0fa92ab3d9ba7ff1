/*
 * Wires the monitor-info fragment. builder() collects a MonitorInfoModule and an AppComponent,
 * build() verifies both, and initialize links providers so that inject(MonitorInfoFragment) can
 * set the fragment's presenter and its DictionaryBean list. The MonitorInfoModel draws on the
 * app's repository manager and is passed through the module's Model binding. The presenter
 * combines that binding with the module's View and dictionary-list bindings, plus the application,
 * error handler and app manager from the AppComponent. Module-backed providers are memoized per
 * component, and nothing is constructed before the first inject.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.MonitorInfoModule;
import com.ralmedor.oment.di.module.MonitorInfoModule_ProvideDictionaryBeanListFactory;
import com.ralmedor.oment.di.module.MonitorInfoModule_ProvideMonitorInfoDetailModelFactory;
import com.ralmedor.oment.di.module.MonitorInfoModule_ProvideMonitorInfoDetailViewFactory;
import com.ralmedor.oment.mvp.contract.MonitorInfoContract;
import com.ralmedor.oment.mvp.model.MonitorInfoModel;
import com.ralmedor.oment.mvp.model.MonitorInfoModel_Factory;
import com.ralmedor.oment.mvp.presenter.MonitorInfoPresenter;
import com.ralmedor.oment.mvp.presenter.MonitorInfoPresenter_Factory;
import com.ralmedor.oment.mvp.ui.fragment.MonitorInfoFragment;
import com.ralmedor.oment.mvp.ui.fragment.MonitorInfoFragment_MembersInjector;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMonitorInfoComponent implements MonitorInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MonitorInfoModel> monitorInfoModelProvider;

  private Provider<MonitorInfoContract.Model> provideModelProvider;

  private Provider<MonitorInfoContract.View> provideViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // One memoized list per component: the presenter gets it via its factory and the fragment via
  // injectDictionaryBeans, so changes made through either reference are visible through the other.
  private Provider<List<DictionaryBean>> provideDictionaryBeanListProvider;

  // Memoized, so every fragment injected by this component receives the same presenter.
  private Provider<MonitorInfoPresenter> monitorInfoPresenterProvider;

  // Reached only from Builder.build(), after both arguments are known to be non-null.
  private DaggerMonitorInfoComponent(MonitorInfoModule monitorInfoModuleParam,
      AppComponent appComponentParam) {
    initialize(monitorInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The assignments build a dependency chain in order: the repository adapter feeds the model, the
  // model feeds the module's Model binding, and the presenter comes last because it takes six
  // providers. Since create copies the current field value, a provider used before its own
  // assignment would be passed as null.
  @SuppressWarnings("unchecked")
  private void initialize(final MonitorInfoModule monitorInfoModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.monitorInfoModelProvider = DoubleCheck.provider(MonitorInfoModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(MonitorInfoModule_ProvideMonitorInfoDetailModelFactory.create(monitorInfoModuleParam, monitorInfoModelProvider));
    this.provideViewProvider = DoubleCheck.provider(MonitorInfoModule_ProvideMonitorInfoDetailViewFactory.create(monitorInfoModuleParam));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // This same provider object is read by the presenter factory and by the fragment injection,
    // which is what makes both share one list.
    this.provideDictionaryBeanListProvider = DoubleCheck.provider(MonitorInfoModule_ProvideDictionaryBeanListFactory.create(monitorInfoModuleParam));
    this.monitorInfoPresenterProvider = DoubleCheck.provider(MonitorInfoPresenter_Factory.create(provideModelProvider, provideViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider, provideDictionaryBeanListProvider));
  }

  @Override
  public void inject(MonitorInfoFragment fragment) {
    injectMonitorInfoFragment(fragment);
  }

  // The presenter get runs first, and on the first call it also triggers the dictionary-list
  // provider. The second get then returns that cached list rather than a new one. Calling inject
  // on another fragment hands it the same presenter and list.
  @CanIgnoreReturnValue
  private MonitorInfoFragment injectMonitorInfoFragment(MonitorInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, monitorInfoPresenterProvider.get());
    MonitorInfoFragment_MembersInjector.injectDictionaryBeans(instance, provideDictionaryBeanListProvider.get());
    return instance;
  }

  // Each built component starts with empty caches, so nothing is shared between components created
  // through separate builders.
  public static final class Builder {
    private MonitorInfoModule monitorInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here rather than later in build(); a second call
     * overwrites the first.
     */
    public Builder monitorInfoModule(MonitorInfoModule monitorInfoModule) {
      this.monitorInfoModule = Preconditions.checkNotNull(monitorInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent raises IllegalStateException naming that type.
     */
    public MonitorInfoComponent build() {
      Preconditions.checkBuilderRequirement(monitorInfoModule, MonitorInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMonitorInfoComponent(monitorInfoModule, appComponent);
    }
  }

  // Forwards each get() straight to the AppComponent accessor without caching, and rejects a null
  // result with NullPointerException.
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

  // The app manager returned here is consumed only by the presenter factory.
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
