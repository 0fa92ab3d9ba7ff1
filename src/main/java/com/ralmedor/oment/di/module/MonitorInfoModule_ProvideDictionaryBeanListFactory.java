/*
 * Supplies the DictionaryBean list by calling MonitorInfoModule.provideDictionaryBeanList through
 * get() or the static provideDictionaryBeanList.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.online5.mvp.model.entity.DictionaryBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MonitorInfoModule_ProvideDictionaryBeanListFactory implements Factory<List<DictionaryBean>> {
  private final MonitorInfoModule module;

  public MonitorInfoModule_ProvideDictionaryBeanListFactory(MonitorInfoModule module) {
    this.module = module;
  }

  @Override
  public List<DictionaryBean> get() {
    // No caching happens here; each call reaches the module, which returns a new empty ArrayList,
    // so sharing across a fragment depends on scoping applied outside this class.
    return provideDictionaryBeanList(module);
  }

  public static MonitorInfoModule_ProvideDictionaryBeanListFactory create(
      MonitorInfoModule module) {
    return new MonitorInfoModule_ProvideDictionaryBeanListFactory(module);
  }

  public static List<DictionaryBean> provideDictionaryBeanList(MonitorInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideDictionaryBeanList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
