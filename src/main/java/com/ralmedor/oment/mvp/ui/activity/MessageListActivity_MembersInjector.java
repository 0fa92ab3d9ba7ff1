/*
 * Injects two members into MessageListActivity: the presenter, through the base activity's
 * injector, and a list of message data beans stored directly in messageList. Each comes from its
 * own provider, and get is called on every injection. Whether the list is shared with other
 * holders depends on what that provider returns.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;
import com.ralmedor.oment.mvp.presenter.MessageListPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<MessageListPresenter> presenterProvider;

  private final Provider<List<MessageInfoVO.DataBean>> dataBeansProvider;

  public MessageListActivity_MembersInjector(Provider<MessageListPresenter> presenterProvider,
      Provider<List<MessageInfoVO.DataBean>> dataBeansProvider) {
    this.presenterProvider = presenterProvider;
    this.dataBeansProvider = dataBeansProvider;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<MessageListPresenter> presenterProvider,
      Provider<List<MessageInfoVO.DataBean>> dataBeansProvider) {
    return new MessageListActivity_MembersInjector(presenterProvider, dataBeansProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    // The presenter is set first, then the list. Neither step reads the other's value, so the
    // order carries no dependency here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectMessages(instance, dataBeansProvider.get());
  }

  /**
   * Static so the list can be set on its own. It assigns the reference as given, so changes made
   * through either holder of the list are seen by both.
   */
  public static void injectMessages(MessageListActivity instance,
      List<MessageInfoVO.DataBean> messages) {
    instance.messageList = messages;
  }
}
