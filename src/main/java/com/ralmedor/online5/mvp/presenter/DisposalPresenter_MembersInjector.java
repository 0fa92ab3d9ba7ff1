/*
 * Sets the four @Inject fields of an existing DisposalPresenter from providers. injectMembers()
 * reads each provider once and hands the value to a static inject method.
 * DisposalPresenter_Factory calls those same static methods directly after construction. The
 * fields are package-visible, so the assignments work from this class in the same package.
 */
package com.ralmedor.online5.mvp.presenter;

import com.google.gson.Gson;
import com.ralmedor.online5.mvp.model.entity.DisposalInfoVO;
import com.ralmedor.online5.mvp.ui.adapter.DisposalListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DisposalPresenter_MembersInjector implements MembersInjector<DisposalPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<List<DisposalInfoVO>> mDisposalListProvider;

  private final Provider<DisposalListAdapter> mAdapterProvider;

  public DisposalPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider, Provider<List<DisposalInfoVO>> mDisposalListProvider,
      Provider<DisposalListAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mDisposalListProvider = mDisposalListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DisposalPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Gson> mGsonProvider,
      Provider<List<DisposalInfoVO>> mDisposalListProvider,
      Provider<DisposalListAdapter> mAdapterProvider) {
    return new DisposalPresenter_MembersInjector(mErrorHandlerProvider, mGsonProvider, mDisposalListProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DisposalPresenter instance) {
    // Each assignment is independent of the others, so the order (error handler, Gson, list,
    // adapter) does not change the result.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMDisposalList(instance, mDisposalListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(DisposalPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMGson(DisposalPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the given list itself, so the presenter's later changes are visible to anything else
   * holding that list.
   */
  public static void injectMDisposalList(DisposalPresenter instance,
      List<DisposalInfoVO> mDisposalList) {
    instance.mDisposalList = mDisposalList;
  }

  public static void injectMAdapter(DisposalPresenter instance, DisposalListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
