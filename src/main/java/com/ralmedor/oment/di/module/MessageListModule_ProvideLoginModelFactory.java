/*
 * Supplies MessageListContract.Model: get() pulls a MessageListModel from the held provider and
 * passes it to MessageListModule.provideModel, which returns it typed as the contract. The static
 * provideLoginModel runs the same step for a caller-supplied module and model.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.MessageListContract;
import com.ralmedor.oment.mvp.model.MessageListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageListModule_ProvideLoginModelFactory implements Factory<MessageListContract.Model> {
  private final MessageListModule module;

  private final Provider<MessageListModel> modelProvider;

  public MessageListModule_ProvideLoginModelFactory(MessageListModule module,
      Provider<MessageListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageListContract.Model get() {
    // The provider is asked on each get() and nothing is kept here, so reuse depends on the
    // provider's scoping.
    return provideLoginModel(module, modelProvider.get());
  }

  public static MessageListModule_ProvideLoginModelFactory create(MessageListModule module,
      Provider<MessageListModel> modelProvider) {
    return new MessageListModule_ProvideLoginModelFactory(module, modelProvider);
  }

  public static MessageListContract.Model provideLoginModel(MessageListModule instance,
      MessageListModel model) {
    // Null fails with NullPointerException.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
