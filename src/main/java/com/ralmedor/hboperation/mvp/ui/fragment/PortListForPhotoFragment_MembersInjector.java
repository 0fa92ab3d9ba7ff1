/*
 * Fills the dependency fields of a PortListForPhotoFragment from five javax.inject Providers
 * captured at construction. Each injectMembers call takes one value from every provider with get()
 * and assigns it. The base presenter goes first, through BaseFragment_MembersInjector, then the
 * photo adapter, the port list, the PsInfo list and the attachment presenter. The static inject
 * methods are direct field writes, usable one at a time, and the fragment fields they touch must
 * be visible in this package.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter;
import com.ralmedor.hboperation.mvp.presenter.PortListForPhotoPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.operate.model.port.PortVo;
import java.util.List;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortListForPhotoFragment_MembersInjector implements MembersInjector<PortListForPhotoFragment> {
  /**
   * Its value goes to the base fragment's presenter field, not to a field declared on
   * PortListForPhotoFragment.
   */
  private final Provider<PortListForPhotoPresenter> presenterProvider;

  private final Provider<PsPhotoAdapter> photoAdapterProvider;

  private final Provider<List<PortVo>> portsProvider;

  private final Provider<List<PsInfo>> psInfosProvider;

  private final Provider<FormAttachPresenter> formAttachPresenterProvider;

  /**
   * Only stores the providers. Values are resolved later, in injectMembers, so a failing provider
   * fails there.
   */
  public PortListForPhotoFragment_MembersInjector(Provider<PortListForPhotoPresenter> presenterProvider, Provider<PsPhotoAdapter> photoAdapterProvider, Provider<List<PortVo>> portsProvider, Provider<List<PsInfo>> psInfosProvider, Provider<FormAttachPresenter> formAttachPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.photoAdapterProvider = photoAdapterProvider;
    this.portsProvider = portsProvider;
    this.psInfosProvider = psInfosProvider;
    this.formAttachPresenterProvider = formAttachPresenterProvider;
  }

  public static MembersInjector<PortListForPhotoFragment> create(Provider<PortListForPhotoPresenter> presenterProvider, Provider<PsPhotoAdapter> photoAdapterProvider, Provider<List<PortVo>> portsProvider, Provider<List<PsInfo>> psInfosProvider, Provider<FormAttachPresenter> formAttachPresenterProvider) {
    return new PortListForPhotoFragment_MembersInjector(presenterProvider, photoAdapterProvider, portsProvider, psInfosProvider, formAttachPresenterProvider);
  }

  @Override
  public void injectMembers(PortListForPhotoFragment instance) {
    // The presenter is injected before the fragment's own fields, through the base class injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPhotoAdapter(instance, photoAdapterProvider.get());
    // The ports and psInfos lists are kept by reference, exactly as the providers return them.
    injectPorts(instance, portsProvider.get());
    injectPsInfos(instance, psInfosProvider.get());
    injectFormAttachPresenter(instance, formAttachPresenterProvider.get());
  }

  public static void injectPhotoAdapter(PortListForPhotoFragment instance, PsPhotoAdapter photoAdapter) {
    instance.photoAdapter = photoAdapter;
  }

  /**
   * A plain assignment; a null list is stored as given.
   */
  public static void injectPorts(PortListForPhotoFragment instance, List<PortVo> ports) {
    instance.ports = ports;
  }

  public static void injectPsInfos(PortListForPhotoFragment instance, List<PsInfo> psInfos) {
    instance.psInfos = psInfos;
  }

  public static void injectFormAttachPresenter(PortListForPhotoFragment instance, FormAttachPresenter formAttachPresenter) {
    instance.formAttachPresenter = formAttachPresenter;
  }
}
