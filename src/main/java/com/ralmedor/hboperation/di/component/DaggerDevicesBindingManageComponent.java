/*
 * Builds the graph for the device binding management screen and injects its presenter into
 * DevicesBindingManageActivity. The view is handed to the builder directly and held by an instance
 * provider, so build() needs both the view and AppComponent. The model and the presenter are
 * cached once per component instance. The repository manager is fetched from AppComponent on each
 * request.
 */
package com.ralmedor.hboperation.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.mvp.contract.DevicesBindingManageContract;
import com.ralmedor.hboperation.mvp.model.DevicesBindingManageModel;
import com.ralmedor.hboperation.mvp.model.DevicesBindingManageModel_Factory;
import com.ralmedor.hboperation.mvp.presenter.DevicesBindingManagePresenter;
import com.ralmedor.hboperation.mvp.presenter.DevicesBindingManagePresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.activity.DevicesBindingManageActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDevicesBindingManageComponent implements DevicesBindingManageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DevicesBindingManageModel> devicesBindingManageModelProvider;

  private Provider<DevicesBindingManageContract.View> viewProvider;

  private Provider<DevicesBindingManagePresenter> devicesBindingManagePresenterProvider;

  // Parameter order is AppComponent then view, and build passes them in that order.
  private DaggerDevicesBindingManageComponent(AppComponent appComponentParam, DevicesBindingManageContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Returns the builder through its interface, since the implementation class is private.
  public static DevicesBindingManageComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final DevicesBindingManageContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.devicesBindingManageModelProvider = DoubleCheck.provider(DevicesBindingManageModel_Factory.create(repositoryManagerProvider));
    // Always returns the view given to the builder; the view is never created again.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The raw Provider cast lets the concrete model provider be passed to the presenter factory as
    // it is.
    this.devicesBindingManagePresenterProvider = DoubleCheck.provider(DevicesBindingManagePresenter_Factory.create((Provider) devicesBindingManageModelProvider, viewProvider));
  }

  @Override
  public void inject(DevicesBindingManageActivity activity) {
    injectDevicesBindingManageActivity(activity);
  }

  @CanIgnoreReturnValue
  private DevicesBindingManageActivity injectDevicesBindingManageActivity(DevicesBindingManageActivity instance) {
    // Only the presenter is injected into this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, devicesBindingManagePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements DevicesBindingManageComponent.Builder {
    private DevicesBindingManageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(DevicesBindingManageContract.View view) {
      // Null is rejected here, and build also fails if the view was never set.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DevicesBindingManageComponent build() {
      // Throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(view, DevicesBindingManageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDevicesBindingManageComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from AppComponent fails here with a NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
