/*
 * Supplies the List of RadioButton from DisposalVerifiedModule.provideRadioButtonList to the
 * dependency graph. The factory stores the module, calls its provider method each time get() runs,
 * and rejects a null result before returning.
 */
package com.ralmedor.oment.di.module;

import android.widget.RadioButton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisposalVerifiedModule_ProvideRadioButtonListFactory implements Factory<List<RadioButton>> {
  private final DisposalVerifiedModule module;

  public DisposalVerifiedModule_ProvideRadioButtonListFactory(DisposalVerifiedModule module) {
    this.module = module;
  }

  @Override
  public List<RadioButton> get() {
    // Calls the module on every request, so this factory does not cache the list itself.
    return proxyProvideRadioButtonList(module);
  }

  public static DisposalVerifiedModule_ProvideRadioButtonListFactory create(
      DisposalVerifiedModule module) {
    return new DisposalVerifiedModule_ProvideRadioButtonListFactory(module);
  }

  public static List<RadioButton> proxyProvideRadioButtonList(DisposalVerifiedModule instance) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideRadioButtonList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
