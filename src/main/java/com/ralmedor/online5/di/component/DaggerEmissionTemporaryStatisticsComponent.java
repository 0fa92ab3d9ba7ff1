/*
 * Wires EmissionTemporaryStatisticsActivity with no separate model. The presenter is built
 * straight from the repository manager and the activity's view, and inject places it in the
 * activity's mPresenter field. The Builder requires both the view and AppComponent before build()
 * creates the component.
 */
package com.ralmedor.online5.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsContract;
import com.ralmedor.online5.mvp.presenter.EmissionTemporaryStatisticsPresenter;
import com.ralmedor.online5.mvp.presenter.EmissionTemporaryStatisticsPresenter_Factory;
import com.ralmedor.online5.mvp.ui.activity.EmissionTemporaryStatisticsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEmissionTemporaryStatisticsComponent implements EmissionTemporaryStatisticsComponent {
  // The only AppComponent service used here. Each get() calls AppComponent.repositoryManager()
  // again.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Returns the same view object that was given to the Builder.
  private Provider<EmissionTemporaryStatisticsContract.View> viewProvider;

  // DoubleCheck caches the presenter, so every inject on one component hands out the same
  // instance.
  private Provider<EmissionTemporaryStatisticsPresenter> emissionTemporaryStatisticsPresenterProvider;

  // Only build() calls this, after both checks pass.
  private DaggerEmissionTemporaryStatisticsComponent(AppComponent appComponentParam,
      EmissionTemporaryStatisticsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static EmissionTemporaryStatisticsComponent.Builder builder() {
    return new Builder();
  }

  // Both providers must be assigned before the presenter line, because create captures their
  // current values; otherwise the factory would hold nulls.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final EmissionTemporaryStatisticsContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.viewProvider = InstanceFactory.create(viewParam);
    this.emissionTemporaryStatisticsPresenterProvider = DoubleCheck.provider(EmissionTemporaryStatisticsPresenter_Factory.create(repositoryManagerProvider, viewProvider));
  }

  @Override
  public void inject(EmissionTemporaryStatisticsActivity activity) {
    injectEmissionTemporaryStatisticsActivity(activity);
  }

  @CanIgnoreReturnValue
  private EmissionTemporaryStatisticsActivity injectEmissionTemporaryStatisticsActivity(
      EmissionTemporaryStatisticsActivity instance) {
    // The presenter, and with it the first repository-manager lookup, is created here on the first
    // inject call.
    BaseActivity_MembersInjector.injectMPresenter(instance, emissionTemporaryStatisticsPresenterProvider.get());
    return instance;
  }

  // Both setters must be called. A null argument throws NullPointerException, and a missing value
  // makes build() throw IllegalStateException.
  private static final class Builder implements EmissionTemporaryStatisticsComponent.Builder {
    private EmissionTemporaryStatisticsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(EmissionTemporaryStatisticsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public EmissionTemporaryStatisticsComponent build() {
      Preconditions.checkBuilderRequirement(view, EmissionTemporaryStatisticsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEmissionTemporaryStatisticsComponent(appComponent, view);
    }
  }

  // A null from AppComponent.repositoryManager() becomes a NullPointerException with this message.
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
}
