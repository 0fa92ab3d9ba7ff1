/*
 * Supplies the List of RadioButton from DisposalVerifyModule.provideRadioButtonList. The shown
 * module builds a new ArrayList on each call, and this factory forwards it unchanged after a null
 * check.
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
public final class DisposalVerifyModule_ProvideRadioButtonListFactory implements Factory<List<RadioButton>> {
  private final DisposalVerifyModule module;

  public DisposalVerifyModule_ProvideRadioButtonListFactory(DisposalVerifyModule module) {
    this.module = module;
  }

  @Override
  public List<RadioButton> get() {
    // Calls the module every time, so this factory keeps no copy of the list.
    return proxyProvideRadioButtonList(module);
  }

  public static DisposalVerifyModule_ProvideRadioButtonListFactory create(
      DisposalVerifyModule module) {
    return new DisposalVerifyModule_ProvideRadioButtonListFactory(module);
  }

  public static List<RadioButton> proxyProvideRadioButtonList(DisposalVerifyModule instance) {
    // NullPointerException with this message is thrown when the module returns null.
    return Preconditions.checkNotNull(instance.provideRadioButtonList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
