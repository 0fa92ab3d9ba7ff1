/*
 * Sets the four injected fields of an existing DevUserSearchPresenter. Each static inject method
 * assigns a single field, and DevUserSearchPresenter_Factory.get also uses these methods.
 * injectMembers takes one value from each stored provider and applies them in the order error
 * handler, application, user list, adapter.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.ralmedor.oment.mvp.model.entity.SystemUserVO;
import com.ralmedor.oment.mvp.ui.adapter.DevUserSearchAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DevUserSearchPresenter_MembersInjector implements MembersInjector<DevUserSearchPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<SystemUserVO.DataBean>> userListProvider;

  private final Provider<DevUserSearchAdapter> adapterProvider;

  /**
   * The providers are kept but not read until injectMembers runs.
   */
  public DevUserSearchPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<SystemUserVO.DataBean>> userListProvider,
      Provider<DevUserSearchAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.userListProvider = userListProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DevUserSearchPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<List<SystemUserVO.DataBean>> userListProvider,
      Provider<DevUserSearchAdapter> adapterProvider) {
    return new DevUserSearchPresenter_MembersInjector(errorHandlerProvider, applicationProvider, userListProvider, adapterProvider);
  }

  @Override
  public void injectMembers(DevUserSearchPresenter instance) {
    // Each call takes new values from the providers and overwrites whatever the fields held,
    // including a list the adapter may already share.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectUserList(instance, userListProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectErrorHandler(DevUserSearchPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the package-private field directly, so this class has to sit in the presenter's
    // package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DevUserSearchPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectUserList(DevUserSearchPresenter instance,
      List<SystemUserVO.DataBean> userList) {
    instance.userList = userList;
  }

  public static void injectAdapter(DevUserSearchPresenter instance, DevUserSearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
