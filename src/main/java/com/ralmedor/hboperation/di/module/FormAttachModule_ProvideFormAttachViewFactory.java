/*
 * Returns the attachment view held by a FormAttachModule. The module gives back the object from
 * its constructor on every call, so repeated get calls yield the same view.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.FormAttachContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormAttachModule_ProvideFormAttachViewFactory implements Factory<FormAttachContract.View> {
  private final FormAttachModule module;

  public FormAttachModule_ProvideFormAttachViewFactory(FormAttachModule module) {
    this.module = module;
  }

  @Override
  public FormAttachContract.View get() {
    return provideFormAttachView(module);
  }

  public static FormAttachModule_ProvideFormAttachViewFactory create(FormAttachModule module) {
    return new FormAttachModule_ProvideFormAttachViewFactory(module);
  }

  /**
   * A module built with a null view fails here with a NullPointerException and this message.
   */
  public static FormAttachContract.View provideFormAttachView(FormAttachModule instance) {
    return Preconditions.checkNotNull(instance.provideFormAttachView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
