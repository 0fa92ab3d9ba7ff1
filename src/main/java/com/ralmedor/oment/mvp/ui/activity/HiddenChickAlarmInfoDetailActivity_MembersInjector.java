/*
 * Dagger members injector for HiddenChickAlarmInfoDetailActivity: it holds a provider for the
 * presenter, and injectMembers takes one presenter from it and hands it to the base activity
 * injector, which sets the activity's mPresenter.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.HiddenChickAlarmInfoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenChickAlarmInfoDetailActivity_MembersInjector
        implements MembersInjector<HiddenChickAlarmInfoDetailActivity> {
    private final Provider<HiddenChickAlarmInfoDetailPresenter> presenterProvider;

    public HiddenChickAlarmInfoDetailActivity_MembersInjector(
            Provider<HiddenChickAlarmInfoDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HiddenChickAlarmInfoDetailActivity> create(
            Provider<HiddenChickAlarmInfoDetailPresenter> presenterProvider) {
        return new HiddenChickAlarmInfoDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HiddenChickAlarmInfoDetailActivity instance) {
        // get() is called once per injection, so whether activities share a presenter depends on
        // the provider's scoping.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
