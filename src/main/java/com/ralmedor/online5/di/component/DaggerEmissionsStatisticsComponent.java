/*
 * Wires the emissions statistics fragment to one presenter per component. Forwarding providers
 * expose the AppComponent's repository manager, Gson, Application and error handler. The first
 * three build a memoized model. The presenter takes that model, the view given to the builder, the
 * error handler and Gson again. Callers must set the view and the AppComponent, call build(), and
 * call inject before the fragment touches its presenter.
 */
package com.ralmedor.online5.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.mvp.contract.EmissionsStatisticsContract;
import com.ralmedor.online5.mvp.model.EmissionsStatisticsModel;
import com.ralmedor.online5.mvp.model.EmissionsStatisticsModel_Factory;
import com.ralmedor.online5.mvp.presenter.EmissionsStatisticsPresenter;
import com.ralmedor.online5.mvp.presenter.EmissionsStatisticsPresenter_Factory;
import com.ralmedor.online5.mvp.ui.fragment.EmissionsStatisticsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEmissionsStatisticsComponent implements EmissionsStatisticsComponent {
  // This provider and the three after it forward to AppComponent on every get() and cache nothing
  // themselves.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Read by both the model factory and the presenter factory, so both use whatever Gson the
  // AppComponent returns.
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // DoubleCheck makes this build the model once per component and return that instance thereafter.
  private Provider<EmissionsStatisticsModel> emissionsStatisticsModelProvider;

  // Wraps the builder's view unchanged; it is never null since the builder's setter rejects null.
  private Provider<EmissionsStatisticsContract.View> viewProvider;

  // Memoized: two injects through one component end with the same presenter.
  private Provider<EmissionsStatisticsPresenter> emissionsStatisticsPresenterProvider;

  // Private; only build() calls it, after both arguments are checked.
  private DaggerEmissionsStatisticsComponent(AppComponent appComponentParam, EmissionsStatisticsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static EmissionsStatisticsComponent.Builder builder() {
    return new Builder();
  }

  // Each provider must be assigned before any line that passes it to a factory, because the
  // factory keeps the reference it is given; reordering would leave a factory holding null.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final EmissionsStatisticsContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.emissionsStatisticsModelProvider = DoubleCheck.provider(EmissionsStatisticsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The raw cast drops generics so the concrete model provider fits the presenter factory's
    // model parameter; Gson is passed here as a fourth argument beyond the model, view and error
    // handler.
    this.emissionsStatisticsPresenterProvider = DoubleCheck.provider(EmissionsStatisticsPresenter_Factory.create((Provider) emissionsStatisticsModelProvider, viewProvider, rxErrorHandlerProvider, gsonProvider));
  }

  // Sets the fragment's mPresenter via the base-fragment members injector.
  @Override
  public void inject(EmissionsStatisticsFragment fragment) {
    injectEmissionsStatisticsFragment(fragment);
  }

  @CanIgnoreReturnValue
  private EmissionsStatisticsFragment injectEmissionsStatisticsFragment(EmissionsStatisticsFragment instance) {
    // The first get() creates the presenter; later injects reuse it.
    BaseFragment_MembersInjector.injectMPresenter(instance, emissionsStatisticsPresenterProvider.get());
    return instance;
  }

  // Setters reject null with NullPointerException and overwrite on repeat calls; both values are
  // required by build().
  private static final class Builder implements EmissionsStatisticsComponent.Builder {
    private EmissionsStatisticsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(EmissionsStatisticsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the view or AppComponent is unset, checking the view first.
     */
    @Override
    public EmissionsStatisticsComponent build() {
      Preconditions.checkBuilderRequirement(view, EmissionsStatisticsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEmissionsStatisticsComponent(appComponent, view);
    }
  }

  // Calls AppComponent on each get() and converts a null return into a NullPointerException with
  // the message shown.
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
