/*
 * Injects MonitorInfoFragment's presenter and dictionary list from two providers. Each
 * injectMembers call takes one value from each provider: first the presenter, through the base
 * fragment's injector, then the list into the package-visible dictionaryBeans field.
 */
package com.ralmedor.oment.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.oment.mvp.presenter.MonitorInfoPresenter;
import com.ralmedor.online5.mvp.model.entity.DictionaryBean;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MonitorInfoFragment_MembersInjector implements MembersInjector<MonitorInfoFragment> {
  private final Provider<MonitorInfoPresenter> presenterProvider;

  private final Provider<List<DictionaryBean>> dictionaryBeansProvider;

  public MonitorInfoFragment_MembersInjector(Provider<MonitorInfoPresenter> presenterProvider,
      Provider<List<DictionaryBean>> dictionaryBeansProvider) {
    this.presenterProvider = presenterProvider;
    this.dictionaryBeansProvider = dictionaryBeansProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that need a MembersInjector.
   */
  public static MembersInjector<MonitorInfoFragment> create(
      Provider<MonitorInfoPresenter> presenterProvider,
      Provider<List<DictionaryBean>> dictionaryBeansProvider) {
    return new MonitorInfoFragment_MembersInjector(presenterProvider, dictionaryBeansProvider);
  }

  @Override
  public void injectMembers(MonitorInfoFragment instance) {
    // The presenter is set before the list; both are fetched fresh from their providers on every
    // call.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectDictionaryBeans(instance, dictionaryBeansProvider.get());
  }

  /**
   * Writes the field directly, so dictionaryBeans must stay non-private and in this package for
   * this to compile.
   */
  public static void injectDictionaryBeans(MonitorInfoFragment instance,
      List<DictionaryBean> dictionaryBeans) {
    instance.dictionaryBeans = dictionaryBeans;
  }
}
