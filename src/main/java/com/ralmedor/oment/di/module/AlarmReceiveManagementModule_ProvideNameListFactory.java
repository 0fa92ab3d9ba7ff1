/*
 * Factory for the alert receiver list. Each get() calls provideAlertReceiverList and rejects a
 * null result.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AlarmReceiveManagementModule_ProvideNameListFactory implements Factory<List<AlertReceiverSimple>> {
  private static final AlarmReceiveManagementModule_ProvideNameListFactory INSTANCE = new AlarmReceiveManagementModule_ProvideNameListFactory();

  public static AlarmReceiveManagementModule_ProvideNameListFactory create() {
    return INSTANCE;
  }

  public static List<AlertReceiverSimple> proxyProvideAlertReceiverList() {
    // checkNotNull throws a NullPointerException carrying this message if the result is null.
    // provideAlertReceiverList builds a new ArrayList on each call, so every call of this method
    // yields a distinct list.
    return Preconditions.checkNotNull(AlarmReceiveManagementModule.provideAlertReceiverList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<AlertReceiverSimple> get() {
    return proxyProvideAlertReceiverList();
  }
}
