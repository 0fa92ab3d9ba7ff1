/*
 * Returns the PsPhotoInfoContract.View from PsPhotoInfoModule.provideView on each get, with no
 * caching. A null result becomes a NullPointerException carrying the message below.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.PsPhotoInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PsPhotoInfoModule_ProvideViewFactory implements Factory<PsPhotoInfoContract.View> {
  private final PsPhotoInfoModule module;

  public PsPhotoInfoModule_ProvideViewFactory(PsPhotoInfoModule module) {
    this.module = module;
  }

  @Override
  public PsPhotoInfoContract.View get() {
    return provideView(module);
  }

  public static PsPhotoInfoModule_ProvideViewFactory create(PsPhotoInfoModule module) {
    // Only wraps the constructor and adds no checks, so a null module surfaces later, at get.
    return new PsPhotoInfoModule_ProvideViewFactory(module);
  }

  public static PsPhotoInfoContract.View provideView(PsPhotoInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
