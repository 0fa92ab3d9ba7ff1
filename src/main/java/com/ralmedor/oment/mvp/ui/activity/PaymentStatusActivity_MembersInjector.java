/*
 * Fills in a PaymentStatusActivity's presenter. Each injectMembers call takes a presenter from the
 * Provider handed to the constructor or to create and stores it through the shared base-activity
 * injector, so that Provider's scoping decides whether presenters are shared.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.PaymentStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentStatusActivity_MembersInjector implements MembersInjector<PaymentStatusActivity> {
  private final Provider<PaymentStatusPresenter> presenterProvider;

  public PaymentStatusActivity_MembersInjector(
      Provider<PaymentStatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentStatusActivity> create(
      Provider<PaymentStatusPresenter> presenterProvider) {
    return new PaymentStatusActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentStatusActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
