/*
 * Builds the object graph that gives a PersonFragment its PersonPresenter. The Builder collects a
 * PersonModule and an AppComponent, and build() passes both to the private constructor, which runs
 * initialize() once. initialize() wires a chain of providers: small adapters read shared objects
 * from the AppComponent, the module supplies the contract's Model and View, and DoubleCheck
 * wrappers make the model, view and presenter single instances per component. inject() then pulls
 * the presenter from that chain and stores it on the fragment.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.PersonModule;
import com.ralmedor.oment.di.module.PersonModule_ProvideLoginModelFactory;
import com.ralmedor.oment.di.module.PersonModule_ProvideLoginViewFactory;
import com.ralmedor.oment.mvp.contract.PersonContract;
import com.ralmedor.oment.mvp.model.PersonModel;
import com.ralmedor.oment.mvp.model.PersonModel_Factory;
import com.ralmedor.oment.mvp.presenter.PersonPresenter;
import com.ralmedor.oment.mvp.presenter.PersonPresenter_Factory;
import com.ralmedor.oment.mvp.ui.fragment.PersonFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPersonComponent implements PersonComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<PersonModel> personModelProvider;

  // The module's Model binding, fed by the cached PersonModel; this provider, not
  // personModelProvider, is the one the presenter receives.
  private Provider<PersonContract.Model> provideModelProvider;

  // The View comes from PersonModule rather than from the builder, and the wrapper keeps whatever
  // the module returns first.
  private Provider<PersonContract.View> provideViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // Cached per component instance, so a second inject() on the same component reuses the presenter
  // made by the first.
  private Provider<PersonPresenter> personPresenterProvider;

  private DaggerPersonComponent(PersonModule personModuleParam, AppComponent appComponentParam) {
    initialize(personModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters: each field is read as an argument by a later line, and a field not
  // yet assigned would be passed on as null. The adapters only store the AppComponent; its methods
  // run when an adapter's get() is called.
  @SuppressWarnings("unchecked")
  private void initialize(final PersonModule personModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // DoubleCheck memoizes: the first get() builds the PersonModel, and every later get() returns
    // that same object.
    this.personModelProvider = DoubleCheck.provider(PersonModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(PersonModule_ProvideLoginModelFactory.create(personModuleParam, personModelProvider));
    this.provideViewProvider = DoubleCheck.provider(PersonModule_ProvideLoginViewFactory.create(personModuleParam));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Application, RxErrorHandler and AppManager reach the presenter through uncached adapters, so
    // any fresh lookup goes back to the AppComponent.
    this.personPresenterProvider = DoubleCheck.provider(PersonPresenter_Factory.create(provideModelProvider, provideViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider));
  }

  @Override
  public void inject(PersonFragment fragment) {
    injectPersonFragment(fragment);
  }

  @CanIgnoreReturnValue
  private PersonFragment injectPersonFragment(PersonFragment instance) {
    // The presenter is created on the first get() and cached from then on. If fragments A and B
    // are injected from one component, A's call creates presenter P and B's call returns P as
    // well.
    BaseFragment_MembersInjector.injectMPresenter(instance, personPresenterProvider.get());
    // inject() drops this return value, which @CanIgnoreReturnValue marks as allowed.
    return instance;
  }

  // Setters reject null immediately and build() rejects any input that was never set, so the
  // constructor never receives null.
  public static final class Builder {
    private PersonModule personModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder personModule(PersonModule personModule) {
      // checkNotNull throws NullPointerException here for a null module, before any provider is
      // built.
      this.personModule = Preconditions.checkNotNull(personModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PersonComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. For
      // example, builder().appComponent(c).build() fails on this PersonModule check before
      // anything is constructed.
      Preconditions.checkBuilderRequirement(personModule, PersonModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPersonComponent(personModule, appComponent);
    }
  }

  // Adapts one AppComponent method to a Provider and caches nothing, so each get() calls
  // repositoryManager() again.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message instead of
      // being handed on.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter pattern, for application(); here it is used only as a presenter argument.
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

  // Same uncached adapter, for rxErrorHandler().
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

  // Same uncached adapter, for appManager().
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
