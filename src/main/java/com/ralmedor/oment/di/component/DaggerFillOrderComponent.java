/*
 * Connects a FillOrderActivity to its presenter, using a FillOrderModule instead of a bound view.
 * The module supplies both the contract-typed model, which wraps the concrete FillOrderModel, and
 * the contract view through its provide factories. The builder requires the module and an
 * AppComponent. initialize then chains repository manager, concrete model, module model and module
 * view, plus three AppComponent services, into a cached presenter. inject hands that presenter to
 * the activity.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.FillOrderModule;
import com.ralmedor.oment.di.module.FillOrderModule_ProvideMonitorInfoDetailModelFactory;
import com.ralmedor.oment.di.module.FillOrderModule_ProvideMonitorInfoDetailViewFactory;
import com.ralmedor.oment.mvp.contract.FillOrderContract;
import com.ralmedor.oment.mvp.model.FillOrderModel;
import com.ralmedor.oment.mvp.model.FillOrderModel_Factory;
import com.ralmedor.oment.mvp.presenter.FillOrderPresenter;
import com.ralmedor.oment.mvp.presenter.FillOrderPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.FillOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFillOrderComponent implements FillOrderComponent {
  // The only input FillOrderModel needs. This model takes no Gson or Application.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Cached concrete model. Only the module's model factory uses it; the presenter never reads it
  // directly.
  private Provider<FillOrderModel> fillOrderModelProvider;

  // Cached, so the module's model provide method runs at most once per component.
  private Provider<FillOrderContract.Model> provideModelProvider;

  // The view comes from the module, not the builder. It is cached, so the module is asked for it
  // only once per component.
  private Provider<FillOrderContract.View> provideViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FillOrderPresenter> fillOrderPresenterProvider;

  private DaggerFillOrderComponent(FillOrderModule fillOrderModuleParam,
      AppComponent appComponentParam) {
    initialize(fillOrderModuleParam, appComponentParam);
  }

  // Returns this class's own public Builder. Its constructor is private, so this method is the
  // only way to obtain one.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FillOrderModule fillOrderModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model chain has to be built in this order: repository manager, then concrete model, then
    // the module's contract wrapper. Each factory keeps the provider it is given at the moment of
    // creation, so a later assignment would leave it holding null.
    this.fillOrderModelProvider = DoubleCheck.provider(FillOrderModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(FillOrderModule_ProvideMonitorInfoDetailModelFactory.create(fillOrderModuleParam, fillOrderModelProvider));
    this.provideViewProvider = DoubleCheck.provider(FillOrderModule_ProvideMonitorInfoDetailViewFactory.create(fillOrderModuleParam));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // No raw cast is needed because the module already exposes the model as
    // FillOrderContract.Model. The factory takes, in order: model, view, Application, error
    // handler, app manager. Unlike the view-bound components, it takes no image loader or Gson.
    this.fillOrderPresenterProvider = DoubleCheck.provider(FillOrderPresenter_Factory.create(provideModelProvider, provideViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider));
  }

  @Override
  public void inject(FillOrderActivity activity) {
    injectFillOrderActivity(activity);
  }

  @CanIgnoreReturnValue
  private FillOrderActivity injectFillOrderActivity(FillOrderActivity instance) {
    // The cached presenter means repeated inject calls on one component all set the same presenter
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, fillOrderPresenterProvider.get());
    return instance;
  }

  // Both the module and the AppComponent are required; build supplies no default module.
  public static final class Builder {
    private FillOrderModule fillOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fillOrderModule(FillOrderModule fillOrderModule) {
      // Rejects null straight away with a NullPointerException.
      this.fillOrderModule = Preconditions.checkNotNull(fillOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FillOrderComponent build() {
      // Throws IllegalStateException naming FillOrderModule or AppComponent when either was never
      // set.
      Preconditions.checkBuilderRequirement(fillOrderModule, FillOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Passes the module first, matching the constructor's parameter order.
      return new DaggerFillOrderComponent(fillOrderModule, appComponent);
    }
  }

  // Asks the AppComponent again on every get and throws NullPointerException with the message
  // below if the result is null.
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

  // Pass-through for the app manager, the presenter's last argument here.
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
