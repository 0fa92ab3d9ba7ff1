/*
 * Factory for the "mList" account list. get() calls provideChildAccountList on the module given to
 * the constructor and checks that the result is non-null.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ChildAccountManageModule_ProvideChildAccountListFactory implements Factory<List<ChildAccountDetailVO.DataBean>> {
  /**
   * The module whose provider method is called. It is fixed at construction.
   */
  private final ChildAccountManageModule module;

  public ChildAccountManageModule_ProvideChildAccountListFactory(ChildAccountManageModule module) {
    this.module = module;
  }

  public static ChildAccountManageModule_ProvideChildAccountListFactory create(
      ChildAccountManageModule module) {
    return new ChildAccountManageModule_ProvideChildAccountListFactory(module);
  }

  public static List<ChildAccountDetailVO.DataBean> proxyProvideChildAccountList(
      ChildAccountManageModule instance) {
    // provideChildAccountList returns a new empty ArrayList on each call, so repeated calls here
    // give distinct lists.
    return Preconditions.checkNotNull(instance.provideChildAccountList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<ChildAccountDetailVO.DataBean> get() {
    return proxyProvideChildAccountList(module);
  }
}
