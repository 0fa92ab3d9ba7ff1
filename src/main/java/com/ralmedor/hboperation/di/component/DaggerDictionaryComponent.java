/*
 * Builds the graph that backs five form fragments with one dictionary presenter. The presenter is
 * cached once per component instance, so every fragment injected through the same component
 * receives the same presenter, tied to the one view that the module provides. Giving each fragment
 * its own presenter takes a separate component per fragment. initialize wires the model, the view,
 * the error handler and Gson into the presenter, creating each provider before those that take it.
 * Each inject method sets only the base fragment's presenter field.
 */
package com.ralmedor.hboperation.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.di.module.DictionaryModule;
import com.ralmedor.hboperation.di.module.DictionaryModule_ProvideDictionaryModelFactory;
import com.ralmedor.hboperation.di.module.DictionaryModule_ProvideDictionaryViewFactory;
import com.ralmedor.hboperation.mvp.contract.DictionaryContract;
import com.ralmedor.hboperation.mvp.model.DictionaryModel;
import com.ralmedor.hboperation.mvp.model.DictionaryModel_Factory;
import com.ralmedor.hboperation.mvp.presenter.DictionaryPresenter;
import com.ralmedor.hboperation.mvp.presenter.DictionaryPresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.fix.FormGasFixFragment1;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.fix.FormGasFixFragment2;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.fix.FormWaterFixFragment1;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.fix.FormWaterFixFragment2;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.standard.FormWaterStandardFragment2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDictionaryComponent implements DictionaryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached concrete model, exposed below through the contract type.
  private Provider<DictionaryModel> dictionaryModelProvider;

  private Provider<DictionaryContract.Model> provideDictionaryModelProvider;

  // Cached, so the module's view is fetched once and the presenter keeps that single view.
  private Provider<DictionaryContract.View> provideDictionaryViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Not cached; each get asks AppComponent for its Gson.
  private Provider<Gson> gsonProvider;

  private Provider<DictionaryPresenter> dictionaryPresenterProvider;

  private DaggerDictionaryComponent(DictionaryModule dictionaryModuleParam, AppComponent appComponentParam) {
    initialize(dictionaryModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DictionaryModule dictionaryModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.dictionaryModelProvider = DoubleCheck.provider(DictionaryModel_Factory.create(repositoryManagerProvider));
    this.provideDictionaryModelProvider = DoubleCheck.provider(DictionaryModule_ProvideDictionaryModelFactory.create(dictionaryModuleParam, dictionaryModelProvider));
    this.provideDictionaryViewProvider = DoubleCheck.provider(DictionaryModule_ProvideDictionaryViewFactory.create(dictionaryModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    // Takes Gson as a fourth input after the model, the view and the error handler.
    this.dictionaryPresenterProvider = DoubleCheck.provider(DictionaryPresenter_Factory.create(provideDictionaryModelProvider, provideDictionaryViewProvider, rxErrorHandlerProvider, gsonProvider));
  }

  @Override
  public void inject(FormWaterStandardFragment2 fragment) {
    // All five inject methods follow the same two-step path to the shared presenter.
    injectFormWaterStandardFragment2(fragment);
  }

  @CanIgnoreReturnValue
  private FormWaterStandardFragment2 injectFormWaterStandardFragment2(FormWaterStandardFragment2 instance) {
    // The same presenter object that the other four fragment types receive from this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, dictionaryPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FormWaterFixFragment1 fragment) {
    injectFormWaterFixFragment1(fragment);
  }

  @CanIgnoreReturnValue
  private FormWaterFixFragment1 injectFormWaterFixFragment1(FormWaterFixFragment1 instance) {
    // Receives the cached presenter; nothing else is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, dictionaryPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FormWaterFixFragment2 fragment) {
    injectFormWaterFixFragment2(fragment);
  }

  @CanIgnoreReturnValue
  private FormWaterFixFragment2 injectFormWaterFixFragment2(FormWaterFixFragment2 instance) {
    // Receives the shared presenter, so its calls go to the same view as the other fragments'
    // calls.
    BaseFragment_MembersInjector.injectMPresenter(instance, dictionaryPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FormGasFixFragment1 fragment) {
    injectFormGasFixFragment1(fragment);
  }

  @CanIgnoreReturnValue
  private FormGasFixFragment1 injectFormGasFixFragment1(FormGasFixFragment1 instance) {
    // Receives the shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, dictionaryPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FormGasFixFragment2 fragment) {
    injectFormGasFixFragment2(fragment);
  }

  @CanIgnoreReturnValue
  private FormGasFixFragment2 injectFormGasFixFragment2(FormGasFixFragment2 instance) {
    // Receives the shared presenter; a second component would be needed to give this fragment its
    // own.
    BaseFragment_MembersInjector.injectMPresenter(instance, dictionaryPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DictionaryModule dictionaryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dictionaryModule(DictionaryModule dictionaryModule) {
      // Null fails immediately; a later call overwrites an earlier one.
      this.dictionaryModule = Preconditions.checkNotNull(dictionaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DictionaryComponent build() {
      // Both inputs are required; a missing one throws IllegalStateException.
      Preconditions.checkBuilderRequirement(dictionaryModule, DictionaryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDictionaryComponent(dictionaryModule, appComponent);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent throws a NullPointerException with this message.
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
      // Applies the same null check to the error handler.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Applies the same null check to Gson, which the presenter receives on each creation.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
