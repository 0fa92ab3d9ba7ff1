/*
 * Wires the disposal verification screen from a DisposalVerifyModule and the app-wide
 * AppComponent. The module supplies the model, view, the reason id and radio button lists, the
 * file name strings, the attachment list, two more strings and the adapter, each cached with
 * DoubleCheck. AppComponent supplies the repository manager, Application, AppManager and error
 * handler on each request. The presenter and the activity take several of these from the same
 * cached providers, so they share the list objects. The adapter is built over the attachment list
 * the presenter also receives.
 */
package com.ralmedor.oment.di.component;

import android.widget.RadioButton;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.di.module.DisposalVerifyModule;
import com.ralmedor.oment.di.module.DisposalVerifyModule_ProvideAttachListFactory;
import com.ralmedor.oment.di.module.DisposalVerifyModule_ProvideDisposalNumFactory;
import com.ralmedor.oment.di.module.DisposalVerifyModule_ProvideFileNamesFactory;
import com.ralmedor.oment.di.module.DisposalVerifyModule_ProvideLoginModelFactory;
import com.ralmedor.oment.di.module.DisposalVerifyModule_ProvideLoginViewFactory;
import com.ralmedor.oment.di.module.DisposalVerifyModule_ProvideNewFileNamesFactory;
import com.ralmedor.oment.di.module.DisposalVerifyModule_ProvideRadioButtonListFactory;
import com.ralmedor.oment.di.module.DisposalVerifyModule_ProvideReasonIdListFactory;
import com.ralmedor.oment.di.module.DisposalVerifyModule_ProvideTypeFactory;
import com.ralmedor.oment.di.module.DisposalVerifyModule_ProvideAdapterFactory;
import com.ralmedor.oment.mvp.contract.DisposalVerifyContract;
import com.ralmedor.oment.mvp.model.DisposalVerifyModel;
import com.ralmedor.oment.mvp.model.DisposalVerifyModel_Factory;
import com.ralmedor.oment.mvp.presenter.DisposalVerifyPresenter;
import com.ralmedor.oment.mvp.presenter.DisposalVerifyPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.DisposalVerifyActivity;
import com.ralmedor.oment.mvp.ui.activity.DisposalVerifyActivity_MembersInjector;
import com.ralmedor.oment.mvp.ui.adapter.DownloadFileAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDisposalVerifyComponent implements DisposalVerifyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Concrete model, created once from the repository manager.
  private Provider<DisposalVerifyModel> disposalVerifyModelProvider;

  // Module-produced Model wrapping the concrete model; the presenter receives this one.
  private Provider<DisposalVerifyContract.Model> provideLoginModelProvider;

  private Provider<DisposalVerifyContract.View> provideLoginViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // Given to both the presenter and the activity, so both see the same list.
  private Provider<List<String>> provideReasonIdListProvider;

  // Cached list of RadioButton views held for the component's lifetime and shared by the presenter
  // and the activity.
  private Provider<List<RadioButton>> provideRadioButtonListProvider;

  // The presenter and the activity both receive the cached String; since String is immutable,
  // reassigning the activity field later changes neither the presenter's value nor this provider.
  private Provider<String> provideFileNamesProvider;

  private Provider<String> provideNewFileNamesProvider;

  // Passed to the presenter and used to build the adapter, but never injected into the activity
  // directly.
  private Provider<List<String>> provideAttachListProvider;

  private Provider<String> provideTypeProvider;

  private Provider<String> provideDisposalNumProvider;

  // Adapter over the attachment list; only the activity receives it.
  private Provider<DownloadFileAdapter> provideAdapterProvider;

  private Provider<DisposalVerifyPresenter> disposalVerifyPresenterProvider;

  private DaggerDisposalVerifyComponent(DisposalVerifyModule disposalVerifyModuleParam, AppComponent appComponentParam) {
    // Builds providers only; module methods run on the first get.
    initialize(disposalVerifyModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DisposalVerifyModule disposalVerifyModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Each provider is assigned before any factory that captures it; reordering these lines could
    // pass null providers.
    this.disposalVerifyModelProvider = DoubleCheck.provider(DisposalVerifyModel_Factory.create(repositoryManagerProvider));
    this.provideLoginModelProvider = DoubleCheck.provider(DisposalVerifyModule_ProvideLoginModelFactory.create(disposalVerifyModuleParam, disposalVerifyModelProvider));
    this.provideLoginViewProvider = DoubleCheck.provider(DisposalVerifyModule_ProvideLoginViewFactory.create(disposalVerifyModuleParam));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.provideReasonIdListProvider = DoubleCheck.provider(DisposalVerifyModule_ProvideReasonIdListFactory.create(disposalVerifyModuleParam));
    this.provideRadioButtonListProvider = DoubleCheck.provider(DisposalVerifyModule_ProvideRadioButtonListFactory.create(disposalVerifyModuleParam));
    this.provideFileNamesProvider = DoubleCheck.provider(DisposalVerifyModule_ProvideFileNamesFactory.create(disposalVerifyModuleParam));
    this.provideNewFileNamesProvider = DoubleCheck.provider(DisposalVerifyModule_ProvideNewFileNamesFactory.create(disposalVerifyModuleParam));
    this.provideAttachListProvider = DoubleCheck.provider(DisposalVerifyModule_ProvideAttachListFactory.create(disposalVerifyModuleParam));
    // The argument order here must match the presenter factory's parameter list; the cached lists
    // and strings passed here are the same ones injected into the activity.
    this.disposalVerifyPresenterProvider = DoubleCheck.provider(DisposalVerifyPresenter_Factory.create(provideLoginModelProvider, provideLoginViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider, provideReasonIdListProvider, provideRadioButtonListProvider, provideFileNamesProvider, provideNewFileNamesProvider, provideAttachListProvider));
    // Type and disposal number are set after the presenter because only the activity uses them.
    this.provideTypeProvider = DoubleCheck.provider(DisposalVerifyModule_ProvideTypeFactory.create(disposalVerifyModuleParam));
    this.provideDisposalNumProvider = DoubleCheck.provider(DisposalVerifyModule_ProvideDisposalNumFactory.create(disposalVerifyModuleParam));
    // Takes the same cached attachment list provider the presenter got, so the adapter and
    // presenter read one list.
    this.provideAdapterProvider = DoubleCheck.provider(DisposalVerifyModule_ProvideAdapterFactory.create(disposalVerifyModuleParam, provideAttachListProvider));
  }

  @Override
  public void inject(DisposalVerifyActivity activity) {
    injectDisposalVerifyActivity(activity);
  }

  @CanIgnoreReturnValue
  private DisposalVerifyActivity injectDisposalVerifyActivity(DisposalVerifyActivity instance) {
    // The first get builds the presenter and the model, view, lists and strings it needs; the gets
    // below reuse those cached values.
    BaseActivity_MembersInjector.injectMPresenter(instance, disposalVerifyPresenterProvider.get());
    DisposalVerifyActivity_MembersInjector.injectType(instance, provideTypeProvider.get());
    DisposalVerifyActivity_MembersInjector.injectDisposalNum(instance, provideDisposalNumProvider.get());
    // Same reason id list the presenter holds, not a copy.
    DisposalVerifyActivity_MembersInjector.injectReasonIds(instance, provideReasonIdListProvider.get());
    DisposalVerifyActivity_MembersInjector.injectRadioButtons(instance, provideRadioButtonListProvider.get());
    // The first get here builds the adapter, reusing the attachment list the presenter already
    // caused to be created.
    DisposalVerifyActivity_MembersInjector.injectDownloadFileAdapter(instance, provideAdapterProvider.get());
    DisposalVerifyActivity_MembersInjector.injectNewFileNames(instance, provideNewFileNamesProvider.get());
    // Same cached string the presenter received.
    DisposalVerifyActivity_MembersInjector.injectFileNames(instance, provideFileNamesProvider.get());
    return instance;
  }

  public static final class Builder {
    private DisposalVerifyModule disposalVerifyModule;

    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to create one.
     */
    private Builder() {
    }

    public Builder disposalVerifyModule(DisposalVerifyModule disposalVerifyModule) {
      this.disposalVerifyModule = Preconditions.checkNotNull(disposalVerifyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DisposalVerifyComponent build() {
      // Throws IllegalStateException if either the module or AppComponent was never supplied.
      Preconditions.checkBuilderRequirement(disposalVerifyModule, DisposalVerifyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDisposalVerifyComponent(disposalVerifyModule, appComponent);
    }
  }

  // Forwards each get to AppComponent; the model provider above is what caches the result.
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
      // A null Application from AppComponent becomes a NullPointerException at get time.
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
      // The same null check applies to the error handler given to the presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies AppManager to the presenter and asks AppComponent again on each get.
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
