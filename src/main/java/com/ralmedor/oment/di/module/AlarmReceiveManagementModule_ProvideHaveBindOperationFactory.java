/*
 * Wraps AlarmReceiveManagementModule.provideHaveBindOperation as a Boolean factory. Each get()
 * asks UserInfoUtil again and autoboxes the answer.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;

public final class AlarmReceiveManagementModule_ProvideHaveBindOperationFactory implements Factory<Boolean> {
  /**
   * Holds no state, so create() hands back this single instance instead of allocating a new one.
   */
  private static final AlarmReceiveManagementModule_ProvideHaveBindOperationFactory INSTANCE = new AlarmReceiveManagementModule_ProvideHaveBindOperationFactory();

  public static AlarmReceiveManagementModule_ProvideHaveBindOperationFactory create() {
    return INSTANCE;
  }

  public static boolean proxyProvideHaveBindOperation() {
    return AlarmReceiveManagementModule.provideHaveBindOperation();
  }

  @Override
  public Boolean get() {
    return proxyProvideHaveBindOperation();
  }
}
