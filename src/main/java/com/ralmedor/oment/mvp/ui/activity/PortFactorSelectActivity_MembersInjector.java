/*
 * Dagger members injector for PortFactorSelectActivity. injectMembers asks the provider for a
 * presenter and hands it to the base activity's injector, which sets mPresenter. It calls get() on
 * every injection, so the provider's binding decides whether instances are shared.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.PortFactorSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortFactorSelectActivity_MembersInjector implements MembersInjector<PortFactorSelectActivity> {
  private final Provider<PortFactorSelectPresenter> mPresenterProvider;

  public PortFactorSelectActivity_MembersInjector(
      Provider<PortFactorSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PortFactorSelectActivity> create(
      Provider<PortFactorSelectPresenter> mPresenterProvider) {
    return new PortFactorSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PortFactorSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
