/*
 * Wires the news-detail screen. builder() takes a NewsDetailModule and an AppComponent, build()
 * rejects a missing one, and inject(NewsDetailActivity) sets only the activity's presenter. That
 * presenter is built from three sources: the module's Model binding (backed by a NewsDetailModel
 * that uses the app's repository manager), the module's View binding, and the application, error
 * handler and app manager taken from the AppComponent. Presenter and model are memoized per
 * component and created on the first injection.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.NewsDetailModule;
import com.ralmedor.oment.di.module.NewsDetailModule_ProvideModelFactory;
import com.ralmedor.oment.di.module.NewsDetailModule_ProvideViewFactory;
import com.ralmedor.oment.mvp.contract.NewsDetailContract;
import com.ralmedor.oment.mvp.model.NewsDetailModel;
import com.ralmedor.oment.mvp.model.NewsDetailModel_Factory;
import com.ralmedor.oment.mvp.presenter.NewsDetailPresenter;
import com.ralmedor.oment.mvp.presenter.NewsDetailPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.NewsDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  // The repository manager reaches the presenter only indirectly, through NewsDetailModel and the
  // module's Model binding.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NewsDetailModel> newsDetailModelProvider;

  private Provider<NewsDetailContract.Model> provideModelProvider;

  private Provider<NewsDetailContract.View> provideViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized, so one component hands the same presenter to every activity it injects.
  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private DaggerNewsDetailComponent(NewsDetailModule newsDetailModuleParam,
      AppComponent appComponentParam) {
    initialize(newsDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned in dependency order because each create call stores the field's current
  // value; a provider assigned after its use would be captured as null.
  @SuppressWarnings("unchecked")
  private void initialize(final NewsDetailModule newsDetailModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.newsDetailModelProvider = DoubleCheck.provider(NewsDetailModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(NewsDetailModule_ProvideModelFactory.create(newsDetailModuleParam, newsDetailModelProvider));
    // The View binding needs only the module itself; being memoized, it yields one View per
    // component.
    this.provideViewProvider = DoubleCheck.provider(NewsDetailModule_ProvideViewFactory.create(newsDetailModuleParam));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // No list provider is involved on this screen, so the presenter factory takes five providers,
    // assigned last because it depends on all of them.
    this.newsDetailPresenterProvider = DoubleCheck.provider(NewsDetailPresenter_Factory.create(provideModelProvider, provideViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider));
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    injectNewsDetailActivity(activity);
  }

  // The first call here triggers the whole chain: presenter, Model binding, NewsDetailModel and
  // the repository manager lookup. The returned instance may be ignored.
  @CanIgnoreReturnValue
  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    return instance;
  }

  // Public class with a private constructor, so it is reachable only through builder().
  public static final class Builder {
    private NewsDetailModule newsDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException immediately; the last value set wins.
     */
    public Builder newsDetailModule(NewsDetailModule newsDetailModule) {
      this.newsDetailModule = Preconditions.checkNotNull(newsDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either dependency was never set, so the constructor always
     * receives two non-null arguments.
     */
    public NewsDetailComponent build() {
      Preconditions.checkBuilderRequirement(newsDetailModule, NewsDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewsDetailComponent(newsDetailModule, appComponent);
    }
  }

  // Re-queries the AppComponent on each get(); a null result throws NullPointerException with the
  // message shown.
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

  // Feeds the presenter's error handler; nothing is cached here, so whether the same handler comes
  // back each time depends on the AppComponent.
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
