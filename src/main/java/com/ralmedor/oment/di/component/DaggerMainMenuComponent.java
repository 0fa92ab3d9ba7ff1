/*
 * Builds the object graph for the main menu activity from a MainMenuModule and an AppComponent. It
 * injects a presenter and an error handler. One Gson provider feeds both the model and the
 * presenter. The error handler reaches the activity twice: through the presenter and through
 * direct field injection. The model, contract wrappers and presenter are memoized per component,
 * while the AppComponent-backed providers ask the AppComponent on each get().
 */
package com.ralmedor.oment.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.MainMenuModule;
import com.ralmedor.oment.di.module.MainMenuModule_ProvideLoginModelFactory;
import com.ralmedor.oment.di.module.MainMenuModule_ProvideLoginViewFactory;
import com.ralmedor.oment.mvp.contract.MainMenuContract;
import com.ralmedor.oment.mvp.model.MainMenuModel;
import com.ralmedor.oment.mvp.model.MainMenuModel_Factory;
import com.ralmedor.oment.mvp.presenter.MainMenuPresenter;
import com.ralmedor.oment.mvp.presenter.MainMenuPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.MainMenuActivity;
import com.ralmedor.oment.mvp.ui.activity.MainMenuActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainMenuComponent implements MainMenuComponent {
  // Each provider field is set once in initialize and never reassigned.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // Declared and assigned ahead of the model because both the model factory and the presenter
  // factory take it.
  private Provider<Gson> gsonProvider;

  private Provider<MainMenuModel> mainMenuModelProvider;

  private Provider<MainMenuContract.Model> provideModelProvider;

  private Provider<MainMenuContract.View> provideViewProvider;

  // Not memoized. The presenter and the activity each get whatever AppComponent.rxErrorHandler()
  // returns at their own get() call.
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MainMenuPresenter> mainMenuPresenterProvider;

  // Private; only Builder.build creates instances, after both inputs are checked.
  private DaggerMainMenuComponent(MainMenuModule mainMenuModuleParam,
      AppComponent appComponentParam) {
    initialize(mainMenuModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each factory keeps the provider reference it is handed. Every dependency must therefore be
  // assigned before the factory that takes it, as gsonProvider is before mainMenuModelProvider.
  @SuppressWarnings("unchecked")
  private void initialize(final MainMenuModule mainMenuModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    // The model is built from the repository manager and Gson on first get() and then reused.
    this.mainMenuModelProvider = DoubleCheck.provider(MainMenuModel_Factory.create(repositoryManagerProvider, gsonProvider));
    this.provideModelProvider = DoubleCheck.provider(MainMenuModule_ProvideLoginModelFactory.create(mainMenuModuleParam, mainMenuModelProvider));
    this.provideViewProvider = DoubleCheck.provider(MainMenuModule_ProvideLoginViewFactory.create(mainMenuModuleParam));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // Unlike the other screens, this presenter takes no Application. Its inputs are model, view,
    // error handler, app manager and Gson.
    this.mainMenuPresenterProvider = DoubleCheck.provider(MainMenuPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, appManagerProvider, gsonProvider));
  }

  @Override
  public void inject(MainMenuActivity activity) {
    injectMainMenuActivity(activity);
  }

  @CanIgnoreReturnValue
  private MainMenuActivity injectMainMenuActivity(MainMenuActivity instance) {
    // The presenter is obtained first; building it also fetches the error handler once for the
    // presenter's own use.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainMenuPresenterProvider.get());
    // A second get() on the unmemoized provider asks the AppComponent again for the handler set on
    // the activity field.
    MainMenuActivity_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  // Both setters must be called before build; a later call replaces the earlier value.
  public static final class Builder {
    private MainMenuModule mainMenuModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainMenuModule(MainMenuModule mainMenuModule) {
      // A null module fails here with NullPointerException instead of at build.
      this.mainMenuModule = Preconditions.checkNotNull(mainMenuModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainMenuComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was skipped.
      Preconditions.checkBuilderRequirement(mainMenuModule, MainMenuModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainMenuComponent(mainMenuModule, appComponent);
    }
  }

  // Adapts AppComponent.repositoryManager() to Provider. Each get() calls it afresh and rejects
  // null with NullPointerException.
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

  // Same adapter pattern for Gson.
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
