/*
 * Supplies the String from DisposalVerifiedModule.provideNewFileNames to the dependency graph.
 * Both get() and the static proxy end in one call to that module method, and the result is checked
 * so that null never leaves the factory.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifiedModule_ProvideNewFileNamesFactory implements Factory<String> {
  // Holds the module whose provider method is called on every get().
  private final DisposalVerifiedModule module;

  public DisposalVerifiedModule_ProvideNewFileNamesFactory(DisposalVerifiedModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyProvideNewFileNames(module);
  }

  public static DisposalVerifiedModule_ProvideNewFileNamesFactory create(
      DisposalVerifiedModule module) {
    return new DisposalVerifiedModule_ProvideNewFileNamesFactory(module);
  }

  public static String proxyProvideNewFileNames(DisposalVerifiedModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null; otherwise it returns the value unchanged.
    return Preconditions.checkNotNull(instance.provideNewFileNames(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
