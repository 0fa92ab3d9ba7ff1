/*
 * Supplies MappingMonitorUserActivity with its presenter. The provider is held, and on each
 * injectMembers call it is asked for an instance, which is stored through the base activity's
 * presenter injector. Whether repeated injections share one presenter therefore depends on the
 * provider, not on this class.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.MappingMonitorUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MappingMonitorUserActivity_MembersInjector implements MembersInjector<MappingMonitorUserActivity> {
  private final Provider<MappingMonitorUserPresenter> presenterProvider;

  public MappingMonitorUserActivity_MembersInjector(
      Provider<MappingMonitorUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MappingMonitorUserActivity> create(
      Provider<MappingMonitorUserPresenter> presenterProvider) {
    return new MappingMonitorUserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MappingMonitorUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
