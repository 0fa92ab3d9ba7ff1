/*
 * Supplies the presenter to the activity. Each injectMembers call asks the stored provider for a
 * presenter and sets it through the base activity's injector, which fills mPresenter.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.VipListInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipListInfoActivity_MembersInjector implements MembersInjector<VipListInfoActivity> {
  private final Provider<VipListInfoPresenter> presenterProvider;

  public VipListInfoActivity_MembersInjector(Provider<VipListInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipListInfoActivity> create(
      Provider<VipListInfoPresenter> presenterProvider) {
    return new VipListInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VipListInfoActivity instance) {
    // The provider is asked again on every call; whether that gives a new or a shared presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
