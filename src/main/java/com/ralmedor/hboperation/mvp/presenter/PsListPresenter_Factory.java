/*
 * Builds a PsListPresenter in two steps. get() first calls the constructor with the contract model
 * and view, then writes five more dependencies straight into the presenter's fields through the
 * static methods of PsListPresenter_MembersInjector. create() wraps seven providers into a
 * factory, and newInstance() builds a presenter from ready objects. Because the fields are written
 * only after the constructor returns, the constructor cannot use errorHandler, application,
 * imageLoader, appManager or psInfoList.
 */
package com.ralmedor.hboperation.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ralmedor.hboperation.mvp.contract.PsListContract;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;
import java.util.List;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PsListPresenter_Factory implements Factory<PsListPresenter> {
  private final Provider<PsListContract.Model> contractModelProvider;

  private final Provider<PsListContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that becomes the presenter's psInfoList field; the factory passes on
   * whatever reference this provider returns.
   */
  private final Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> psInfoListProvider;

  public PsListPresenter_Factory(Provider<PsListContract.Model> contractModelProvider, Provider<PsListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> psInfoListProvider) {
    this.contractModelProvider = contractModelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.psInfoListProvider = psInfoListProvider;
  }

  /**
   * Each call asks every provider again, so whether two presenters share objects depends on the
   * providers, not on this factory. The five field writes follow the constructor in a fixed order,
   * and none of them reads another.
   */
  @Override
  public PsListPresenter get() {
    PsListPresenter instance = newInstance(contractModelProvider.get(), viewProvider.get());
    PsListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PsListPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    PsListPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PsListPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    PsListPresenter_MembersInjector.injectPsInfoList(instance, psInfoListProvider.get());
    return instance;
  }

  public static PsListPresenter_Factory create(Provider<PsListContract.Model> contractModelProvider, Provider<PsListContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> psInfoListProvider) {
    return new PsListPresenter_Factory(contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, psInfoListProvider);
  }

  /**
   * Calls only the constructor, so a presenter obtained here has none of the five fields set until
   * the injector runs on it.
   */
  public static PsListPresenter newInstance(PsListContract.Model contractModel, PsListContract.View view) {
    return new PsListPresenter(contractModel, view);
  }
}
