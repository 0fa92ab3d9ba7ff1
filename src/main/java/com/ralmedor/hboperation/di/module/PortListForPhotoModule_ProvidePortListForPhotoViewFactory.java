/*
 * Returns the view stored in a PortListForPhotoModule. The module hands back its constructor
 * argument on each call, so every get yields the same view.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.PortListForPhotoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PortListForPhotoModule_ProvidePortListForPhotoViewFactory implements Factory<PortListForPhotoContract.View> {
  private final PortListForPhotoModule module;

  public PortListForPhotoModule_ProvidePortListForPhotoViewFactory(PortListForPhotoModule module) {
    this.module = module;
  }

  @Override
  public PortListForPhotoContract.View get() {
    return providePortListForPhotoView(module);
  }

  public static PortListForPhotoModule_ProvidePortListForPhotoViewFactory create(PortListForPhotoModule module) {
    return new PortListForPhotoModule_ProvidePortListForPhotoViewFactory(module);
  }

  /**
   * A module built with a null view causes a NullPointerException with this message at injection,
   * before null can reach the injected fragment.
   */
  public static PortListForPhotoContract.View providePortListForPhotoView(PortListForPhotoModule instance) {
    return Preconditions.checkNotNull(instance.providePortListForPhotoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
