/*
 * Wires the disposal verification result screen from a DisposalVerifiedModule and the app-wide
 * AppComponent. The module supplies the model, view and two strings, and AppComponent supplies the
 * repository manager and error handler. Every module-backed provider is cached with DoubleCheck,
 * so each value is built at most once per component. inject gives the activity the presenter and
 * the two strings.
 */
package com.ralmedor.oment.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.di.module.DisposalVerifiedModule;
import com.ralmedor.oment.di.module.DisposalVerifiedModule_ProvideDisposalNumFactory;
import com.ralmedor.oment.di.module.DisposalVerifiedModule_ProvideLoginModelFactory;
import com.ralmedor.oment.di.module.DisposalVerifiedModule_ProvideLoginViewFactory;
import com.ralmedor.oment.di.module.DisposalVerifiedModule_ProvideTypeFactory;
import com.ralmedor.oment.mvp.contract.DisposalVerifiedContract;
import com.ralmedor.oment.mvp.model.DisposalVerifiedModel;
import com.ralmedor.oment.mvp.model.DisposalVerifiedModel_Factory;
import com.ralmedor.oment.mvp.presenter.DisposalVerifiedPresenter;
import com.ralmedor.oment.mvp.presenter.DisposalVerifiedPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.DisposalVerifiedActivity;
import com.ralmedor.oment.mvp.ui.activity.DisposalVerifiedActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDisposalVerifiedComponent implements DisposalVerifiedComponent {
  // Forwards to AppComponent on each get; the model provider built on it is what caches.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Concrete model, built once from the repository manager.
  private Provider<DisposalVerifiedModel> disposalVerifiedModelProvider;

  // Module-produced Model wrapping the concrete model; the presenter receives this one.
  private Provider<DisposalVerifiedContract.Model> provideLoginModelProvider;

  private Provider<DisposalVerifiedContract.View> provideLoginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // This string and the next come from the module and go only to activity fields.
  private Provider<String> provideTypeProvider;

  private Provider<String> provideDisposalNumProvider;

  private Provider<DisposalVerifiedPresenter> disposalVerifiedPresenterProvider;

  private DaggerDisposalVerifiedComponent(DisposalVerifiedModule disposalVerifiedModuleParam, AppComponent appComponentParam) {
    // Builds providers only; no module method runs until a get call.
    initialize(disposalVerifiedModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DisposalVerifiedModule disposalVerifiedModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Must be assigned after the repository manager provider, which it captures on creation.
    this.disposalVerifiedModelProvider = DoubleCheck.provider(DisposalVerifiedModel_Factory.create(repositoryManagerProvider));
    this.provideLoginModelProvider = DoubleCheck.provider(DisposalVerifiedModule_ProvideLoginModelFactory.create(disposalVerifiedModuleParam, disposalVerifiedModelProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(DisposalVerifiedModule_ProvideLoginViewFactory.create(disposalVerifiedModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // The presenter needs only the model, view and error handler, so the strings can be set up
    // after it.
    this.disposalVerifiedPresenterProvider = DoubleCheck.provider(DisposalVerifiedPresenter_Factory.create(provideLoginModelProvider, provideLoginViewProvider, rxErrorHandlerProvider));
    this.provideTypeProvider = DoubleCheck.provider(DisposalVerifiedModule_ProvideTypeFactory.create(disposalVerifiedModuleParam));
    this.provideDisposalNumProvider = DoubleCheck.provider(DisposalVerifiedModule_ProvideDisposalNumFactory.create(disposalVerifiedModuleParam));
  }

  @Override
  public void inject(DisposalVerifiedActivity activity) {
    injectDisposalVerifiedActivity(activity);
  }

  @CanIgnoreReturnValue
  private DisposalVerifiedActivity injectDisposalVerifiedActivity(DisposalVerifiedActivity instance) {
    // The first get builds the presenter together with its model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, disposalVerifiedPresenterProvider.get());
    // The type string goes into the activity's sourceType field and the disposal number into
    // disposalId; the provider names and field names differ, so follow these two lines when
    // renaming.
    DisposalVerifiedActivity_MembersInjector.injectSourceType(instance, provideTypeProvider.get());
    DisposalVerifiedActivity_MembersInjector.injectDisposalId(instance, provideDisposalNumProvider.get());
    return instance;
  }

  public static final class Builder {
    private DisposalVerifiedModule disposalVerifiedModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only entry point.
     */
    private Builder() {
    }

    public Builder disposalVerifiedModule(DisposalVerifiedModule disposalVerifiedModule) {
      this.disposalVerifiedModule = Preconditions.checkNotNull(disposalVerifiedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DisposalVerifiedComponent build() {
      // Throws IllegalStateException if the module or AppComponent was never set.
      Preconditions.checkBuilderRequirement(disposalVerifiedModule, DisposalVerifiedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Argument order matches the constructor: module first, then AppComponent.
      return new DaggerDisposalVerifiedComponent(disposalVerifiedModule, appComponent);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from AppComponent becomes a NullPointerException at get time.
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
      // The same null check applies to the error handler passed to the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

}
