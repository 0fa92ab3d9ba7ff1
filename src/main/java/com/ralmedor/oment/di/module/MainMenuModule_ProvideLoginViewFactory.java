/*
 * Supplies MainMenuContract.View by reading the view stored in the given MainMenuModule through
 * provideView, either via get() or the static provideLoginView.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.MainMenuContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainMenuModule_ProvideLoginViewFactory implements Factory<MainMenuContract.View> {
  private final MainMenuModule module;

  public MainMenuModule_ProvideLoginViewFactory(MainMenuModule module) {
    this.module = module;
  }

  @Override
  public MainMenuContract.View get() {
    return provideLoginView(module);
  }

  public static MainMenuModule_ProvideLoginViewFactory create(MainMenuModule module) {
    return new MainMenuModule_ProvideLoginViewFactory(module);
  }

  public static MainMenuContract.View provideLoginView(MainMenuModule instance) {
    // If the module was built with a null view, this throws NullPointerException when the view is
    // injected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
