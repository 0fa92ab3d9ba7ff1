/*
 * Builds the object graph for AllDisposalListFragment from an AlarmVerifiedModule instance and the
 * app-wide AppComponent. The module supplies the view and exposes AlarmVerifiedModel as the
 * contract model. It also supplies two lists, four list adapters and the month start and end
 * strings. The presenter receives the model, the view, three AppComponent services, both lists and
 * all four adapters; inject then gives the fragment the presenter, the adapters and the two month
 * strings. Every value except the AppComponent services is held in a DoubleCheck provider, so each
 * is created once per component.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.oment.di.module.AlarmVerifiedModule;
import com.ralmedor.oment.di.module.AlarmVerifiedModule_ProvideAbnormalAdapter2Factory;
import com.ralmedor.oment.di.module.AlarmVerifiedModule_ProvideAbnormalAdapterFactory;
import com.ralmedor.oment.di.module.AlarmVerifiedModule_ProvideAbnormalListFactory;
import com.ralmedor.oment.di.module.AlarmVerifiedModule_ProvideAdapter2Factory;
import com.ralmedor.oment.di.module.AlarmVerifiedModule_ProvideAdapterFactory;
import com.ralmedor.oment.di.module.AlarmVerifiedModule_ProvideDataListFactory;
import com.ralmedor.oment.di.module.AlarmVerifiedModule_ProvideIndexModelFactory;
import com.ralmedor.oment.di.module.AlarmVerifiedModule_ProvideIndexViewFactory;
import com.ralmedor.oment.di.module.AlarmVerifiedModule_ProvideNowMonthBeginTimeFactory;
import com.ralmedor.oment.di.module.AlarmVerifiedModule_ProvideNowMonthEndTimeFactory;
import com.ralmedor.oment.mvp.contract.AlarmVerifiedContract;
import com.ralmedor.oment.mvp.model.AlarmVerifiedModel;
import com.ralmedor.oment.mvp.model.AlarmVerifiedModel_Factory;
import com.ralmedor.oment.mvp.presenter.AlarmVerifiedPresenter;
import com.ralmedor.oment.mvp.presenter.AlarmVerifiedPresenter_Factory;
import com.ralmedor.oment.mvp.ui.adapter.AbnormalDisposalVerifiedAdapter;
import com.ralmedor.oment.mvp.ui.adapter.AlarmDisposalVerifiedAdapter;
import com.ralmedor.oment.mvp.ui.fragment.AllDisposalListFragment;
import com.ralmedor.oment.mvp.ui.fragment.AllDisposalListFragment_MembersInjector;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAlarmVerifiedComponent implements AlarmVerifiedComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AlarmVerifiedModel> alarmVerifiedModelProvider;

  private Provider<AlarmVerifiedContract.Model> provideIndexModelProvider;

  private Provider<AlarmVerifiedContract.View> provideIndexViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // One list provider feeds both alarm adapters and the presenter factory, so all three get the
  // same list object; the abnormal list below is shared the same way with its two adapters.
  private Provider<List<AlarmDisposalInfo.DataBean>> provideDataListProvider;

  private Provider<List<AbnormalDisposalInfo.DataBean>> provideAbnormalListProvider;

  // The alarm adapters come from ProvideAdapterFactory and ProvideAdapter2Factory, and the
  // abnormal ones from ProvideAbnormalAdapterFactory and ProvideAbnormalAdapter2Factory; each pair
  // is two separately memoized providers over one list.
  private Provider<AlarmDisposalVerifiedAdapter> provideAlarmAdapterProvider;

  private Provider<AlarmDisposalVerifiedAdapter> provideNotVerifyAlarmAdapterProvider;

  private Provider<AbnormalDisposalVerifiedAdapter> provideAbnormalAdapterProvider;

  private Provider<AbnormalDisposalVerifiedAdapter> provideNotVerifyAbnormalAdapterProvider;

  // The presenter is memoized and created on the first inject.
  private Provider<AlarmVerifiedPresenter> alarmVerifiedPresenterProvider;

  // The month strings are memoized, so after the first get they stay fixed for this component even
  // if the current month changes.
  private Provider<String> provideNowMonthBeginTimeProvider;

  private Provider<String> provideNowMonthEndTimeProvider;

  // The constructor takes the module instance because every module factory below is created from
  // it.
  private DaggerAlarmVerifiedComponent(AlarmVerifiedModule alarmVerifiedModuleParam,
      AppComponent appComponentParam) {
    initialize(alarmVerifiedModuleParam, appComponentParam);
  }

  // Returns a new Builder each time; separate components do not share lists, adapters or
  // presenters.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AlarmVerifiedModule alarmVerifiedModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // The model is built from the repository manager alone; the module factory below receives this
    // provider and yields the AlarmVerifiedContract.Model that the presenter uses.
    this.alarmVerifiedModelProvider = DoubleCheck.provider(AlarmVerifiedModel_Factory.create(repositoryManagerProvider));
    this.provideIndexModelProvider = DoubleCheck.provider(AlarmVerifiedModule_ProvideIndexModelFactory.create(alarmVerifiedModuleParam, alarmVerifiedModelProvider));
    // The view is produced by the module from itself alone; no view is passed to the builder.
    this.provideIndexViewProvider = DoubleCheck.provider(AlarmVerifiedModule_ProvideIndexViewFactory.create(alarmVerifiedModuleParam));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The lists are assigned before the adapter providers that take them, because each factory
    // receives the field's value at that moment and would otherwise get null.
    this.provideDataListProvider = DoubleCheck.provider(AlarmVerifiedModule_ProvideDataListFactory.create(alarmVerifiedModuleParam));
    this.provideAbnormalListProvider = DoubleCheck.provider(AlarmVerifiedModule_ProvideAbnormalListFactory.create(alarmVerifiedModuleParam));
    this.provideAlarmAdapterProvider = DoubleCheck.provider(AlarmVerifiedModule_ProvideAdapterFactory.create(alarmVerifiedModuleParam, provideDataListProvider));
    this.provideNotVerifyAlarmAdapterProvider = DoubleCheck.provider(AlarmVerifiedModule_ProvideAdapter2Factory.create(alarmVerifiedModuleParam, provideDataListProvider));
    this.provideAbnormalAdapterProvider = DoubleCheck.provider(AlarmVerifiedModule_ProvideAbnormalAdapterFactory.create(alarmVerifiedModuleParam, provideAbnormalListProvider));
    this.provideNotVerifyAbnormalAdapterProvider = DoubleCheck.provider(AlarmVerifiedModule_ProvideAbnormalAdapter2Factory.create(alarmVerifiedModuleParam, provideAbnormalListProvider));
    // No raw cast is needed here, because provideIndexModelProvider is already typed as
    // AlarmVerifiedContract.Model; the list and adapter providers are the same ones the fragment
    // is injected from.
    this.alarmVerifiedPresenterProvider = DoubleCheck.provider(AlarmVerifiedPresenter_Factory.create(provideIndexModelProvider, provideIndexViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider, provideDataListProvider, provideAbnormalListProvider, provideAlarmAdapterProvider, provideNotVerifyAlarmAdapterProvider, provideAbnormalAdapterProvider, provideNotVerifyAbnormalAdapterProvider));
    // The presenter does not use these two providers; they are read only when the fragment is
    // injected.
    this.provideNowMonthBeginTimeProvider = DoubleCheck.provider(AlarmVerifiedModule_ProvideNowMonthBeginTimeFactory.create(alarmVerifiedModuleParam));
    this.provideNowMonthEndTimeProvider = DoubleCheck.provider(AlarmVerifiedModule_ProvideNowMonthEndTimeFactory.create(alarmVerifiedModuleParam));
  }

  @Override
  public void inject(AllDisposalListFragment fragment) {
    injectAllDisposalListFragment(fragment);
  }

  // Sets the presenter first, then the four adapters and the month range; the adapters come from
  // the memoized providers the presenter factory also receives, and a second inject reuses all of
  // them.
  @CanIgnoreReturnValue
  private AllDisposalListFragment injectAllDisposalListFragment(AllDisposalListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, alarmVerifiedPresenterProvider.get());
    AllDisposalListFragment_MembersInjector.injectAlarmDisposalAdapter(instance, provideAlarmAdapterProvider.get());
    AllDisposalListFragment_MembersInjector.injectNotVerifyAlarmDisposalAdapter(instance, provideNotVerifyAlarmAdapterProvider.get());
    AllDisposalListFragment_MembersInjector.injectAbnormalDisposalAdapter(instance, provideAbnormalAdapterProvider.get());
    AllDisposalListFragment_MembersInjector.injectNotVerifyAbnormalDisposalAdapter(instance, provideNotVerifyAbnormalAdapterProvider.get());
    AllDisposalListFragment_MembersInjector.injectMonthStartTime(instance, provideNowMonthBeginTimeProvider.get());
    AllDisposalListFragment_MembersInjector.injectMonthEndTime(instance, provideNowMonthEndTimeProvider.get());
    return instance;
  }

  // Public because AlarmVerifiedComponent declares no builder of its own. The setters reject null
  // immediately, and build throws IllegalStateException if the module or the AppComponent was
  // never set.
  public static final class Builder {
    private AlarmVerifiedModule alarmVerifiedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder alarmVerifiedModule(AlarmVerifiedModule alarmVerifiedModule) {
      this.alarmVerifiedModule = Preconditions.checkNotNull(alarmVerifiedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AlarmVerifiedComponent build() {
      Preconditions.checkBuilderRequirement(alarmVerifiedModule, AlarmVerifiedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAlarmVerifiedComponent(alarmVerifiedModule, appComponent);
    }
  }

  // Each adapter like this one forwards every get to the AppComponent method without caching, and
  // throws a NullPointerException with a fixed message when that method returns null.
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
