/*
 * Boolean factory over provideHaveBindPower. Each get() reads the "keyHavePower" preference again
 * and yields false if it is missing or unreadable.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;

public final class AlarmReceiveManagementModule_ProvideHaveBindPowerFactory implements Factory<Boolean> {
  /**
   * Stateless, so create() returns this single instance.
   */
  private static final AlarmReceiveManagementModule_ProvideHaveBindPowerFactory INSTANCE = new AlarmReceiveManagementModule_ProvideHaveBindPowerFactory();

  public static AlarmReceiveManagementModule_ProvideHaveBindPowerFactory create() {
    return INSTANCE;
  }

  public static boolean proxyProvideHaveBindPower() {
    return AlarmReceiveManagementModule.provideHaveBindPower();
  }

  @Override
  public Boolean get() {
    return proxyProvideHaveBindPower();
  }
}
