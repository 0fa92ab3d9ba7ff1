/*
 * Returns the PsListContract.View that the PsListModule holds, rereading the module field on each
 * get. It throws NullPointerException with the message below when that view is null.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.PsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PsListModule_ProvidePsListViewFactory implements Factory<PsListContract.View> {
  private final PsListModule module;

  public PsListModule_ProvidePsListViewFactory(PsListModule module) {
    this.module = module;
  }

  @Override
  public PsListContract.View get() {
    return providePsListView(module);
  }

  /**
   * Equivalent to the constructor; it takes no provider because the view needs no other input.
   */
  public static PsListModule_ProvidePsListViewFactory create(PsListModule module) {
    return new PsListModule_ProvidePsListViewFactory(module);
  }

  public static PsListContract.View providePsListView(PsListModule instance) {
    return Preconditions.checkNotNull(instance.providePsListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
