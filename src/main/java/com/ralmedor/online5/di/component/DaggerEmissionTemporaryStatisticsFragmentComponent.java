/*
 * Wires the emission temporary statistics fragment to a presenter built from app-wide services.
 * The AppComponent's repository manager, Gson and Application feed a memoized model. That model,
 * the view passed to the builder and the AppComponent's error handler feed a memoized presenter.
 * Callers go through builder(), set both the view and the AppComponent, call build(), and then
 * call inject on the fragment. Building the component only links providers together; no model or
 * presenter exists until the first inject asks for one, and each built component holds its own
 * pair.
 */
package com.ralmedor.online5.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsFragmentContract;
import com.ralmedor.online5.mvp.model.EmissionTemporaryStatisticsFragmentModel;
import com.ralmedor.online5.mvp.model.EmissionTemporaryStatisticsFragmentModel_Factory;
import com.ralmedor.online5.mvp.presenter.EmissionTemporaryStatisticsFragmentPresenter;
import com.ralmedor.online5.mvp.presenter.EmissionTemporaryStatisticsFragmentPresenter_Factory;
import com.ralmedor.online5.mvp.ui.fragment.EmissionTemporaryStatisticsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEmissionTemporaryStatisticsFragmentComponent implements EmissionTemporaryStatisticsFragmentComponent {
  // This provider and the next three only forward to AppComponent on each get() and store nothing,
  // so any reuse of those objects is up to AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Wrapped in DoubleCheck, so the first get() builds the model from the repository manager, Gson
  // and Application, and every later get() on this component returns that same instance.
  private Provider<EmissionTemporaryStatisticsFragmentModel> emissionTemporaryStatisticsFragmentModelProvider;

  // Returns the exact view object given to the builder; it cannot be null here because the builder
  // rejects null.
  private Provider<EmissionTemporaryStatisticsFragmentContract.View> viewProvider;

  // Also memoized: if one component injects two fragments, both receive the presenter made for the
  // first.
  private Provider<EmissionTemporaryStatisticsFragmentPresenter> emissionTemporaryStatisticsFragmentPresenterProvider;

  // Private, so build() is the only caller, and it has already checked both arguments for null.
  private DaggerEmissionTemporaryStatisticsFragmentComponent(AppComponent appComponentParam, EmissionTemporaryStatisticsFragmentContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static EmissionTemporaryStatisticsFragmentComponent.Builder builder() {
    return new Builder();
  }

  // Order matters here: each factory keeps the provider objects it is handed, so every provider
  // must be assigned before the line that passes it on. Moving the model line above the
  // repository-manager line would hand that factory a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final EmissionTemporaryStatisticsFragmentContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.emissionTemporaryStatisticsFragmentModelProvider = DoubleCheck.provider(EmissionTemporaryStatisticsFragmentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The raw Provider cast drops the generic type so the model provider can fill the presenter
    // factory's model argument; the class-level unchecked and rawtypes suppressions cover it.
    this.emissionTemporaryStatisticsFragmentPresenterProvider = DoubleCheck.provider(EmissionTemporaryStatisticsFragmentPresenter_Factory.create((Provider) emissionTemporaryStatisticsFragmentModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  // Fills the fragment's mPresenter through the base-fragment members injector; the fragment has
  // no presenter until this runs.
  @Override
  public void inject(EmissionTemporaryStatisticsFragment fragment) {
    injectEmissionTemporaryStatisticsFragment(fragment);
  }

  @CanIgnoreReturnValue
  private EmissionTemporaryStatisticsFragment injectEmissionTemporaryStatisticsFragment(EmissionTemporaryStatisticsFragment instance) {
    // The first call creates the presenter through DoubleCheck; later calls hand over the same
    // one.
    BaseFragment_MembersInjector.injectMPresenter(instance, emissionTemporaryStatisticsFragmentPresenterProvider.get());
    return instance;
  }

  // Collects the two required inputs. Each setter throws NullPointerException at once on null, and
  // calling a setter a second time replaces the earlier value.
  private static final class Builder implements EmissionTemporaryStatisticsFragmentComponent.Builder {
    private EmissionTemporaryStatisticsFragmentContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(EmissionTemporaryStatisticsFragmentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set; the view is checked first, so
     * with both missing the error names the view type.
     */
    @Override
    public EmissionTemporaryStatisticsFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, EmissionTemporaryStatisticsFragmentContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEmissionTemporaryStatisticsFragmentComponent(appComponent, view);
    }
  }

  // Asks AppComponent again on every call and turns a null answer into a NullPointerException with
  // the message shown, so a missing app-level object fails where it is first needed.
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
