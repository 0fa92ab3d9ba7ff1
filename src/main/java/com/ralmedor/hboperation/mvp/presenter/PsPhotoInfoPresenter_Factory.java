/*
 * Creates PsPhotoInfoPresenter instances from a model provider and a view provider. get() asks
 * both providers on every call and passes the results to the constructor, with no field injection
 * afterwards. create() wraps providers, and newInstance() takes ready objects.
 */
package com.ralmedor.hboperation.mvp.presenter;

import com.ralmedor.hboperation.mvp.contract.PsPhotoInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PsPhotoInfoPresenter_Factory implements Factory<PsPhotoInfoPresenter> {
  private final Provider<PsPhotoInfoContract.Model> modelProvider;

  private final Provider<PsPhotoInfoContract.View> rootViewProvider;

  public PsPhotoInfoPresenter_Factory(Provider<PsPhotoInfoContract.Model> modelProvider, Provider<PsPhotoInfoContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call returns a new presenter, because newInstance always invokes the constructor.
   */
  @Override
  public PsPhotoInfoPresenter get() {
    PsPhotoInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    return instance;
  }

  public static PsPhotoInfoPresenter_Factory create(Provider<PsPhotoInfoContract.Model> modelProvider, Provider<PsPhotoInfoContract.View> rootViewProvider) {
    return new PsPhotoInfoPresenter_Factory(modelProvider, rootViewProvider);
  }

  public static PsPhotoInfoPresenter newInstance(PsPhotoInfoContract.Model model, PsPhotoInfoContract.View rootView) {
    return new PsPhotoInfoPresenter(model, rootView);
  }
}
