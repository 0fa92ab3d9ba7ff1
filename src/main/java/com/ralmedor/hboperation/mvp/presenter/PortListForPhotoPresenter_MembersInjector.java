/*
 * Fills the seven field dependencies of a PortListForPhotoPresenter that already exists.
 * injectMembers takes one value from each provider and hands them to the static inject methods in
 * a fixed order, error handler first and PsInfo list last. The factory calls those static methods
 * itself with its own providers. The static methods only assign fields, so one can also be called
 * alone to replace a single dependency on a live presenter.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.operate.model.port.PortVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortListForPhotoPresenter_MembersInjector implements MembersInjector<PortListForPhotoPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PsPhotoAdapter> photoAdapterProvider;

  private final Provider<List<PortVo>> portVosProvider;

  private final Provider<List<PsInfo>> psInfosProvider;

  /**
   * The providers are kept, not called; values are fetched again on each injectMembers call.
   */
  public PortListForPhotoPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<PsPhotoAdapter> photoAdapterProvider, Provider<List<PortVo>> portVosProvider, Provider<List<PsInfo>> psInfosProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.photoAdapterProvider = photoAdapterProvider;
    this.portVosProvider = portVosProvider;
    this.psInfosProvider = psInfosProvider;
  }

  public static MembersInjector<PortListForPhotoPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<PsPhotoAdapter> photoAdapterProvider, Provider<List<PortVo>> portVosProvider, Provider<List<PsInfo>> psInfosProvider) {
    return new PortListForPhotoPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, photoAdapterProvider, portVosProvider, psInfosProvider);
  }

  /**
   * Each run asks every provider again, so injecting the same presenter twice may replace its
   * adapter and lists with other objects, depending on how they are bound.
   */
  @Override
  public void injectMembers(PortListForPhotoPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectPhotoAdapter(instance, photoAdapterProvider.get());
    injectPortVos(instance, portVosProvider.get());
    injectPsInfos(instance, psInfosProvider.get());
  }

  public static void injectErrorHandler(PortListForPhotoPresenter instance, RxErrorHandler errorHandler) {
    // Each of these helpers writes a field directly, so the target fields must stay visible to
    // this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PortListForPhotoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PortListForPhotoPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PortListForPhotoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectPhotoAdapter(PortListForPhotoPresenter instance, PsPhotoAdapter photoAdapter) {
    // Replaces any adapter already set; no check is made against the previous value.
    instance.photoAdapter = photoAdapter;
  }

  public static void injectPortVos(PortListForPhotoPresenter instance, List<PortVo> portVos) {
    // The list reference is stored as given, so the presenter works on the same list object the
    // provider returned.
    instance.portVos = portVos;
  }

  public static void injectPsInfos(PortListForPhotoPresenter instance, List<PsInfo> psInfos) {
    // Likewise for PsInfo: the stored reference is the provider's own object.
    instance.psInfos = psInfos;
  }
}
