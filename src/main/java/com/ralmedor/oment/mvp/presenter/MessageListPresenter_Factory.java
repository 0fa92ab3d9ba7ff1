/*
 * Builds a MessageListPresenter for the dependency graph from six javax.inject providers. The
 * constructor and create() only store the providers. Each call to get() does the work: it passes
 * the model and view to the presenter's constructor, then fills the application, error handler,
 * app manager and data list fields through the static setters of
 * MessageListPresenter_MembersInjector. newInstance() does only the first of those two steps.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.MessageListContract;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<MessageListContract.Model> modelProvider;

  private final Provider<MessageListContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Feeds the presenter's dataList field; whatever list object this provider returns is handed
   * over as is, not copied.
   */
  private final Provider<List<MessageInfoVO.DataBean>> dataListProvider;

  public MessageListPresenter_Factory(
      Provider<MessageListContract.Model> modelProvider,
      Provider<MessageListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MessageInfoVO.DataBean>> dataListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataListProvider = dataListProvider;
  }

  public static MessageListPresenter_Factory create(
      Provider<MessageListContract.Model> modelProvider,
      Provider<MessageListContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MessageInfoVO.DataBean>> dataListProvider) {
    return new MessageListPresenter_Factory(
        modelProvider,
        viewProvider,
        applicationProvider,
        errorHandlerProvider,
        appManagerProvider,
        dataListProvider);
  }

  /**
   * Runs only the constructor, so the four field dependencies keep Java's null default until a
   * members injector or the inject methods fill them.
   */
  public static MessageListPresenter newInstance(
      MessageListContract.Model model, MessageListContract.View view) {
    return new MessageListPresenter(model, view);
  }

  @Override
  public MessageListPresenter get() {
    // Construction must come first because the setters need an existing instance, so the
    // presenter's constructor can never see application, the error handler, the app manager or the
    // data list.
    MessageListPresenter instance =
        new MessageListPresenter(modelProvider.get(), viewProvider.get());
    // Every provider is asked again on each get(), so two calls give two presenters whose fields
    // hold whatever the providers returned at those moments.
    MessageListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MessageListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessageListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MessageListPresenter_MembersInjector.injectDataList(instance, dataListProvider.get());
    return instance;
  }
}
