/*
 * Wires the export report fragment to a presenter whose model needs only the repository manager.
 * The repository manager and error handler are forwarded from AppComponent. The model is memoized
 * from the repository manager, and the presenter is memoized from the model, the view given to the
 * builder and the error handler. Set the view and AppComponent, call build(), then call inject
 * before the fragment uses its presenter.
 */
package com.ralmedor.online5.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.mvp.contract.ExportReportContract;
import com.ralmedor.online5.mvp.model.ExportReportModel;
import com.ralmedor.online5.mvp.model.ExportReportModel_Factory;
import com.ralmedor.online5.mvp.presenter.ExportReportPresenter;
import com.ralmedor.online5.mvp.presenter.ExportReportPresenter_Factory;
import com.ralmedor.online5.mvp.ui.fragment.ExportReportFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerExportReportComponent implements ExportReportComponent {
  // Forwards each get() to AppComponent with no caching, like the error-handler provider below it.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  // The model depends only on the repository manager; Gson and Application are not involved here.
  // DoubleCheck keeps one model per component.
  private Provider<ExportReportModel> exportReportModelProvider;

  // Returns the non-null view supplied to the builder.
  private Provider<ExportReportContract.View> viewProvider;

  // Memoized so repeated injects through one component share a single presenter.
  private Provider<ExportReportPresenter> exportReportPresenterProvider;

  // Only build() reaches this, with both arguments already checked.
  private DaggerExportReportComponent(AppComponent appComponentParam, ExportReportContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ExportReportComponent.Builder builder() {
    return new Builder();
  }

  // The two forwarding providers must be assigned before the model and presenter factories that
  // keep references to them.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ExportReportContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.exportReportModelProvider = DoubleCheck.provider(ExportReportModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The raw cast lets the concrete model provider fill the presenter factory's model parameter.
    this.exportReportPresenterProvider = DoubleCheck.provider(ExportReportPresenter_Factory.create((Provider) exportReportModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ExportReportFragment fragment) {
    injectExportReportFragment(fragment);
  }

  // The first call builds the presenter through DoubleCheck and stores it in the fragment's
  // mPresenter; later calls reuse it.
  @CanIgnoreReturnValue
  private ExportReportFragment injectExportReportFragment(ExportReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, exportReportPresenterProvider.get());
    return instance;
  }

  // Setters throw NullPointerException on null and overwrite on repeat; build() needs both.
  private static final class Builder implements ExportReportComponent.Builder {
    private ExportReportContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ExportReportContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the unset type, checking the view before the
     * AppComponent.
     */
    @Override
    public ExportReportComponent build() {
      Preconditions.checkBuilderRequirement(view, ExportReportContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExportReportComponent(appComponent, view);
    }
  }

  // Asks AppComponent on every call and throws NullPointerException with the message shown on a
  // null result.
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
