/*
 * Supplies the HistoryOrderListAdapter. get() fetches the order list from listProvider and hands
 * it to the module's provideAdapter, which wraps it in a new adapter with the routing click
 * listener already set. This class does not cache, so every get() builds a new adapter around
 * whatever list listProvider returns then. The names say MessageItem, but the module method called
 * is provideAdapter.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.oment.mvp.ui.adapter.HistoryOrderListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class HistoryOrderListModule_ProvideMessageItemAdapterFactory implements Factory<HistoryOrderListAdapter> {
  private final HistoryOrderListModule module;

  /**
   * Gives the list whose entries the adapter's click handler indexes by position.
   */
  private final Provider<List<InvoiceOrder.DataBean>> listProvider;

  public HistoryOrderListModule_ProvideMessageItemAdapterFactory(HistoryOrderListModule module,
      Provider<List<InvoiceOrder.DataBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public HistoryOrderListAdapter get() {
    return provideMessageItemAdapter(module, listProvider.get());
  }

  public static HistoryOrderListModule_ProvideMessageItemAdapterFactory create(
      HistoryOrderListModule module, Provider<List<InvoiceOrder.DataBean>> listProvider) {
    return new HistoryOrderListModule_ProvideMessageItemAdapterFactory(module, listProvider);
  }

  public static HistoryOrderListAdapter provideMessageItemAdapter(HistoryOrderListModule instance,
      List<InvoiceOrder.DataBean> list) {
    return Preconditions.checkNotNull(instance.provideAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
