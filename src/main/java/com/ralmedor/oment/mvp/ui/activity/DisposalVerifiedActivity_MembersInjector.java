/*
 * Injects the verified-disposal activity through Dagger, setting its presenter and two string
 * fields. injectMembers sets the presenter through BaseActivity's own injector, then the type
 * string, then the id string. Each of the three providers is asked once per call.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.DisposalVerifiedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisposalVerifiedActivity_MembersInjector implements MembersInjector<DisposalVerifiedActivity> {
  private final Provider<DisposalVerifiedPresenter> presenterProvider;

  private final Provider<String> typeProvider;

  private final Provider<String> idProvider;

  public DisposalVerifiedActivity_MembersInjector(
      Provider<DisposalVerifiedPresenter> presenterProvider,
      Provider<String> typeProvider,
      Provider<String> idProvider) {
    this.presenterProvider = presenterProvider;
    this.typeProvider = typeProvider;
    this.idProvider = idProvider;
  }

  public static MembersInjector<DisposalVerifiedActivity> create(
      Provider<DisposalVerifiedPresenter> presenterProvider,
      Provider<String> typeProvider,
      Provider<String> idProvider) {
    return new DisposalVerifiedActivity_MembersInjector(presenterProvider, typeProvider, idProvider);
  }

  @Override
  public void injectMembers(DisposalVerifiedActivity instance) {
    // The presenter goes into the field declared by BaseActivity, so it uses that class's injector
    // rather than a setter here.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectSourceType(instance, typeProvider.get());
    injectDisposalId(instance, idProvider.get());
  }

  /**
   * The value from the type provider is stored in disposalType; the setter and field names differ.
   */
  public static void injectSourceType(DisposalVerifiedActivity instance, String sourceType) {
    instance.disposalType = sourceType;
  }

  /**
   * The value from the id provider is stored in disposalNumber, again under a different field
   * name.
   */
  public static void injectDisposalId(DisposalVerifiedActivity instance, String disposalId) {
    instance.disposalNumber = disposalId;
  }
}
