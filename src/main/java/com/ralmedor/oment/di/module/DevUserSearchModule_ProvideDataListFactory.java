/*
 * Supplies the user list by calling the module's provideUserList, even though this class's own
 * static method is named provideDataList. A null return makes checkNotNull throw a
 * NullPointerException with the message shown.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.model.entity.SystemUserVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DevUserSearchModule_ProvideDataListFactory implements Factory<List<SystemUserVO.DataBean>> {
  private final DevUserSearchModule module;

  public DevUserSearchModule_ProvideDataListFactory(DevUserSearchModule module) {
    this.module = module;
  }

  @Override
  public List<SystemUserVO.DataBean> get() {
    // Runs anew on each get(); this class keeps no list between calls.
    return provideDataList(module);
  }

  public static DevUserSearchModule_ProvideDataListFactory create(DevUserSearchModule module) {
    return new DevUserSearchModule_ProvideDataListFactory(module);
  }

  public static List<SystemUserVO.DataBean> provideDataList(DevUserSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
