/*
 * Supplies CollectedInfoListActivity with its presenter: injectMembers takes one presenter from
 * the provider and sets mPresenter through the base activity's injector.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.CollectedInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectedInfoListActivity_MembersInjector
    implements MembersInjector<CollectedInfoListActivity> {
  private final Provider<CollectedInfoPresenter> presenterProvider;

  public CollectedInfoListActivity_MembersInjector(
      Provider<CollectedInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor, so the component can build the injector from a
   * provider.
   */
  public static MembersInjector<CollectedInfoListActivity> create(
      Provider<CollectedInfoPresenter> presenterProvider) {
    return new CollectedInfoListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectedInfoListActivity instance) {
    // Calls get on the provider for each injection, so the provider's scope decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
