/*
 * Sets the presenter on a TotalAmountOldStyleFragment by taking one instance from the given
 * provider and passing it to the base fragment's presenter injector.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.online5.mvp.presenter.TotalAmountOldStylePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotalAmountOldStyleFragment_MembersInjector implements MembersInjector<TotalAmountOldStyleFragment> {
    private final Provider<TotalAmountOldStylePresenter> presenterProvider;

    public TotalAmountOldStyleFragment_MembersInjector(Provider<TotalAmountOldStylePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TotalAmountOldStyleFragment> create(Provider<TotalAmountOldStylePresenter> presenterProvider) {
        return new TotalAmountOldStyleFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TotalAmountOldStyleFragment instance) {
        // Calls presenterProvider.get() on each injection, so the provider decides whether
        // instances are shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
