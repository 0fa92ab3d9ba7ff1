/*
 * Builds a ChildAccountItemAdapter. get() resolves the "mList" list through its provider, then
 * passes it with the held module instance to provideAccountAdapter.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.ui.adapter.ChildAccountItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ChildAccountManageModule_ProvideAccountAdapterFactory implements Factory<ChildAccountItemAdapter> {
  private final ChildAccountManageModule module;

  /**
   * Yields the list that becomes the adapter's backing data. It is asked again on every get().
   */
  private final Provider<List<ChildAccountDetailVO.DataBean>> childAccountListProvider;

  public ChildAccountManageModule_ProvideAccountAdapterFactory(ChildAccountManageModule module,
      Provider<List<ChildAccountDetailVO.DataBean>> childAccountListProvider) {
    this.module = module;
    this.childAccountListProvider = childAccountListProvider;
  }

  public static ChildAccountManageModule_ProvideAccountAdapterFactory create(
      ChildAccountManageModule module,
      Provider<List<ChildAccountDetailVO.DataBean>> childAccountListProvider) {
    return new ChildAccountManageModule_ProvideAccountAdapterFactory(module, childAccountListProvider);
  }

  public static ChildAccountItemAdapter proxyProvideAccountAdapter(ChildAccountManageModule instance,
      List<ChildAccountDetailVO.DataBean> list) {
    // Each call builds a new adapter around the given list. A null result would throw a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideAccountAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChildAccountItemAdapter get() {
    return proxyProvideAccountAdapter(module, childAccountListProvider.get());
  }
}
