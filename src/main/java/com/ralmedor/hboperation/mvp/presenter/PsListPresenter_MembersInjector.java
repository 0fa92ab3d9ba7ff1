/*
 * Fills the five field dependencies of a PsListPresenter that has already been constructed.
 * injectMembers() takes one value from each stored provider and hands it to the matching static
 * inject method, which assigns the field directly. The factory reuses those same static methods
 * after it calls the constructor. Because these are direct assignments, the target fields must be
 * reachable from this package.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsListPresenter_MembersInjector implements MembersInjector<PsListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> psInfoListProvider;

  public PsListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> psInfoListProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.psInfoListProvider = psInfoListProvider;
  }

  public static MembersInjector<PsListPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> psInfoListProvider) {
    return new PsListPresenter_MembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, psInfoListProvider);
  }

  /**
   * Running this twice on the same presenter replaces each field with a new get() result, which
   * may or may not be the same object, depending on the provider.
   */
  @Override
  public void injectMembers(PsListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectPsInfoList(instance, psInfoListProvider.get());
  }

  /**
   * A plain field assignment: a null argument is stored as it is, without any check.
   */
  public static void injectErrorHandler(PsListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PsListPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PsListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PsListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the list reference itself, so the presenter holds the same list object that the
   * provider returned.
   */
  public static void injectPsInfoList(PsListPresenter instance, List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> psInfoList) {
    instance.psInfoList = psInfoList;
  }
}
