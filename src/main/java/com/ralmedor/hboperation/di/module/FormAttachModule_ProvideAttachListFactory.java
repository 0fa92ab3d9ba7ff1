/*
 * Yields the PsAttachVO list by calling FormAttachModule, which makes a new empty ArrayList per
 * call. One shared attachment list per fragment comes only from scoped caching around this
 * factory.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormAttachModule_ProvideAttachListFactory implements Factory<List<PsAttachVO>> {
  private final FormAttachModule module;

  public FormAttachModule_ProvideAttachListFactory(FormAttachModule module) {
    this.module = module;
  }

  @Override
  public List<PsAttachVO> get() {
    return provideAttachList(module);
  }

  public static FormAttachModule_ProvideAttachListFactory create(FormAttachModule module) {
    return new FormAttachModule_ProvideAttachListFactory(module);
  }

  /**
   * A null list would stop injection with a NullPointerException carrying this message.
   */
  public static List<PsAttachVO> provideAttachList(FormAttachModule instance) {
    return Preconditions.checkNotNull(instance.provideAttachList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
