/*
 * Wires FormStationDetailActivity to its presenter. The Builder requires a
 * FormStationDetailContract.View and an AppComponent. initialize turns the AppComponent's
 * repository manager into a FormStationDetailModel and feeds that model plus the view into a
 * FormStationDetailPresenter. inject passes the presenter to
 * BaseActivity_MembersInjector.injectMPresenter. The model and the presenter sit behind
 * DoubleCheck, so one component instance never creates more than one of either.
 */
package com.ralmedor.hboperation.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.mvp.contract.FormStationDetailContract;
import com.ralmedor.hboperation.mvp.model.FormStationDetailModel;
import com.ralmedor.hboperation.mvp.model.FormStationDetailModel_Factory;
import com.ralmedor.hboperation.mvp.presenter.FormStationDetailPresenter;
import com.ralmedor.hboperation.mvp.presenter.FormStationDetailPresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.activity.FormStationDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFormStationDetailComponent implements FormStationDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FormStationDetailModel> formStationDetailModelProvider;

  private Provider<FormStationDetailContract.View> viewProvider;

  private Provider<FormStationDetailPresenter> formStationDetailPresenterProvider;

  private DaggerFormStationDetailComponent(AppComponent appComponentParam, FormStationDetailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static FormStationDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FormStationDetailContract.View viewParam) {
    // This provider is not cached itself. The DoubleCheck around the model on the next line is
    // what keeps one model per component.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.formStationDetailModelProvider = DoubleCheck.provider(FormStationDetailModel_Factory.create(repositoryManagerProvider));
    // InstanceFactory returns the exact view object given to the builder on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    // This line must come last because it reads formStationDetailModelProvider and viewProvider as
    // they stand now. Placed earlier, it would give the factory null fields.
    this.formStationDetailPresenterProvider = DoubleCheck.provider(FormStationDetailPresenter_Factory.create((Provider) formStationDetailModelProvider, viewProvider));
  }

  @Override
  public void inject(FormStationDetailActivity activity) {
    injectFormStationDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private FormStationDetailActivity injectFormStationDetailActivity(FormStationDetailActivity instance) {
    // The first get() here creates the model and the presenter. Later inject calls on the same
    // component reuse both.
    BaseActivity_MembersInjector.injectMPresenter(instance, formStationDetailPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements FormStationDetailComponent.Builder {
    private FormStationDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FormStationDetailContract.View view) {
      // Rejects null immediately with a NullPointerException. Calling the setter again replaces
      // the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FormStationDetailComponent build() {
      // The checks run in this order, so when both arguments are missing the error names
      // FormStationDetailContract.View, not AppComponent.
      Preconditions.checkBuilderRequirement(view, FormStationDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFormStationDetailComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with this message rather than being passed into the
      // model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
