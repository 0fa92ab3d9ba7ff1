/*
 * Supplies a Boolean taken from AlarmReceiveManagementModule.provideHaveBindMonitor, the
 * "keyHaveMonitor" preference flag. Each get() reads the preference again and boxes the result.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;

public final class AlarmReceiveManagementModule_ProvideHaveBindOnlineFactory implements Factory<Boolean> {
  /**
   * Holds no state, so create() returns this one shared instance.
   */
  private static final AlarmReceiveManagementModule_ProvideHaveBindOnlineFactory INSTANCE = new AlarmReceiveManagementModule_ProvideHaveBindOnlineFactory();

  public static AlarmReceiveManagementModule_ProvideHaveBindOnlineFactory create() {
    return INSTANCE;
  }

  public static boolean proxyProvideHaveBindMonitor() {
    return AlarmReceiveManagementModule.provideHaveBindMonitor();
  }

  @Override
  public Boolean get() {
    return proxyProvideHaveBindMonitor();
  }
}
