/*
 * Dagger injector for FormStationDetailActivity: it holds a provider of FormStationDetailPresenter
 * and, on each injectMembers call, takes a presenter from it and hands that to the base activity's
 * presenter injection.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.hboperation.mvp.presenter.FormStationDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormStationDetailActivity_MembersInjector implements MembersInjector<FormStationDetailActivity> {
  private final Provider<FormStationDetailPresenter> presenterProvider;

  public FormStationDetailActivity_MembersInjector(Provider<FormStationDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<FormStationDetailActivity> create(Provider<FormStationDetailPresenter> presenterProvider) {
    return new FormStationDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FormStationDetailActivity instance) {
    // The provider is asked anew on every call; whether that yields a fresh presenter depends on
    // how it is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
