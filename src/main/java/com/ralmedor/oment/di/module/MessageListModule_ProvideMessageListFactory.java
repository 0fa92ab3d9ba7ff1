/*
 * Supplies the list of MessageInfoVO.DataBean by calling MessageListModule.provideMessageList from
 * get() or the static provideMessageList.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MessageListModule_ProvideMessageListFactory implements Factory<List<MessageInfoVO.DataBean>> {
  private final MessageListModule module;

  public MessageListModule_ProvideMessageListFactory(MessageListModule module) {
    this.module = module;
  }

  @Override
  public List<MessageInfoVO.DataBean> get() {
    // This factory caches nothing: each get() reaches the module method, which builds a new empty
    // ArrayList, so any single shared list comes from scoping applied outside this class.
    return provideMessageList(module);
  }

  public static MessageListModule_ProvideMessageListFactory create(MessageListModule module) {
    return new MessageListModule_ProvideMessageListFactory(module);
  }

  public static List<MessageInfoVO.DataBean> provideMessageList(MessageListModule instance) {
    return Preconditions.checkNotNull(instance.provideMessageList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
