/*
 * Builds PortListPresenter for Dagger from eight providers. get() passes the model and view to the
 * constructor, then sets the remaining six dependencies, ending with the list adapter and the
 * PortVo list, through PortListPresenter_MembersInjector's static methods. A presenter from
 * newInstance has only the model and view; the other six fields are set only by get() or by the
 * members injector.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.hboperation.mvp.contract.PortListContract;
import com.ralmedor.hboperation.mvp.ui.adapter.PortListAdapter;
import com.ralmedor.operate.model.port.PortVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortListPresenter_Factory implements Factory<PortListPresenter> {
  private final Provider<PortListContract.Model> contractModelProvider;

  private final Provider<PortListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PortListAdapter> portListAdapterProvider;

  /**
   * The PortVo list reaches the presenter as the provider's own object, so changes the presenter
   * makes to it are seen by any other holder of that object.
   */
  private final Provider<List<PortVo>> portVosProvider;

  /**
   * Stores the eight providers without calling any of them.
   */
  public PortListPresenter_Factory(Provider<PortListContract.Model> contractModelProvider, Provider<PortListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<PortListAdapter> portListAdapterProvider, Provider<List<PortVo>> portVosProvider) {
    this.contractModelProvider = contractModelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.portListAdapterProvider = portListAdapterProvider;
    this.portVosProvider = portVosProvider;
  }

  @Override
  public PortListPresenter get() {
    // Only the model and view exist while the constructor runs.
    PortListPresenter instance = newInstance(contractModelProvider.get(), viewProvider.get());
    // The six assignments follow the same order as
    // PortListPresenter_MembersInjector.injectMembers.
    PortListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PortListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PortListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PortListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    PortListPresenter_MembersInjector.injectPortListAdapter(instance, portListAdapterProvider.get());
    PortListPresenter_MembersInjector.injectPortVos(instance, portVosProvider.get());
    return instance;
  }

  /**
   * Static entry used to wrap the providers in a new factory.
   */
  public static PortListPresenter_Factory create(Provider<PortListContract.Model> contractModelProvider, Provider<PortListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<PortListAdapter> portListAdapterProvider, Provider<List<PortVo>> portVosProvider) {
    return new PortListPresenter_Factory(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, portListAdapterProvider, portVosProvider);
  }

  /**
   * A plain constructor call; none of the six injected fields is set.
   */
  public static PortListPresenter newInstance(PortListContract.Model contractModel, PortListContract.View view) {
    return new PortListPresenter(contractModel, view);
  }
}
