/*
 * Creates EmissionTemporaryStatisticsPresenter instances for Dagger from two providers, a
 * repository manager and a view. get() reads both providers on every call and hands them to
 * newInstance. The presenter has no injected fields, so no members-injector step follows
 * construction.
 */
package com.ralmedor.online5.mvp.presenter;

import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.online5.mvp.contract.EmissionTemporaryStatisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmissionTemporaryStatisticsPresenter_Factory implements Factory<EmissionTemporaryStatisticsPresenter> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<EmissionTemporaryStatisticsContract.View> viewProvider;

  public EmissionTemporaryStatisticsPresenter_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<EmissionTemporaryStatisticsContract.View> viewProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EmissionTemporaryStatisticsPresenter get() {
    // Passes the repository manager itself rather than a model, because the presenter builds its
    // own BaseModel from it.
    return newInstance(repositoryManagerProvider.get(), viewProvider.get());
  }

  public static EmissionTemporaryStatisticsPresenter_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<EmissionTemporaryStatisticsContract.View> viewProvider) {
    return new EmissionTemporaryStatisticsPresenter_Factory(repositoryManagerProvider, viewProvider);
  }

  public static EmissionTemporaryStatisticsPresenter newInstance(IRepositoryManager repositoryManager,
      EmissionTemporaryStatisticsContract.View rootView) {
    return new EmissionTemporaryStatisticsPresenter(repositoryManager, rootView);
  }
}
