/*
 * Builds the "X-REGION" string for AlarmReceiveManagementModule. get() pulls the current view from
 * its provider and passes it to provideRegionId, which reads the extra from the activity's Intent.
 */
package com.ralmedor.oment.di.module;

import com.ralmedor.oment.mvp.contract.AlarmReceiveManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlarmReceiveManagementModule_ProvideRegionIdHeaderFactory implements Factory<String> {
  /**
   * Resolved inside get(), not at construction, so the view is fetched only when a value is
   * requested.
   */
  private final Provider<AlarmReceiveManagementContract.View> viewProvider;

  public AlarmReceiveManagementModule_ProvideRegionIdHeaderFactory(
      Provider<AlarmReceiveManagementContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static AlarmReceiveManagementModule_ProvideRegionIdHeaderFactory create(
      Provider<AlarmReceiveManagementContract.View> viewProvider) {
    return new AlarmReceiveManagementModule_ProvideRegionIdHeaderFactory(viewProvider);
  }

  public static String proxyProvideRegionIdHeader(AlarmReceiveManagementContract.View view) {
    // provideRegionId returns "" rather than null when the extra is missing, so this check passes
    // for an Intent without that extra.
    return Preconditions.checkNotNull(AlarmReceiveManagementModule.provideRegionId(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return proxyProvideRegionIdHeader(viewProvider.get());
  }
}
