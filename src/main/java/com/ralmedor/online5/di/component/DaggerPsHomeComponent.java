/*
 * Implements PsHomeComponent by wiring a PsHomePresenter for PsHomeFragment from three objects
 * taken from the AppComponent (repository manager, Gson, RxErrorHandler) and the view given to the
 * builder. The Builder collects the view and the AppComponent and refuses to build without either.
 * The constructor then runs initialize once to chain the providers together. Each inject call asks
 * the presenter provider for its instance and stores it in the fragment's presenter field. Because
 * the model and presenter providers are memoized, one component instance yields one model and one
 * presenter no matter how many times inject runs.
 */
package com.ralmedor.online5.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.mvp.contract.PsHomeContract;
import com.ralmedor.online5.mvp.model.PsHomeModel;
import com.ralmedor.online5.mvp.model.PsHomeModel_Factory;
import com.ralmedor.online5.mvp.presenter.PsHomePresenter;
import com.ralmedor.online5.mvp.presenter.PsHomePresenter_Factory;
import com.ralmedor.online5.mvp.ui.fragment.PsHomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPsHomeComponent implements PsHomeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  // Memoized by DoubleCheck in initialize, so the presenter and every later request share one
  // model per component instance.
  private Provider<PsHomeModel> psHomeModelProvider;

  private Provider<PsHomeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Also memoized, so repeated inject calls on the same component hand out the same presenter.
  private Provider<PsHomePresenter> psHomePresenterProvider;

  // Only Builder.build reaches this, after both inputs have been checked.
  private DaggerPsHomeComponent(AppComponent appComponentParam, PsHomeContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PsHomeComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final PsHomeContract.View viewParam) {
    // Adapters defer the AppComponent calls: nothing is fetched until a factory calls get.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    // The first get builds the model from the repository manager and Gson, and later gets return
    // that same object. Without DoubleCheck, each presenter creation would get a fresh model.
    this.psHomeModelProvider = DoubleCheck.provider(PsHomeModel_Factory.create(repositoryManagerProvider, gsonProvider));
    // Every get returns exactly the view object passed to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    // Must run after the model and view providers are assigned, because the factory captures the
    // provider references passed in here. The raw Provider cast lets the concrete-model provider
    // fill the factory's model parameter, and the class-level suppression hides the resulting
    // unchecked warning.
    this.psHomePresenterProvider = DoubleCheck.provider(PsHomePresenter_Factory.create((Provider) psHomeModelProvider, viewProvider, rxErrorHandlerProvider, gsonProvider));
  }

  @Override
  public void inject(PsHomeFragment fragment) {
    injectPsHomeFragment(fragment);
  }

  @CanIgnoreReturnValue
  private PsHomeFragment injectPsHomeFragment(PsHomeFragment instance) {
    // The first call triggers construction of the presenter and, through it, the model. Later
    // calls reuse both.
    BaseFragment_MembersInjector.injectMPresenter(instance, psHomePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements PsHomeComponent.Builder {
    private PsHomeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PsHomeContract.View view) {
      // A null view fails immediately with NullPointerException rather than at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PsHomeComponent build() {
      // Throws IllegalStateException naming the missing type when view(...) was never called. The
      // same applies to appComponent on the next line.
      Preconditions.checkBuilderRequirement(view, PsHomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPsHomeComponent(appComponent, view);
    }
  }

  // Each get calls AppComponent.repositoryManager() again. Whether the same object comes back
  // depends on the AppComponent.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here with NullPointerException carrying this message,
      // instead of reaching the model.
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
      // Same null rule as the repository manager adapter. Gson feeds both the model and the
      // presenter.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same null rule, applied when the presenter is first created.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
