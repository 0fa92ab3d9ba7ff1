/*
 * Supplies CollectedInfoDetailActivity with its presenter: injectMembers takes one presenter from
 * the provider and hands it to the base activity's injector, which sets mPresenter.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.CollectedInfoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectedInfoDetailActivity_MembersInjector
    implements MembersInjector<CollectedInfoDetailActivity> {
  private final Provider<CollectedInfoDetailPresenter> presenterProvider;

  public CollectedInfoDetailActivity_MembersInjector(
      Provider<CollectedInfoDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor, so the component can build the injector from a
   * provider.
   */
  public static MembersInjector<CollectedInfoDetailActivity> create(
      Provider<CollectedInfoDetailPresenter> presenterProvider) {
    return new CollectedInfoDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectedInfoDetailActivity instance) {
    // Calls get on the provider for each injection, so the provider's scope decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
