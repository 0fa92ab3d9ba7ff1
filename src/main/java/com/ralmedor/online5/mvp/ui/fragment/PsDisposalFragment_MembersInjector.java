/*
 * Fills the disposal fragment's two injected members from Dagger providers. Each provider is asked
 * for a value only when injectMembers runs. The presenter goes in through the base fragment's
 * injector before the list adapter is set. The static injectMAdapter lets the same assignment be
 * used without an instance of this class.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.online5.mvp.presenter.DisposalPresenter;
import com.ralmedor.online5.mvp.ui.adapter.DisposalListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsDisposalFragment_MembersInjector implements MembersInjector<PsDisposalFragment> {
  /**
   * Each provider is queried once per injectMembers call.
   */
  private final Provider<DisposalPresenter> mPresenterProvider;

  private final Provider<DisposalListAdapter> mAdapterProvider;

  public PsDisposalFragment_MembersInjector(Provider<DisposalPresenter> mPresenterProvider,
      Provider<DisposalListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PsDisposalFragment> create(
      Provider<DisposalPresenter> mPresenterProvider, Provider<DisposalListAdapter> mAdapterProvider) {
    return new PsDisposalFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PsDisposalFragment instance) {
    // The presenter is set through BaseFragment's injector because the field belongs to that base
    // class; the adapter is set next.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes straight to the package-visible field, which is why this class lives in the fragment's
   * package.
   */
  public static void injectMAdapter(PsDisposalFragment instance, DisposalListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
