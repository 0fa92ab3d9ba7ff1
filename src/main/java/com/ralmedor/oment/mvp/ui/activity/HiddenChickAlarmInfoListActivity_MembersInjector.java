/*
 * Fills the presenter field of a HiddenChickAlarmInfoListActivity from a Provider.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.HiddenChickAlarmInfoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenChickAlarmInfoListActivity_MembersInjector implements MembersInjector<HiddenChickAlarmInfoListActivity> {
  /**
   * Queried once for each injectMembers call.
   */
  private final Provider<HiddenChickAlarmInfoListPresenter> presenterProvider;

  public HiddenChickAlarmInfoListActivity_MembersInjector(
      Provider<HiddenChickAlarmInfoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that wraps the same constructor.
   */
  public static MembersInjector<HiddenChickAlarmInfoListActivity> create(
      Provider<HiddenChickAlarmInfoListPresenter> presenterProvider) {
    return new HiddenChickAlarmInfoListActivity_MembersInjector(presenterProvider);
  }

  /**
   * Each injection takes a new presenterProvider.get() result and passes it to
   * BaseActivity_MembersInjector.injectMPresenter. Nothing else is injected here.
   */
  @Override
  public void injectMembers(HiddenChickAlarmInfoListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
