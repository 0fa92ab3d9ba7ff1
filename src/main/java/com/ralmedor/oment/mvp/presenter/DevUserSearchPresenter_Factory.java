/*
 * Builds a DevUserSearchPresenter from six providers. The model and view go to the constructor,
 * and then the error handler, application, shared user list and adapter are set on its fields
 * through DevUserSearchPresenter_MembersInjector. Each call to get asks every provider again, so
 * whether the same list and adapter instances are reused depends on the providers passed in.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.ralmedor.oment.mvp.contract.DevUserSearchContract;
import com.ralmedor.oment.mvp.model.entity.SystemUserVO;
import com.ralmedor.oment.mvp.ui.adapter.DevUserSearchAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DevUserSearchPresenter_Factory implements Factory<DevUserSearchPresenter> {
  private final Provider<DevUserSearchContract.Model> modelProvider;

  private final Provider<DevUserSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<List<SystemUserVO.DataBean>> userListProvider;

  private final Provider<DevUserSearchAdapter> adapterProvider;

  public DevUserSearchPresenter_Factory(Provider<DevUserSearchContract.Model> modelProvider,
      Provider<DevUserSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<SystemUserVO.DataBean>> userListProvider,
      Provider<DevUserSearchAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.userListProvider = userListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DevUserSearchPresenter get() {
    // The fields are assigned only after construction, so the constructor cannot use errorHandler,
    // application, userList or adapter.
    DevUserSearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DevUserSearchPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DevUserSearchPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DevUserSearchPresenter_MembersInjector.injectUserList(instance, userListProvider.get());
    DevUserSearchPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is taken from them until get is called.
   */
  public static DevUserSearchPresenter_Factory create(
      Provider<DevUserSearchContract.Model> modelProvider,
      Provider<DevUserSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<List<SystemUserVO.DataBean>> userListProvider,
      Provider<DevUserSearchAdapter> adapterProvider) {
    return new DevUserSearchPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, userListProvider, adapterProvider);
  }

  /**
   * Constructs the presenter without setting its fields, so a direct caller must set the four
   * injected fields before requesting users.
   */
  public static DevUserSearchPresenter newInstance(DevUserSearchContract.Model model,
      DevUserSearchContract.View rootView) {
    return new DevUserSearchPresenter(model, rootView);
  }
}
