/*
 * Wires the collected-info list screen: from AppComponent and a view handed to the builder it
 * creates a model and a presenter, and inject() stores that presenter in a
 * CollectedInfoListActivity. Callers take a Builder from builder(), set view and appComponent,
 * call build() and then call inject(). The model draws the repository manager, Gson and
 * Application from AppComponent, and the presenter draws the model and the view. Model and
 * presenter are each created once per component, when inject() first asks for the presenter.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.mvp.contract.CollectedInfoContract;
import com.ralmedor.oment.mvp.model.CollectedInfoModel;
import com.ralmedor.oment.mvp.model.CollectedInfoModel_Factory;
import com.ralmedor.oment.mvp.presenter.CollectedInfoPresenter;
import com.ralmedor.oment.mvp.presenter.CollectedInfoPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.CollectedInfoListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCollectedInfoComponent implements CollectedInfoComponent {
  // These three providers read AppComponent on every get(); only the model consumes them.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CollectedInfoModel> collectedInfoModelProvider;

  private Provider<CollectedInfoContract.View> viewProvider;

  private Provider<CollectedInfoPresenter> collectedInfoPresenterProvider;

  private DaggerCollectedInfoComponent(AppComponent appComponentParam,
      CollectedInfoContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CollectedInfoComponent.Builder builder() {
    return new Builder();
  }

  // Each factory keeps the provider objects passed to create(). So the three AppComponent
  // providers must be assigned before the model line, and the model and view providers before the
  // presenter line.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CollectedInfoContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.collectedInfoModelProvider = DoubleCheck.provider(CollectedInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the exact view object given to the builder as a constant provider; the builder has
    // already rejected null.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The raw cast hands over the provider typed to the concrete model class without a generic
    // check; the class-level warning suppression covers it.
    this.collectedInfoPresenterProvider = DoubleCheck.provider(CollectedInfoPresenter_Factory.create((Provider) collectedInfoModelProvider, viewProvider));
  }

  @Override
  public void inject(CollectedInfoListActivity activity) {
    injectCollectedInfoListActivity(activity);
  }

  // Only the presenter member is set. Every inject() call on this component, even for a different
  // activity, receives the same cached presenter.
  @CanIgnoreReturnValue
  private CollectedInfoListActivity injectCollectedInfoListActivity(CollectedInfoListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, collectedInfoPresenterProvider.get());
    return instance;
  }

  // Reachable only through builder() as the interface type. Setters throw NullPointerException on
  // null. build() checks view before appComponent, so with neither set the IllegalStateException
  // names CollectedInfoContract.View.
  private static final class Builder implements CollectedInfoComponent.Builder {
    private CollectedInfoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CollectedInfoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CollectedInfoComponent build() {
      Preconditions.checkBuilderRequirement(view, CollectedInfoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCollectedInfoComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider, calling it on every get() and throwing
  // NullPointerException with the shown message on a null result; the gson and application
  // adapters below work the same way.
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
}
