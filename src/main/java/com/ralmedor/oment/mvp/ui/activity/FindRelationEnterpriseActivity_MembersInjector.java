/*
 * Gives the activity its presenter during injection: create wraps a presenter provider, and each
 * injectMembers call takes one presenter from that provider and stores it in the activity's
 * mPresenter through the base-class injector.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.FindRelationEnterprisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindRelationEnterpriseActivity_MembersInjector implements MembersInjector<FindRelationEnterpriseActivity> {
  /**
   * Asked for a presenter on each injection, so how presenters are scoped depends on this
   * provider.
   */
  private final Provider<FindRelationEnterprisePresenter> presenterProvider;

  public FindRelationEnterpriseActivity_MembersInjector(
      Provider<FindRelationEnterprisePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindRelationEnterpriseActivity> create(
      Provider<FindRelationEnterprisePresenter> presenterProvider) {
    return new FindRelationEnterpriseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindRelationEnterpriseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
