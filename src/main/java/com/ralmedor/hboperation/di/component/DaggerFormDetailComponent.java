/*
 * Builds what FormDetailActivity needs. Builder collects the activity's view and the shared
 * AppComponent. initialize chains providers from the AppComponent's repository manager to a
 * FormDetailModel, then to a FormDetailPresenter. inject hands that presenter to the activity.
 * DoubleCheck limits the model and the presenter to one each per component instance, and the view
 * is fixed at build time, so every inject call on one component gets a presenter tied to that
 * single view.
 */
package com.ralmedor.hboperation.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.mvp.contract.FormDetailContract;
import com.ralmedor.hboperation.mvp.model.FormDetailModel;
import com.ralmedor.hboperation.mvp.model.FormDetailModel_Factory;
import com.ralmedor.hboperation.mvp.presenter.FormDetailPresenter;
import com.ralmedor.hboperation.mvp.presenter.FormDetailPresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerFormDetailComponent implements FormDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<FormDetailModel> formDetailModelProvider;

  private Provider<FormDetailContract.View> viewProvider;

  private Provider<FormDetailPresenter> formDetailPresenterProvider;

  private DaggerFormDetailComponent(AppComponent appComponentParam, FormDetailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static FormDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final FormDetailContract.View viewParam) {
    // This provider asks AppComponent again on every get(). Only the providers wrapped in
    // DoubleCheck below cache what they return.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    // Order matters here. Each factory keeps the provider object it is passed at this moment, so a
    // field must be assigned before any line that hands it on, or that factory would hold null.
    this.formDetailModelProvider = DoubleCheck.provider(FormDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // The model provider is passed as a raw Provider, a cast covered by the class-level rawtypes
    // suppression. The first get() builds the presenter, and later calls return that same one.
    this.formDetailPresenterProvider = DoubleCheck.provider(FormDetailPresenter_Factory.create((Provider) formDetailModelProvider, viewProvider));
  }

  @Override
  public void inject(FormDetailActivity activity) {
    injectFormDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private FormDetailActivity injectFormDetailActivity(FormDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, formDetailPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements FormDetailComponent.Builder {
    private FormDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FormDetailContract.View view) {
      // Null is refused at once with a NullPointerException, so build() only has to catch a setter
      // that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FormDetailComponent build() {
      // A missing view or AppComponent makes build() throw IllegalStateException naming that type.
      // Each successful call yields a new component with its own cached model and presenter.
      Preconditions.checkBuilderRequirement(view, FormDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFormDetailComponent(appComponent, view);
    }
  }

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
