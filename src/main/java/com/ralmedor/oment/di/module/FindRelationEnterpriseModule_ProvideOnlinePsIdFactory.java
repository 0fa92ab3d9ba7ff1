/*
 * Supplies the psId String by calling the static FindRelationEnterpriseModule.provideOnlinePsId.
 * No module instance is needed, so one shared INSTANCE serves every create() call.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindRelationEnterpriseModule_ProvideOnlinePsIdFactory implements Factory<String> {
  private static final FindRelationEnterpriseModule_ProvideOnlinePsIdFactory INSTANCE = new FindRelationEnterpriseModule_ProvideOnlinePsIdFactory();

  @Override
  public String get() {
    return provideOnlinePsId();
  }

  public static FindRelationEnterpriseModule_ProvideOnlinePsIdFactory create() {
    return INSTANCE;
  }

  public static String provideOnlinePsId() {
    // A null from the static method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(FindRelationEnterpriseModule.provideOnlinePsId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
