/*
 * Fills the presenter and adapter fields of a HistoryOrderListActivity from two Providers, in that
 * order.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.HistoryOrderListPresenter;
import com.ralmedor.oment.mvp.ui.adapter.HistoryOrderListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryOrderListActivity_MembersInjector implements MembersInjector<HistoryOrderListActivity> {
  /**
   * Each Provider is queried once for each injectMembers call.
   */
  private final Provider<HistoryOrderListPresenter> presenterProvider;

  private final Provider<HistoryOrderListAdapter> adapterProvider;

  public HistoryOrderListActivity_MembersInjector(
      Provider<HistoryOrderListPresenter> presenterProvider,
      Provider<HistoryOrderListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HistoryOrderListActivity> create(
      Provider<HistoryOrderListPresenter> presenterProvider,
      Provider<HistoryOrderListAdapter> adapterProvider) {
    return new HistoryOrderListActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HistoryOrderListActivity instance) {
    // The presenter is set first, then the adapter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Sets the field directly, so adapter must stay non-private and in this package.
   */
  public static void injectAdapter(HistoryOrderListActivity instance,
      HistoryOrderListAdapter adapter) {
    instance.adapter = adapter;
  }
}
