/*
 * Supplies MessageListContract.View by returning the view held by the given MessageListModule,
 * through get() or the static provideLoginView, with no caching of its own.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.MessageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_ProvideLoginViewFactory implements Factory<MessageListContract.View> {
  private final MessageListModule module;

  public MessageListModule_ProvideLoginViewFactory(MessageListModule module) {
    this.module = module;
  }

  @Override
  public MessageListContract.View get() {
    return provideLoginView(module);
  }

  public static MessageListModule_ProvideLoginViewFactory create(MessageListModule module) {
    return new MessageListModule_ProvideLoginViewFactory(module);
  }

  public static MessageListContract.View provideLoginView(MessageListModule instance) {
    // A module built with a null view makes this throw NullPointerException on injection.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
