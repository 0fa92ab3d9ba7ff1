/*
 * Supplies the contract's View from DisposalVerifyModule.provideLoginView. The shown module
 * returns the view it was constructed with, so a module built with a null view makes every get()
 * throw here.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.DisposalVerifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifyModule_ProvideLoginViewFactory implements Factory<DisposalVerifyContract.View> {
  private final DisposalVerifyModule module;

  public DisposalVerifyModule_ProvideLoginViewFactory(DisposalVerifyModule module) {
    this.module = module;
  }

  @Override
  public DisposalVerifyContract.View get() {
    // Forwards to the static proxy; each request reads the module's stored view again.
    return proxyProvideLoginView(module);
  }

  public static DisposalVerifyModule_ProvideLoginViewFactory create(DisposalVerifyModule module) {
    return new DisposalVerifyModule_ProvideLoginViewFactory(module);
  }

  public static DisposalVerifyContract.View proxyProvideLoginView(DisposalVerifyModule instance) {
    // Preconditions.checkNotNull turns a null view into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
