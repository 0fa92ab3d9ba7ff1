/*
 * Builds a ChildAccountManagePresenter for dependency injection. It keeps one provider per
 * dependency, constructs the presenter from the model and view, then fills its six injected fields
 * through ChildAccountManagePresenter_MembersInjector. Each get() asks every provider again, so
 * whether two presenters share an error handler, list or adapter depends on how those providers
 * are scoped.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.ChildAccountManageContract;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.ui.adapter.ChildAccountItemAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChildAccountManagePresenter_Factory implements Factory<ChildAccountManagePresenter> {
  private final Provider<ChildAccountManageContract.Model> modelProvider;

  private final Provider<ChildAccountManageContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<ChildAccountDetailVO.DataBean>> childListProvider;

  private final Provider<ChildAccountItemAdapter> adapterProvider;

  private final Provider<String> titleProvider;

  /**
   * The application provider comes before the error handler in this parameter list, which differs
   * from the order get() injects fields. Callers and create must keep this exact order.
   */
  public ChildAccountManagePresenter_Factory(
      Provider<ChildAccountManageContract.Model> modelProvider,
      Provider<ChildAccountManageContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ChildAccountDetailVO.DataBean>> childListProvider,
      Provider<ChildAccountItemAdapter> adapterProvider,
      Provider<String> titleProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.childListProvider = childListProvider;
    this.adapterProvider = adapterProvider;
    this.titleProvider = titleProvider;
  }

  @Override
  public ChildAccountManagePresenter get() {
    // Constructor injection comes first and the fields below are set afterwards, which is why the
    // presenter cannot read them in its constructor.
    ChildAccountManagePresenter instance = new ChildAccountManagePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed order: error handler, application, app manager, child list,
    // adapter, title.
    ChildAccountManagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChildAccountManagePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ChildAccountManagePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    ChildAccountManagePresenter_MembersInjector.injectChildList(instance, childListProvider.get());
    ChildAccountManagePresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    ChildAccountManagePresenter_MembersInjector.injectTitle(instance, titleProvider.get());
    return instance;
  }

  /**
   * Only wraps the eight providers; no provider is called until get() runs.
   */
  public static ChildAccountManagePresenter_Factory create(
      Provider<ChildAccountManageContract.Model> modelProvider,
      Provider<ChildAccountManageContract.View> rootViewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ChildAccountDetailVO.DataBean>> childListProvider,
      Provider<ChildAccountItemAdapter> adapterProvider,
      Provider<String> titleProvider) {
    return new ChildAccountManagePresenter_Factory(modelProvider, rootViewProvider, applicationProvider, errorHandlerProvider, appManagerProvider, childListProvider, adapterProvider, titleProvider);
  }

  /**
   * Returns a presenter with only the model and view set. Its injected fields stay null until
   * something fills them, for example injectMembers on the members injector.
   */
  public static ChildAccountManagePresenter newInstance(ChildAccountManageContract.Model model,
      ChildAccountManageContract.View rootView) {
    return new ChildAccountManagePresenter(model, rootView);
  }
}
