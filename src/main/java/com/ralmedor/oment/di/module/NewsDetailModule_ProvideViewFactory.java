/*
 * Supplies NewsDetailContract.View by returning the view stored in the given NewsDetailModule,
 * either through get() or the static provideView.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.NewsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDetailModule_ProvideViewFactory implements Factory<NewsDetailContract.View> {
  private final NewsDetailModule module;

  public NewsDetailModule_ProvideViewFactory(NewsDetailModule module) {
    this.module = module;
  }

  @Override
  public NewsDetailContract.View get() {
    return provideView(module);
  }

  public static NewsDetailModule_ProvideViewFactory create(NewsDetailModule module) {
    return new NewsDetailModule_ProvideViewFactory(module);
  }

  public static NewsDetailContract.View provideView(NewsDetailModule instance) {
    // A module built with a null view makes this throw NullPointerException when the view is
    // injected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
