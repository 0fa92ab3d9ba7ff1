/*
 * Supplies the order list by calling the module's provideDataList, which returns a new empty
 * ArrayList on each call. This class holds no list of its own, so two get() calls give two
 * separate lists.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class HistoryOrderListModule_ProvideMessageListFactory implements Factory<List<InvoiceOrder.DataBean>> {
  private final HistoryOrderListModule module;

  public HistoryOrderListModule_ProvideMessageListFactory(HistoryOrderListModule module) {
    this.module = module;
  }

  @Override
  public List<InvoiceOrder.DataBean> get() {
    return provideMessageList(module);
  }

  public static HistoryOrderListModule_ProvideMessageListFactory create(
      HistoryOrderListModule module) {
    return new HistoryOrderListModule_ProvideMessageListFactory(module);
  }

  public static List<InvoiceOrder.DataBean> provideMessageList(HistoryOrderListModule instance) {
    // checkNotNull only guards against null; an empty list passes.
    return Preconditions.checkNotNull(instance.provideDataList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
