/*
 * Supplies CommodityInfoActivity with its presenter by taking one from the provider and setting
 * mPresenter through the base activity's injector.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.CommodityInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityInfoActivity_MembersInjector
    implements MembersInjector<CommodityInfoActivity> {
  private final Provider<CommodityInfoPresenter> presenterProvider;

  public CommodityInfoActivity_MembersInjector(
      Provider<CommodityInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that wraps the constructor, so the injector can be built from a provider.
   */
  public static MembersInjector<CommodityInfoActivity> create(
      Provider<CommodityInfoPresenter> presenterProvider) {
    return new CommodityInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommodityInfoActivity instance) {
    // Makes one provider.get call per injection, so the provider's scope decides whether instances
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
