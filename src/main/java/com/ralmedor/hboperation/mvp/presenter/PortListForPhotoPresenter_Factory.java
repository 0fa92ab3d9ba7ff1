/*
 * Builds PortListForPhotoPresenter for Dagger from nine providers. get() passes only the model and
 * view to the constructor, then sets the seven other dependencies, from the error handler to the
 * two lists, through PortListForPhotoPresenter_MembersInjector's static methods. Each get() call
 * asks every provider once, so a presenter's collaborators are whatever the bindings hand out at
 * that moment. A presenter from newInstance has none of those seven fields set.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.hboperation.mvp.contract.PortListForPhotoContract;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.operate.model.port.PortVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PortListForPhotoPresenter_Factory implements Factory<PortListForPhotoPresenter> {
  private final Provider<PortListForPhotoContract.Model> modelProvider;

  private final Provider<PortListForPhotoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PsPhotoAdapter> photoAdapterProvider;

  /**
   * The PortVo and PsInfo lists arrive through providers, so whether the presenter shares them
   * with other objects depends on how they are bound.
   */
  private final Provider<List<PortVo>> portVosProvider;

  private final Provider<List<PsInfo>> psInfosProvider;

  /**
   * Only stores the providers; no provider is called while the factory is being built.
   */
  public PortListForPhotoPresenter_Factory(Provider<PortListForPhotoContract.Model> modelProvider, Provider<PortListForPhotoContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<PsPhotoAdapter> photoAdapterProvider, Provider<List<PortVo>> portVosProvider, Provider<List<PsInfo>> psInfosProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.photoAdapterProvider = photoAdapterProvider;
    this.portVosProvider = portVosProvider;
    this.psInfosProvider = psInfosProvider;
  }

  @Override
  public PortListForPhotoPresenter get() {
    // The constructor sees only the model and view; the fields set below are still unset while it
    // runs.
    PortListForPhotoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These are the same assignments, in the same order, as
    // PortListForPhotoPresenter_MembersInjector.injectMembers. They use the static helpers, so no
    // injector object is needed.
    PortListForPhotoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PortListForPhotoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PortListForPhotoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PortListForPhotoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    PortListForPhotoPresenter_MembersInjector.injectPhotoAdapter(instance, photoAdapterProvider.get());
    PortListForPhotoPresenter_MembersInjector.injectPortVos(instance, portVosProvider.get());
    PortListForPhotoPresenter_MembersInjector.injectPsInfos(instance, psInfosProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the nine providers in a new factory.
   */
  public static PortListForPhotoPresenter_Factory create(Provider<PortListForPhotoContract.Model> modelProvider, Provider<PortListForPhotoContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<PsPhotoAdapter> photoAdapterProvider, Provider<List<PortVo>> portVosProvider, Provider<List<PsInfo>> psInfosProvider) {
    return new PortListForPhotoPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, photoAdapterProvider, portVosProvider, psInfosProvider);
  }

  /**
   * Sets none of the seven injected fields; those come only from get() or from the members
   * injector.
   */
  public static PortListForPhotoPresenter newInstance(PortListForPhotoContract.Model model, PortListForPhotoContract.View rootView) {
    return new PortListForPhotoPresenter(model, rootView);
  }
}
