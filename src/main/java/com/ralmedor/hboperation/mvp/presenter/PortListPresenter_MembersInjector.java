/*
 * Sets the six field dependencies of a PortListPresenter that already exists, from the error
 * handler to the PortVo list. injectMembers takes one value per provider and assigns them in a
 * fixed order through the static helpers, which PortListPresenter_Factory.get() also calls
 * directly. No helper checks its argument, so a null from a provider is stored as is.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.hboperation.mvp.ui.adapter.PortListAdapter;
import com.ralmedor.operate.model.port.PortVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortListPresenter_MembersInjector implements MembersInjector<PortListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PortListAdapter> portListAdapterProvider;

  private final Provider<List<PortVo>> portVosProvider;

  /**
   * Keeps the providers; each injectMembers call asks them again.
   */
  public PortListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<PortListAdapter> portListAdapterProvider, Provider<List<PortVo>> portVosProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.portListAdapterProvider = portListAdapterProvider;
    this.portVosProvider = portVosProvider;
  }

  public static MembersInjector<PortListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<PortListAdapter> portListAdapterProvider, Provider<List<PortVo>> portVosProvider) {
    return new PortListPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, portListAdapterProvider, portVosProvider);
  }

  /**
   * Running this on a presenter that is already injected overwrites all six fields with fresh
   * provider values.
   */
  @Override
  public void injectMembers(PortListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectPortListAdapter(instance, portListAdapterProvider.get());
    injectPortVos(instance, portVosProvider.get());
  }

  public static void injectErrorHandler(PortListPresenter instance, RxErrorHandler errorHandler) {
    // The helpers write fields directly, so those fields must stay visible to this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PortListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PortListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PortListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectPortListAdapter(PortListPresenter instance, PortListAdapter portListAdapter) {
    // The adapter reference is stored as given, replacing any earlier one.
    instance.portListAdapter = portListAdapter;
  }

  public static void injectPortVos(PortListPresenter instance, List<PortVo> portVos) {
    // The list is stored by reference, so the presenter and any other holder of that list object
    // see the same entries.
    instance.portVos = portVos;
  }
}
