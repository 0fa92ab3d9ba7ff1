/*
 * Fills a PsListFragment's dependencies from three javax.inject Providers captured at
 * construction. injectMembers takes one value from each with get(): the presenter through
 * BaseFragment_MembersInjector, then the list of PsInfoListVoesBean items, then the list adapter.
 * The static inject methods are direct assignments that can also set one field alone.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;
import com.ralmedor.hboperation.mvp.presenter.PsListPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.PsListAdapter;
import java.util.List;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsListFragment_MembersInjector implements MembersInjector<PsListFragment> {
  private final Provider<PsListPresenter> presenterProvider;

  /**
   * Supplies the list of nested PsItemVo beans that the fragment keeps as psInfoList.
   */
  private final Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> psInfoListProvider;

  private final Provider<PsListAdapter> adapterProvider;

  public PsListFragment_MembersInjector(Provider<PsListPresenter> presenterProvider, Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> psInfoListProvider, Provider<PsListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.psInfoListProvider = psInfoListProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PsListFragment> create(Provider<PsListPresenter> presenterProvider, Provider<List<PsItemVo.EmbeddedBean.PsInfoListVoesBean>> psInfoListProvider, Provider<PsListAdapter> adapterProvider) {
    return new PsListFragment_MembersInjector(presenterProvider, psInfoListProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PsListFragment instance) {
    // The presenter goes through the base class injector because it fills a field that
    // PsListFragment inherits.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPsInfoList(instance, psInfoListProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns by reference; the fragment holds exactly the list the provider returned.
   */
  public static void injectPsInfoList(PsListFragment instance, List<PsItemVo.EmbeddedBean.PsInfoListVoesBean> psInfoList) {
    instance.psInfoList = psInfoList;
  }

  public static void injectAdapter(PsListFragment instance, PsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
