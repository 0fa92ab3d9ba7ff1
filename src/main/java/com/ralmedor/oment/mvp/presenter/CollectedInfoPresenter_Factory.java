/*
 * Dagger factory for CollectedInfoPresenter. It keeps providers for the model and the view and, on
 * each get(), builds a presenter through the constructor alone, because this presenter has no
 * injected fields.
 */
package com.ralmedor.oment.mvp.presenter;

import com.ralmedor.oment.mvp.contract.CollectedInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectedInfoPresenter_Factory implements Factory<CollectedInfoPresenter> {
  private final Provider<CollectedInfoContract.Model> modelProvider;

  private final Provider<CollectedInfoContract.View> viewProvider;

  public CollectedInfoPresenter_Factory(Provider<CollectedInfoContract.Model> modelProvider,
      Provider<CollectedInfoContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CollectedInfoPresenter get() {
    // The model is read before the view, and every call returns a new presenter; reuse can only
    // come from the component's activity scope around this factory.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CollectedInfoPresenter_Factory create(
      Provider<CollectedInfoContract.Model> modelProvider,
      Provider<CollectedInfoContract.View> viewProvider) {
    return new CollectedInfoPresenter_Factory(modelProvider, viewProvider);
  }

  public static CollectedInfoPresenter newInstance(CollectedInfoContract.Model model,
      CollectedInfoContract.View rootView) {
    // Both arguments go straight to the constructor, so the caller must pass the model and view
    // already built.
    return new CollectedInfoPresenter(model, rootView);
  }
}
