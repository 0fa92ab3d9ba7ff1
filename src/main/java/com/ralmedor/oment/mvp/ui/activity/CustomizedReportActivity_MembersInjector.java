/*
 * Supplies the presenter to a CustomizedReportActivity. The provider is kept from construction,
 * and each injectMembers call takes one presenter from it and stores it as the activity's
 * mPresenter through BaseActivity_MembersInjector.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.CustomizedReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * {@link CustomizedReportActivity_MembersInjector} 注入 {@link CustomizedReportPresenter}
 * ================================================
 */
public final class CustomizedReportActivity_MembersInjector implements MembersInjector<CustomizedReportActivity> {
  private final Provider<CustomizedReportPresenter> presenterProvider;

  public CustomizedReportActivity_MembersInjector(
      Provider<CustomizedReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomizedReportActivity> create(
      Provider<CustomizedReportPresenter> presenterProvider) {
    return new CustomizedReportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomizedReportActivity instance) {
    // Each call asks the provider again; whether the result is a shared instance depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
