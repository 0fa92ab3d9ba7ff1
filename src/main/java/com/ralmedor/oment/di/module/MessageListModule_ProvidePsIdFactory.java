/*
 * Supplies the String id by calling MessageListModule.providePsId, which reads it from stored
 * preferences through the view's activity.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_ProvidePsIdFactory implements Factory<String> {
  private final MessageListModule module;

  public MessageListModule_ProvidePsIdFactory(MessageListModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePsId(module);
  }

  public static MessageListModule_ProvidePsIdFactory create(MessageListModule module) {
    return new MessageListModule_ProvidePsIdFactory(module);
  }

  public static String providePsId(MessageListModule instance) {
    // A null id is rejected with NullPointerException; nothing is cached, so each call reads it
    // again.
    return Preconditions.checkNotNull(instance.providePsId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
