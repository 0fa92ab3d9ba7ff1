/*
 * Returns the view stored in a DictionaryModule. The module returns the object given to its
 * constructor on every call, so each get yields the same view.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.DictionaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DictionaryModule_ProvideDictionaryViewFactory implements Factory<DictionaryContract.View> {
  private final DictionaryModule module;

  public DictionaryModule_ProvideDictionaryViewFactory(DictionaryModule module) {
    this.module = module;
  }

  @Override
  public DictionaryContract.View get() {
    return provideDictionaryView(module);
  }

  public static DictionaryModule_ProvideDictionaryViewFactory create(DictionaryModule module) {
    return new DictionaryModule_ProvideDictionaryViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw a NullPointerException with this message when
   * injection happens.
   */
  public static DictionaryContract.View provideDictionaryView(DictionaryModule instance) {
    return Preconditions.checkNotNull(instance.provideDictionaryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
