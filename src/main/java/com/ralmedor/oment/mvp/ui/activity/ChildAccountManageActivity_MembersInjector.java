/*
 * Sets the presenter, adapter, quota count and account list on a ChildAccountManageActivity from
 * four providers. injectMembers asks each provider once per call, in the order presenter, adapter,
 * count, list. It writes the values through the static inject methods, which assign the activity
 * fields directly, so those fields cannot be private. The constructor and create only store the
 * providers.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.presenter.ChildAccountManagePresenter;
import com.ralmedor.oment.mvp.ui.adapter.ChildAccountItemAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ChildAccountManageActivity_MembersInjector implements MembersInjector<ChildAccountManageActivity> {
  private final Provider<ChildAccountManagePresenter> presenterProvider;

  private final Provider<ChildAccountItemAdapter> adapterProvider;

  private final Provider<Integer> childCountProvider;

  private final Provider<List<ChildAccountDetailVO.DataBean>> accountListProvider;

  public ChildAccountManageActivity_MembersInjector(
      Provider<ChildAccountManagePresenter> presenterProvider,
      Provider<ChildAccountItemAdapter> adapterProvider, Provider<Integer> childCountProvider,
      Provider<List<ChildAccountDetailVO.DataBean>> accountListProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.childCountProvider = childCountProvider;
    this.accountListProvider = accountListProvider;
  }

  public static MembersInjector<ChildAccountManageActivity> create(
      Provider<ChildAccountManagePresenter> presenterProvider,
      Provider<ChildAccountItemAdapter> adapterProvider, Provider<Integer> childCountProvider,
      Provider<List<ChildAccountDetailVO.DataBean>> accountListProvider) {
    return new ChildAccountManageActivity_MembersInjector(presenterProvider, adapterProvider, childCountProvider, accountListProvider);
  }

  @Override
  public void injectMembers(ChildAccountManageActivity instance) {
    // The presenter is set through the base activity's injector, because mPresenter is declared in
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // The Integer is unboxed with intValue, so a provider that returns null would throw a
    // NullPointerException here.
    injectChildCount(instance, childCountProvider.get().intValue());
    injectAccountList(instance, accountListProvider.get());
  }

  public static void injectAdapter(ChildAccountManageActivity instance, ChildAccountItemAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectChildCount(ChildAccountManageActivity instance, int childCount) {
    instance.childCount = childCount;
  }

  public static void injectAccountList(ChildAccountManageActivity instance,
      List<ChildAccountDetailVO.DataBean> accountList) {
    instance.accountList = accountList;
  }
}
