/*
 * Dagger members injector that sets the activity's presenter. Each injectMembers call takes a
 * presenter from the provider and hands it to BaseActivity_MembersInjector.injectMPresenter.
 * Whether injections share one presenter depends on the provider's scope.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.ThirdPartySharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyShareListActivity_MembersInjector implements MembersInjector<ThirdPartyShareListActivity> {
    private final Provider<ThirdPartySharePresenter> mPresenterProvider;

    public ThirdPartyShareListActivity_MembersInjector(Provider<ThirdPartySharePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ThirdPartyShareListActivity> create(Provider<ThirdPartySharePresenter> mPresenterProvider) {
        return new ThirdPartyShareListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ThirdPartyShareListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
