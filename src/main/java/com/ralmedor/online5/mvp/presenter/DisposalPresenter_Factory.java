/*
 * Builds DisposalPresenter instances for Dagger. get() calls the constructor with the model and
 * root view. It then passes the error handler, Gson, shared disposal list and list adapter to
 * DisposalPresenter_MembersInjector. Those fields are therefore set only after construction and
 * cannot be used inside the constructor. create() wraps six providers into a factory, and
 * newInstance() builds a presenter without field injection.
 */
package com.ralmedor.online5.mvp.presenter;

import com.google.gson.Gson;
import com.ralmedor.online5.mvp.contract.DisposalContract;
import com.ralmedor.online5.mvp.model.entity.DisposalInfoVO;
import com.ralmedor.online5.mvp.ui.adapter.DisposalListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DisposalPresenter_Factory implements Factory<DisposalPresenter> {
  private final Provider<DisposalContract.Model> modelProvider;

  private final Provider<DisposalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<List<DisposalInfoVO>> mDisposalListProvider;

  private final Provider<DisposalListAdapter> mAdapterProvider;

  public DisposalPresenter_Factory(Provider<DisposalContract.Model> modelProvider,
      Provider<DisposalContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider, Provider<List<DisposalInfoVO>> mDisposalListProvider,
      Provider<DisposalListAdapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mDisposalListProvider = mDisposalListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public DisposalPresenter get() {
    // Calls the constructor directly instead of newInstance(); both produce the same bare
    // presenter.
    DisposalPresenter instance = new DisposalPresenter(modelProvider.get(), rootViewProvider.get());
    DisposalPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DisposalPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The presenter changes this list and then notifies the adapter, so the list and adapter
    // bindings must refer to the same data for the screen to update.
    DisposalPresenter_MembersInjector.injectMDisposalList(instance, mDisposalListProvider.get());
    DisposalPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static DisposalPresenter_Factory create(Provider<DisposalContract.Model> modelProvider,
      Provider<DisposalContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Gson> mGsonProvider, Provider<List<DisposalInfoVO>> mDisposalListProvider,
      Provider<DisposalListAdapter> mAdapterProvider) {
    return new DisposalPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mGsonProvider, mDisposalListProvider, mAdapterProvider);
  }

  /**
   * Leaves mErrorHandler, mGson, mDisposalList and mAdapter null until injected, and
   * loadDisposalList() uses all four.
   */
  public static DisposalPresenter newInstance(DisposalContract.Model model, DisposalContract.View rootView) {
    return new DisposalPresenter(model, rootView);
  }
}
