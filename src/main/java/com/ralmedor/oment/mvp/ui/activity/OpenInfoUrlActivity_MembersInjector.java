/*
 * Supplies an OpenInfoUrlActivity with its presenter: the Provider given to the constructor or to
 * create is asked for a presenter each time injectMembers runs, and the result is stored through
 * the shared base-activity injector.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.OpenInfoUrlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenInfoUrlActivity_MembersInjector implements MembersInjector<OpenInfoUrlActivity> {
  private final Provider<OpenInfoUrlPresenter> presenterProvider;

  public OpenInfoUrlActivity_MembersInjector(Provider<OpenInfoUrlPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenInfoUrlActivity> create(
      Provider<OpenInfoUrlPresenter> presenterProvider) {
    return new OpenInfoUrlActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenInfoUrlActivity instance) {
    // Each call takes a fresh get(), so the Provider's scoping decides whether two activities
    // share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
