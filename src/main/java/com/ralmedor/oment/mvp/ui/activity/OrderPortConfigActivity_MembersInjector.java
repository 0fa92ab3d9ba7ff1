/*
 * Injects the presenter into an OrderPortConfigActivity. Each injectMembers call queries the
 * Provider passed to the constructor or to create, and writes the presenter through the
 * base-activity injector into the field that initData later calls.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.OrderPortConfigPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPortConfigActivity_MembersInjector implements MembersInjector<OrderPortConfigActivity> {
  private final Provider<OrderPortConfigPresenter> presenterProvider;

  public OrderPortConfigActivity_MembersInjector(
      Provider<OrderPortConfigPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPortConfigActivity> create(
      Provider<OrderPortConfigPresenter> presenterProvider) {
    return new OrderPortConfigActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderPortConfigActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
