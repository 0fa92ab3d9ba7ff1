/*
 * Wires the message-list screen. The static builder collects a MessageListModule and an
 * AppComponent, build() checks that both were given, and initialize links providers so that
 * inject(MessageListActivity) can hand the activity its presenter and its message list. The
 * presenter is assembled from several pieces: the module's Model binding (backed by a
 * MessageListModel fed by the app's repository manager), the module's View and message-list
 * bindings, and the application, error handler and app manager from the AppComponent. Every
 * module-backed provider is wrapped in DoubleCheck, so one component yields one presenter and one
 * list, and nothing is constructed before the first inject call.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.MessageListModule;
import com.ralmedor.oment.di.module.MessageListModule_ProvideLoginModelFactory;
import com.ralmedor.oment.di.module.MessageListModule_ProvideLoginViewFactory;
import com.ralmedor.oment.di.module.MessageListModule_ProvideMessageListFactory;
import com.ralmedor.oment.mvp.contract.MessageListContract;
import com.ralmedor.oment.mvp.model.MessageListModel;
import com.ralmedor.oment.mvp.model.MessageListModel_Factory;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;
import com.ralmedor.oment.mvp.presenter.MessageListPresenter;
import com.ralmedor.oment.mvp.presenter.MessageListPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.MessageListActivity;
import com.ralmedor.oment.mvp.ui.activity.MessageListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMessageListComponent implements MessageListComponent {
  // Adapter over AppComponent.repositoryManager(); it is the sole input the MessageListModel
  // factory receives.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MessageListModel> messageListModelProvider;

  private Provider<MessageListContract.Model> provideModelProvider;

  private Provider<MessageListContract.View> provideViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized list with two consumers: the presenter receives it through its factory and the
  // activity through injectMessages, so both hold the same List instance for this component.
  private Provider<List<MessageInfoVO.DataBean>> provideMessageListProvider;

  // Memoized, so repeated inject calls on one component reuse a single presenter instead of
  // building a new one each time.
  private Provider<MessageListPresenter> messageListPresenterProvider;

  // Private so that instances come only from Builder.build(), which has already checked that both
  // arguments are non-null.
  private DaggerMessageListComponent(MessageListModule messageListModuleParam,
      AppComponent appComponentParam) {
    initialize(messageListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here because each create call captures the provider fields as they stand at that
  // moment, so a provider must be assigned before any line that passes it on. Moving the
  // MessageListModel assignment below the Model binding, for example, would hand that factory a
  // null. Only wiring happens here; the objects themselves are built lazily on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final MessageListModule messageListModuleParam,
      final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.messageListModelProvider = DoubleCheck.provider(MessageListModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(MessageListModule_ProvideLoginModelFactory.create(messageListModuleParam, messageListModelProvider));
    this.provideViewProvider = DoubleCheck.provider(MessageListModule_ProvideLoginViewFactory.create(messageListModuleParam));
    // These three AppComponent adapters are not wrapped in DoubleCheck, so each get() asks the
    // AppComponent again.
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.provideMessageListProvider = DoubleCheck.provider(MessageListModule_ProvideMessageListFactory.create(messageListModuleParam));
    // The presenter depends, directly or through the model chain, on every provider assigned
    // above, which is why it is assigned last.
    this.messageListPresenterProvider = DoubleCheck.provider(MessageListPresenter_Factory.create(provideModelProvider, provideViewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider, provideMessageListProvider));
  }

  @Override
  public void inject(MessageListActivity activity) {
    injectMessageListActivity(activity);
  }

  // The presenter is set first, and on the first call that builds the model, the view binding and
  // the list. The get() for the list that follows then returns that same cached list. The returned
  // instance may be ignored by callers.
  @CanIgnoreReturnValue
  private MessageListActivity injectMessageListActivity(MessageListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, messageListPresenterProvider.get());
    MessageListActivity_MembersInjector.injectMessages(instance, provideMessageListProvider.get());
    return instance;
  }

  // Each builder() call gives a fresh Builder, and each build() gives a fresh component with its
  // own cached presenter and list, so separately built components share neither.
  public static final class Builder {
    private MessageListModule messageListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder messageListModule(MessageListModule messageListModule) {
      this.messageListModule = Preconditions.checkNotNull(messageListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called, so
     * the component constructor never sees a null argument.
     */
    public MessageListComponent build() {
      Preconditions.checkBuilderRequirement(messageListModule, MessageListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageListComponent(messageListModule, appComponent);
    }
  }

  // Bridges one AppComponent accessor into a Provider: get() calls the accessor every time and
  // throws NullPointerException with the message below if it returns null.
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

  // Read only by the presenter factory; like the other adapters it keeps no value of its own.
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
