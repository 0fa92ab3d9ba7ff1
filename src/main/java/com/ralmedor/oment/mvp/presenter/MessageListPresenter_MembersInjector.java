/*
 * Fills the four field dependencies of an already built MessageListPresenter. An injector instance
 * keeps one provider per field, and injectMembers() reads each provider once and passes the value
 * to the matching static setter. MessageListPresenter_Factory.get() calls those same static
 * setters directly, without an injector instance. The setters assign straight into non-private
 * fields of the presenter.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageListPresenter_MembersInjector implements MembersInjector<MessageListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<MessageInfoVO.DataBean>> dataListProvider;

  public MessageListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MessageInfoVO.DataBean>> dataListProvider) {
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.dataListProvider = dataListProvider;
  }

  public static MembersInjector<MessageListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MessageInfoVO.DataBean>> dataListProvider) {
    return new MessageListPresenter_MembersInjector(
        applicationProvider, errorHandlerProvider, appManagerProvider, dataListProvider);
  }

  @Override
  public void injectMembers(MessageListPresenter instance) {
    injectApplication(instance, applicationProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectDataList(instance, dataListProvider.get());
  }

  public static void injectApplication(MessageListPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Note the name mismatch: the value lands in the presenter's rxErrorHandler field, not in a
   * field called errorHandler.
   */
  public static void injectErrorHandler(MessageListPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectAppManager(MessageListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Only the reference is stored, so the presenter and the supplier of the list share one list
   * object and see each other's changes.
   */
  public static void injectDataList(
      MessageListPresenter instance, List<MessageInfoVO.DataBean> dataList) {
    instance.dataList = dataList;
  }
}
