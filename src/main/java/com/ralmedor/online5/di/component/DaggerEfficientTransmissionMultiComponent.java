/*
 * Wires EfficientTransmissionMultiActivity. The Builder takes the view and AppComponent,
 * initialize links the providers once, and inject sets the activity's presenter and string map. A
 * single cached HashMap is passed to the model and injected into the activity, so both refer to
 * one map for the life of the component. The model draws on the repository manager, Gson and
 * Application. The presenter gets the model, the view and the error handler.
 */
package com.ralmedor.online5.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.di.module.EfficientTransmissionMultiModule_ProvideMapFactory;
import com.ralmedor.online5.mvp.contract.EfficientTransmissionMultiContract;
import com.ralmedor.online5.mvp.model.EfficientTransmissionMultiModel;
import com.ralmedor.online5.mvp.model.EfficientTransmissionMultiModel_Factory;
import com.ralmedor.online5.mvp.presenter.EfficientTransmissionMultiPresenter;
import com.ralmedor.online5.mvp.presenter.EfficientTransmissionMultiPresenter_Factory;
import com.ralmedor.online5.mvp.ui.activity.EfficientTransmissionMultiActivity;
import com.ralmedor.online5.mvp.ui.activity.EfficientTransmissionMultiActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.HashMap;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEfficientTransmissionMultiComponent implements EfficientTransmissionMultiComponent {
  // Feeds only the model, together with the Gson and Application providers. Each get() asks
  // AppComponent again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  // Passed straight to the presenter; the model does not receive it.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Cached map, so there is one instance per component, shared by the model and the activity.
  private Provider<HashMap<String, String>> provideMapProvider;

  // Cached on the first get(). Because it depends on the map, the map is created no later than the
  // model.
  private Provider<EfficientTransmissionMultiModel> efficientTransmissionMultiModelProvider;

  // Always the view instance that was handed to the Builder.
  private Provider<EfficientTransmissionMultiContract.View> viewProvider;

  private Provider<EfficientTransmissionMultiPresenter> efficientTransmissionMultiPresenterProvider;

  // Private, and reached only through build() once both inputs are set.
  private DaggerEfficientTransmissionMultiComponent(AppComponent appComponentParam, EfficientTransmissionMultiContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Returns a fresh Builder each time.
  public static EfficientTransmissionMultiComponent.Builder builder() {
    return new Builder();
  }

  // Each create call captures the provider fields as they are at that moment, so a provider must
  // be assigned before any line that uses it. Placing the model line above the map line, for
  // example, would give the model factory a null map provider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final EfficientTransmissionMultiContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.provideMapProvider = DoubleCheck.provider(EfficientTransmissionMultiModule_ProvideMapFactory.create());
    this.efficientTransmissionMultiModelProvider = DoubleCheck.provider(EfficientTransmissionMultiModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider, provideMapProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The raw cast passes the concrete model provider where the factory expects its model type.
    // The presenter is cached, like the model and the map.
    this.efficientTransmissionMultiPresenterProvider = DoubleCheck.provider(EfficientTransmissionMultiPresenter_Factory.create((Provider) efficientTransmissionMultiModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(EfficientTransmissionMultiActivity activity) {
    injectEfficientTransmissionMultiActivity(activity);
  }

  @CanIgnoreReturnValue
  private EfficientTransmissionMultiActivity injectEfficientTransmissionMultiActivity(EfficientTransmissionMultiActivity instance) {
    // Fetching the presenter already triggers creation of the model and map. The map get() below
    // then returns the same cached map the model was built from.
    BaseActivity_MembersInjector.injectMPresenter(instance, efficientTransmissionMultiPresenterProvider.get());
    EfficientTransmissionMultiActivity_MembersInjector.injectMap(instance, provideMapProvider.get());
    return instance;
  }

  // Both view and appComponent are required. Passing null to a setter throws NullPointerException,
  // and an unset value makes build() throw IllegalStateException naming its type.
  private static final class Builder implements EfficientTransmissionMultiComponent.Builder {
    private EfficientTransmissionMultiContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(EfficientTransmissionMultiContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EfficientTransmissionMultiComponent build() {
      Preconditions.checkBuilderRequirement(view, EfficientTransmissionMultiContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEfficientTransmissionMultiComponent(appComponent, view);
    }
  }

  // Calls AppComponent.repositoryManager() on every get() and throws NullPointerException with
  // this message on a null result. The three adapters below follow the same pattern.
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

  // Like the other adapters, it is first consulted when the presenter is built during inject.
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
