/*
 * Supplies IndexContract.View by calling IndexModule.provideView on the module given at
 * construction; get() and the static provideIndexView share that one path.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.IndexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexModule_ProvideIndexViewFactory implements Factory<IndexContract.View> {
  private final IndexModule module;

  public IndexModule_ProvideIndexViewFactory(IndexModule module) {
    this.module = module;
  }

  @Override
  public IndexContract.View get() {
    return provideIndexView(module);
  }

  public static IndexModule_ProvideIndexViewFactory create(IndexModule module) {
    return new IndexModule_ProvideIndexViewFactory(module);
  }

  public static IndexContract.View provideIndexView(IndexModule instance) {
    // A null view from the module fails here with NullPointerException, so the module must hold a
    // view before anything is injected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
