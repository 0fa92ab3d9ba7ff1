/*
 * Builds, for a child-account management screen, one object graph from a ChildAccountManageModule
 * and the app-wide AppComponent. It then fills a ChildAccountManageActivity with the presenter,
 * adapter, child count and account list from that graph. Callers obtain a Builder through
 * builder(), set both inputs, call build() and then call inject(activity); the constructor wires
 * all providers once through initialize(). Providers wrapped in DoubleCheck create their object on
 * the first get() and return that same object afterwards, while the providers reading AppComponent
 * ask it again on every get().
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.ChildAccountManageModule;
import com.ralmedor.oment.di.module.ChildAccountManageModule_ProvideAccountAdapterFactory;
import com.ralmedor.oment.di.module.ChildAccountManageModule_ProvideChildAccountListFactory;
import com.ralmedor.oment.di.module.ChildAccountManageModule_ProvideChildCountFactory;
import com.ralmedor.oment.di.module.ChildAccountManageModule_ProvideLoginModelFactory;
import com.ralmedor.oment.di.module.ChildAccountManageModule_ProvideLoginViewFactory;
import com.ralmedor.oment.di.module.ChildAccountManageModule_ProvideOrganIdFactory;
import com.ralmedor.oment.mvp.contract.ChildAccountManageContract;
import com.ralmedor.oment.mvp.model.ChildAccountManageModel;
import com.ralmedor.oment.mvp.model.ChildAccountManageModel_Factory;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.presenter.ChildAccountManagePresenter;
import com.ralmedor.oment.mvp.presenter.ChildAccountManagePresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.ChildAccountManageActivity;
import com.ralmedor.oment.mvp.ui.activity.ChildAccountManageActivity_MembersInjector;
import com.ralmedor.oment.mvp.ui.adapter.ChildAccountItemAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerChildAccountManageComponent implements ChildAccountManageComponent {
  // Reads the repository manager from AppComponent on each get(); its only use here is the cached
  // model below.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ChildAccountManageModel> childAccountManageModelProvider;

  private Provider<ChildAccountManageContract.Model> provideLoginModelProvider;

  private Provider<ChildAccountManageContract.View> provideLoginViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // One cached list per component: the adapter, the presenter and the activity all receive this
  // same list object.
  private Provider<List<ChildAccountDetailVO.DataBean>> provideChildAccountListProvider;

  private Provider<ChildAccountItemAdapter> provideAccountAdapterProvider;

  private Provider<String> provideOrganIdProvider;

  private Provider<ChildAccountManagePresenter> childAccountManagePresenterProvider;

  // Nothing else in this component depends on the child count, so it is first created when
  // inject() asks for it.
  private Provider<Integer> provideChildCountProvider;

  // Reached only from Builder.build(), after both arguments have passed its non-null checks.
  private DaggerChildAccountManageComponent(ChildAccountManageModule childAccountManageModuleParam,
      AppComponent appComponentParam) {
    initialize(childAccountManageModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory stores the provider objects handed to create(), so every provider must be
  // assigned before the line that passes it on. Moving the presenter line above the list, adapter
  // or organ-id lines would give its factory null providers. No object is built here, since
  // DoubleCheck only creates a value on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ChildAccountManageModule childAccountManageModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.childAccountManageModelProvider = DoubleCheck.provider(ChildAccountManageModel_Factory.create(repositoryManagerProvider));
    this.provideLoginModelProvider = DoubleCheck.provider(ChildAccountManageModule_ProvideLoginModelFactory.create(childAccountManageModuleParam, childAccountManageModelProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(ChildAccountManageModule_ProvideLoginViewFactory.create(childAccountManageModuleParam));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Needs only the module, so it can be set up before the adapter that depends on it.
    this.provideChildAccountListProvider = DoubleCheck.provider(ChildAccountManageModule_ProvideChildAccountListFactory.create(childAccountManageModuleParam));
    // The adapter factory gets the cached list provider, so the adapter is built around the same
    // list that inject() later hands the activity.
    this.provideAccountAdapterProvider = DoubleCheck.provider(ChildAccountManageModule_ProvideAccountAdapterFactory.create(childAccountManageModuleParam, provideChildAccountListProvider));
    this.provideOrganIdProvider = DoubleCheck.provider(ChildAccountManageModule_ProvideOrganIdFactory.create(childAccountManageModuleParam));
    // The first get() on this provider also builds the model, view, list, adapter and organ id if
    // they do not exist yet; later calls return the same presenter.
    this.childAccountManagePresenterProvider = DoubleCheck.provider(ChildAccountManagePresenter_Factory.create(provideLoginModelProvider, provideLoginViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider, provideChildAccountListProvider, provideAccountAdapterProvider, provideOrganIdProvider));
    this.provideChildCountProvider = DoubleCheck.provider(ChildAccountManageModule_ProvideChildCountFactory.create(childAccountManageModuleParam));
  }

  @Override
  public void inject(ChildAccountManageActivity activity) {
    injectChildAccountManageActivity(activity);
  }

  // Sets four members in a fixed order. Fetching the presenter already creates the list and
  // adapter, so the following get() calls return those cached objects, not new ones. It returns
  // the same instance it was given, which inject() ignores.
  @CanIgnoreReturnValue
  private ChildAccountManageActivity injectChildAccountManageActivity(
      ChildAccountManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, childAccountManagePresenterProvider.get());
    ChildAccountManageActivity_MembersInjector.injectAdapter(instance, provideAccountAdapterProvider.get());
    ChildAccountManageActivity_MembersInjector.injectChildCount(instance, provideChildCountProvider.get());
    ChildAccountManageActivity_MembersInjector.injectAccountList(instance, provideChildAccountListProvider.get());
    return instance;
  }

  // Both setters reject null at once with NullPointerException, and a second call to a setter
  // replaces the earlier value. build() throws IllegalStateException naming the class of whichever
  // input was never set, checking the module before AppComponent. Each call to build() makes a new
  // component with its own cached objects.
  public static final class Builder {
    private ChildAccountManageModule childAccountManageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder childAccountManageModule(ChildAccountManageModule childAccountManageModule) {
      this.childAccountManageModule = Preconditions.checkNotNull(childAccountManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChildAccountManageComponent build() {
      Preconditions.checkBuilderRequirement(childAccountManageModule, ChildAccountManageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChildAccountManageComponent(childAccountManageModule, appComponent);
    }
  }

  // Turns one AppComponent method into a Provider: get() calls it every time, with no caching, and
  // throws NullPointerException with the given message if it returns null. The three classes after
  // it do the same for the application, the error handler and the app manager.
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
