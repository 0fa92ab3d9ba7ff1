/*
 * Builds the object graph for the alarm receiver management screen and fills five fields of
 * AlarmReceiveManagementActivity. Data flows from the view to a region id, then from the view and
 * region id to a header map. The header map, repository manager, Gson and Application produce the
 * model. The presenter receives that model together with the view, four AppComponent services,
 * Gson, a receiver list and the monitor and power flags. Every value other than the view and the
 * AppComponent services is wrapped in DoubleCheck, so within one component each exists once.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.AlarmReceiveManagementModule_ProvideHaveBindOnlineFactory;
import com.ralmedor.oment.di.module.AlarmReceiveManagementModule_ProvideHaveBindOperationFactory;
import com.ralmedor.oment.di.module.AlarmReceiveManagementModule_ProvideHaveBindPowerFactory;
import com.ralmedor.oment.di.module.AlarmReceiveManagementModule_ProvideNameListFactory;
import com.ralmedor.oment.di.module.AlarmReceiveManagementModule_ProvideRegionIdHeaderFactory;
import com.ralmedor.oment.di.module.AlarmReceiveManagementModule_ProvideRegionIdHeaderMapFactory;
import com.ralmedor.oment.mvp.contract.AlarmReceiveManagementContract;
import com.ralmedor.oment.mvp.model.AlarmReceiveManagementModel;
import com.ralmedor.oment.mvp.model.AlarmReceiveManagementModel_Factory;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;
import com.ralmedor.oment.mvp.presenter.AlarmReceiveManagementPresenter;
import com.ralmedor.oment.mvp.presenter.AlarmReceiveManagementPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.AlarmReceiveManagementActivity;
import com.ralmedor.oment.mvp.ui.activity.AlarmReceiveManagementActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAlarmReceiveManagementComponent implements AlarmReceiveManagementComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AlarmReceiveManagementContract.View> viewProvider;

  // Filled from AlarmReceiveManagementModule_ProvideRegionIdHeaderFactory and memoized, so the
  // region id is computed once from the view provider for this component.
  private Provider<String> provideRegionIdProvider;

  // A header map derived from the view and the region id, and fed to the model.
  private Provider<Map<String, String>> provideRegionIdHeaderMapProvider;

  private Provider<Application> applicationProvider;

  // The model is created on the first get and reused for the rest of this component's life.
  private Provider<AlarmReceiveManagementModel> alarmReceiveManagementModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // A single list instance comes from this provider, so the presenter factory and the activity are
  // given the same object.
  private Provider<List<AlertReceiverSimple>> provideAlertReceiverListProvider;

  // The monitor and power flags go to both the presenter and the activity; the operation flag
  // below goes only to the activity.
  private Provider<Boolean> provideHaveBindMonitorProvider;

  private Provider<Boolean> provideHaveBindPowerProvider;

  private Provider<Boolean> provideHaveBindOperationProvider;

  // A memoized presenter, so repeated inject calls on one component give the activity the same
  // presenter.
  private Provider<AlarmReceiveManagementPresenter> alarmReceiveManagementPresenterProvider;

  // Private; instances come only from builder().build() after both inputs have been checked.
  private DaggerAlarmReceiveManagementComponent(AppComponent appComponentParam,
      AlarmReceiveManagementContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  // Each call returns a new Builder, and each built component keeps its own memoized values,
  // separate from the others.
  public static AlarmReceiveManagementComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AlarmReceiveManagementContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.viewProvider = InstanceFactory.create(viewParam);
    // The region id provider must exist before the header map provider that takes it, and the
    // header map before the model, because a factory receives the field's current value;
    // reordering these lines would pass null.
    this.provideRegionIdProvider = DoubleCheck.provider(AlarmReceiveManagementModule_ProvideRegionIdHeaderFactory.create(viewProvider));
    // The header map depends on the view and on the memoized region id, so both the map and the
    // model below see a single region id.
    this.provideRegionIdHeaderMapProvider = DoubleCheck.provider(AlarmReceiveManagementModule_ProvideRegionIdHeaderMapFactory.create(viewProvider, provideRegionIdProvider));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // The model receives the same memoized header map instance for the whole life of the
    // component.
    this.alarmReceiveManagementModelProvider = DoubleCheck.provider(AlarmReceiveManagementModel_Factory.create(repositoryManagerProvider, gsonProvider, provideRegionIdHeaderMapProvider, applicationProvider));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // These four module factories take no inputs; their values are fixed on the first get and
    // reused after that.
    this.provideAlertReceiverListProvider = DoubleCheck.provider(AlarmReceiveManagementModule_ProvideNameListFactory.create());
    this.provideHaveBindMonitorProvider = DoubleCheck.provider(AlarmReceiveManagementModule_ProvideHaveBindOnlineFactory.create());
    this.provideHaveBindPowerProvider = DoubleCheck.provider(AlarmReceiveManagementModule_ProvideHaveBindPowerFactory.create());
    this.provideHaveBindOperationProvider = DoubleCheck.provider(AlarmReceiveManagementModule_ProvideHaveBindOperationFactory.create());
    // The raw Provider cast passes the model provider into the presenter factory's model argument
    // without a generic check; the Gson given here comes from the same provider the model uses.
    this.alarmReceiveManagementPresenterProvider = DoubleCheck.provider(AlarmReceiveManagementPresenter_Factory.create((Provider) alarmReceiveManagementModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, gsonProvider, provideAlertReceiverListProvider, provideHaveBindMonitorProvider, provideHaveBindPowerProvider));
  }

  // Delegates to the private helper, which also returns the instance; that return value is ignored
  // here.
  @Override
  public void inject(AlarmReceiveManagementActivity activity) {
    injectAlarmReceiveManagementActivity(activity);
  }

  // Sets the presenter first, then the three flags and the list from memoized providers, so these
  // are the same values those providers supply to the presenter factory.
  @CanIgnoreReturnValue
  private AlarmReceiveManagementActivity injectAlarmReceiveManagementActivity(
      AlarmReceiveManagementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, alarmReceiveManagementPresenterProvider.get());
    AlarmReceiveManagementActivity_MembersInjector.injectHaveBindMonitor(instance, provideHaveBindMonitorProvider.get());
    AlarmReceiveManagementActivity_MembersInjector.injectHaveBindPower(instance, provideHaveBindPowerProvider.get());
    AlarmReceiveManagementActivity_MembersInjector.injectHaveBindOperation(instance, provideHaveBindOperationProvider.get());
    AlarmReceiveManagementActivity_MembersInjector.injectAlertReceiverList(instance, provideAlertReceiverListProvider.get());
    return instance;
  }

  // The setters reject null with a NullPointerException; build throws IllegalStateException when
  // appComponent or view was never set, checking appComponent first.
  private static final class Builder implements AlarmReceiveManagementComponent.Builder {
    private AppComponent appComponent;

    private AlarmReceiveManagementContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AlarmReceiveManagementContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlarmReceiveManagementComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, AlarmReceiveManagementContract.View.class);
      return new DaggerAlarmReceiveManagementComponent(appComponent, view);
    }
  }

  // Each adapter like this one forwards every get to the matching AppComponent method without
  // caching, and turns a null result into a NullPointerException with a fixed message.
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
