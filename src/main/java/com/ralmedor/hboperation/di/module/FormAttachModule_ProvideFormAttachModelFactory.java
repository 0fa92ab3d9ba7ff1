/*
 * Produces FormAttachContract.Model by taking a FormAttachModel from its provider and passing it
 * through the module, which returns it unchanged as the interface. Nothing is stored here, so each
 * get asks the provider anew, and fragment-scoped reuse is handled by whatever holds this factory.
 */
package com.ralmedor.hboperation.di.module;

import com.ralmedor.hboperation.mvp.contract.FormAttachContract;
import com.ralmedor.hboperation.mvp.model.FormAttachModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormAttachModule_ProvideFormAttachModelFactory implements Factory<FormAttachContract.Model> {
  private final FormAttachModule module;

  private final Provider<FormAttachModel> modelProvider;

  public FormAttachModule_ProvideFormAttachModelFactory(FormAttachModule module, Provider<FormAttachModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FormAttachContract.Model get() {
    return provideFormAttachModel(module, modelProvider.get());
  }

  public static FormAttachModule_ProvideFormAttachModelFactory create(FormAttachModule module, Provider<FormAttachModel> modelProvider) {
    return new FormAttachModule_ProvideFormAttachModelFactory(module, modelProvider);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null, upholding the
   * binding's non-null rule.
   */
  public static FormAttachContract.Model provideFormAttachModel(FormAttachModule instance, FormAttachModel model) {
    return Preconditions.checkNotNull(instance.provideFormAttachModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
