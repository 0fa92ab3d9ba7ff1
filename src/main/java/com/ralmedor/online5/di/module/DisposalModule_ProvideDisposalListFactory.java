/*
 * Supplies the disposal list through a single stateless INSTANCE. Each get calls
 * DisposalModule.provideDisposalList, which returns a new empty ArrayList. Only a caching wrapper
 * around this factory makes callers share one list.
 */
package com.ralmedor.online5.di.module;

import com.ralmedor.online5.mvp.model.entity.DisposalInfoVO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class DisposalModule_ProvideDisposalListFactory implements Factory<List<DisposalInfoVO>> {
  /**
   * There is no per-instance state, so one shared factory object serves every create call.
   */
  private static final DisposalModule_ProvideDisposalListFactory INSTANCE = new DisposalModule_ProvideDisposalListFactory();

  @Override
  public List<DisposalInfoVO> get() {
    return provideDisposalList();
  }

  public static DisposalModule_ProvideDisposalListFactory create() {
    return INSTANCE;
  }

  public static List<DisposalInfoVO> provideDisposalList() {
    return Preconditions.checkNotNull(DisposalModule.provideDisposalList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
