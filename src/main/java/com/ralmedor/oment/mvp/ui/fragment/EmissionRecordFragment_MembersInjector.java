/*
 * Supplies EmissionRecordFragment's presenter. On each injectMembers call it takes one presenter
 * from the provider it holds and stores it through the base fragment's presenter setter. Whether
 * each fragment gets a new presenter or a shared one depends on how that provider is scoped.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.oment.mvp.presenter.EmissionRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmissionRecordFragment_MembersInjector implements MembersInjector<EmissionRecordFragment> {
  private final Provider<EmissionRecordPresenter> presenterProvider;

  public EmissionRecordFragment_MembersInjector(
      Provider<EmissionRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmissionRecordFragment> create(
      Provider<EmissionRecordPresenter> presenterProvider) {
    return new EmissionRecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmissionRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
