/*
 * Supplies NoticeListActivity with a NoticeListPresenter. The Builder takes the activity's view
 * and the AppComponent. The model is made from AppComponent.repositoryManager(), and the presenter
 * is made from that model and the view. The single injection step places the presenter through
 * BaseActivity_MembersInjector. DoubleCheck caching means the presenter is built on the first
 * inject call and then shared by every later call on the same component.
 */
package com.ralmedor.hboperation.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.hboperation.mvp.contract.NoticeListContract;
import com.ralmedor.hboperation.mvp.model.NoticeListModel;
import com.ralmedor.hboperation.mvp.model.NoticeListModel_Factory;
import com.ralmedor.hboperation.mvp.presenter.NoticeListPresenter;
import com.ralmedor.hboperation.mvp.presenter.NoticeListPresenter_Factory;
import com.ralmedor.hboperation.mvp.ui.activity.NoticeListActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNoticeListComponent implements NoticeListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NoticeListModel> noticeListModelProvider;

  private Provider<NoticeListContract.View> viewProvider;

  private Provider<NoticeListPresenter> noticeListPresenterProvider;

  private DaggerNoticeListComponent(AppComponent appComponentParam, NoticeListContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static NoticeListComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final NoticeListContract.View viewParam) {
    // This lookup is uncached, so each get() returns whatever AppComponent.repositoryManager()
    // gives at that time.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.noticeListModelProvider = DoubleCheck.provider(NoticeListModel_Factory.create(repositoryManagerProvider));
    // Wraps the view the builder already checked for null. Every get() yields that one object.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The presenter depends on both providers above, so it is wired after them. Moving it up would
    // leave its factory holding null references.
    this.noticeListPresenterProvider = DoubleCheck.provider(NoticeListPresenter_Factory.create((Provider) noticeListModelProvider, viewProvider));
  }

  @Override
  public void inject(NoticeListActivity activity) {
    injectNoticeListActivity(activity);
  }

  @CanIgnoreReturnValue
  private NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
    // The presenter is built on the first get(). A second inject call on this component hands the
    // same presenter to the second activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, noticeListPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements NoticeListComponent.Builder {
    private NoticeListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(NoticeListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null fails here instead of later inside build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NoticeListComponent build() {
      Preconditions.checkBuilderRequirement(view, NoticeListContract.View.class);
      // Either field still unset at this point causes an IllegalStateException naming its type. No
      // component is created then.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNoticeListComponent(appComponent, view);
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null from AppComponent into a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
