/*
 * Fills a PsPhotoInfoFragment's dependencies from five javax.inject Providers captured at
 * construction. Each injectMembers call takes one value from every provider with get(). The
 * presenter comes first through BaseFragment_MembersInjector, then the photo adapter, the PsInfo
 * list, the attachment presenter and the PsAttachVO list, in that order. The static inject methods
 * are direct field writes that can set a single dependency on their own.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.hboperation.mvp.model.entity.PsAttachVO;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter;
import com.ralmedor.hboperation.mvp.presenter.PsPhotoInfoPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import java.util.List;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsPhotoInfoFragment_MembersInjector implements MembersInjector<PsPhotoInfoFragment> {
  /**
   * Its value fills the base fragment's presenter field, not a field declared on
   * PsPhotoInfoFragment.
   */
  private final Provider<PsPhotoInfoPresenter> presenterProvider;

  private final Provider<PsPhotoAdapter> adapterProvider;

  private final Provider<List<PsInfo>> psInfoListProvider;

  private final Provider<FormAttachPresenter> formAttachPresenterProvider;

  private final Provider<List<PsAttachVO>> attachVoListProvider;

  /**
   * Only stores the providers; each one is asked for a value only when injectMembers runs.
   */
  public PsPhotoInfoFragment_MembersInjector(Provider<PsPhotoInfoPresenter> presenterProvider, Provider<PsPhotoAdapter> adapterProvider, Provider<List<PsInfo>> psInfoListProvider, Provider<FormAttachPresenter> formAttachPresenterProvider, Provider<List<PsAttachVO>> attachVoListProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.psInfoListProvider = psInfoListProvider;
    this.formAttachPresenterProvider = formAttachPresenterProvider;
    this.attachVoListProvider = attachVoListProvider;
  }

  public static MembersInjector<PsPhotoInfoFragment> create(Provider<PsPhotoInfoPresenter> presenterProvider, Provider<PsPhotoAdapter> adapterProvider, Provider<List<PsInfo>> psInfoListProvider, Provider<FormAttachPresenter> formAttachPresenterProvider, Provider<List<PsAttachVO>> attachVoListProvider) {
    return new PsPhotoInfoFragment_MembersInjector(presenterProvider, adapterProvider, psInfoListProvider, formAttachPresenterProvider, attachVoListProvider);
  }

  @Override
  public void injectMembers(PsPhotoInfoFragment instance) {
    // The presenter is set first, through the base class injector, before the fragment's own
    // fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPsInfoList(instance, psInfoListProvider.get());
    injectFormAttachPresenter(instance, formAttachPresenterProvider.get());
    // The attachment list is injected last, after the attachment presenter.
    injectAttachVoList(instance, attachVoListProvider.get());
  }

  public static void injectAdapter(PsPhotoInfoFragment instance, PsPhotoAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPsInfoList(PsPhotoInfoFragment instance, List<PsInfo> psInfoList) {
    instance.psInfoList = psInfoList;
  }

  public static void injectFormAttachPresenter(PsPhotoInfoFragment instance, FormAttachPresenter formAttachPresenter) {
    instance.formAttachPresenter = formAttachPresenter;
  }

  /**
   * Stores the list by reference, exactly as passed, including null.
   */
  public static void injectAttachVoList(PsPhotoInfoFragment instance, List<PsAttachVO> attachVoList) {
    instance.attachVoList = attachVoList;
  }
}
