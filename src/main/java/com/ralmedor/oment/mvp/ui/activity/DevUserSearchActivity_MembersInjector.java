/*
 * Injects a DevUserSearchActivity with its presenter, list adapter, three search strings and a
 * user list. injectMembers fetches one value from each of the six providers per call and writes
 * them in constructor order: the presenter through the base activity's setter, the rest through
 * this class's static setters, which assign the activity's fields directly. Values are written
 * without any checks, so null strings or a null list reach the activity unchanged.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.model.entity.SystemUserVO;
import com.ralmedor.oment.mvp.presenter.DevUserSearchPresenter;
import com.ralmedor.oment.mvp.ui.adapter.DevUserSearchAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class DevUserSearchActivity_MembersInjector implements MembersInjector<DevUserSearchActivity> {
  private final Provider<DevUserSearchPresenter> mPresenterProvider;

  private final Provider<DevUserSearchAdapter> adapterProvider;

  /**
   * The three String providers share one type, so only their position in the constructor keeps
   * login id, organization name and mobile apart; swapping two arguments still compiles but puts
   * values in the wrong fields.
   */
  private final Provider<String> loginIdProvider;

  private final Provider<String> organNameProvider;

  private final Provider<String> mobileProvider;

  private final Provider<List<SystemUserVO.DataBean>> userListProvider;

  public DevUserSearchActivity_MembersInjector(Provider<DevUserSearchPresenter> mPresenterProvider,
      Provider<DevUserSearchAdapter> adapterProvider, Provider<String> loginIdProvider,
      Provider<String> organNameProvider, Provider<String> mobileProvider,
      Provider<List<SystemUserVO.DataBean>> userListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.loginIdProvider = loginIdProvider;
    this.organNameProvider = organNameProvider;
    this.mobileProvider = mobileProvider;
    this.userListProvider = userListProvider;
  }

  public static MembersInjector<DevUserSearchActivity> create(
      Provider<DevUserSearchPresenter> mPresenterProvider,
      Provider<DevUserSearchAdapter> adapterProvider, Provider<String> loginIdProvider,
      Provider<String> organNameProvider, Provider<String> mobileProvider,
      Provider<List<SystemUserVO.DataBean>> userListProvider) {
    return new DevUserSearchActivity_MembersInjector(mPresenterProvider, adapterProvider, loginIdProvider, organNameProvider, mobileProvider, userListProvider);
  }

  @Override
  public void injectMembers(DevUserSearchActivity instance) {
    // The presenter field is declared in the base activity, so it goes through
    // BaseActivity_MembersInjector rather than a setter here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLoginId(instance, loginIdProvider.get());
    injectOrganName(instance, organNameProvider.get());
    injectMobile(instance, mobileProvider.get());
    injectUserList(instance, userListProvider.get());
  }

  public static void injectAdapter(DevUserSearchActivity instance, DevUserSearchAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLoginId(DevUserSearchActivity instance, String loginId) {
    instance.loginId = loginId;
  }

  public static void injectOrganName(DevUserSearchActivity instance, String organName) {
    instance.organName = organName;
  }

  public static void injectMobile(DevUserSearchActivity instance, String mobile) {
    instance.mobile = mobile;
  }

  public static void injectUserList(DevUserSearchActivity instance,
      List<SystemUserVO.DataBean> userList) {
    // Assigns the list by reference without copying, so edits through either reference affect the
    // same list.
    instance.userList = userList;
  }
}
