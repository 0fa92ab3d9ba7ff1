/*
 * Dagger members injector that sets PsMonitorInfoActivity's presenter through the base activity's
 * injector, taking one value from the provider on each injectMembers call. The provider's binding
 * decides whether that value is shared.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.PsMonitorInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsMonitorInfoActivity_MembersInjector implements MembersInjector<PsMonitorInfoActivity> {
  private final Provider<PsMonitorInfoPresenter> mPresenterProvider;

  public PsMonitorInfoActivity_MembersInjector(
      Provider<PsMonitorInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PsMonitorInfoActivity> create(
      Provider<PsMonitorInfoPresenter> mPresenterProvider) {
    return new PsMonitorInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PsMonitorInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
