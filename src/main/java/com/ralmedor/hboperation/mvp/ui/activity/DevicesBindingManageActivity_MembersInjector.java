/*
 * Sets only the presenter of a DevicesBindingManageActivity, handing the value from the stored
 * provider to BaseActivity_MembersInjector.injectMPresenter. Each injectMembers call asks the
 * provider again.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.hboperation.mvp.presenter.DevicesBindingManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesBindingManageActivity_MembersInjector implements MembersInjector<DevicesBindingManageActivity> {
  private final Provider<DevicesBindingManagePresenter> presenterProvider;

  public DevicesBindingManageActivity_MembersInjector(Provider<DevicesBindingManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DevicesBindingManageActivity> create(Provider<DevicesBindingManagePresenter> presenterProvider) {
    return new DevicesBindingManageActivity_MembersInjector(presenterProvider);
  }

  /**
   * Only the presenter is injected; the activity's other fields are left as they are.
   */
  @Override
  public void injectMembers(DevicesBindingManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
