/*
 * Fills the dependency fields of a DeviceListForPhotoFragment from six javax.inject Providers. The
 * providers are captured once, through the constructor or create, and nothing is resolved until
 * injectMembers runs. Each injectMembers call asks every provider for a value with get() and
 * writes it into the fragment in a fixed order: first the presenter, through the base fragment's
 * injector, then the photo adapter, the three lists and the attachment presenter. The static
 * inject methods are plain field writes, so one dependency can also be set on its own.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.ralmedor.hboperation.mvp.presenter.DeviceListForPhotoPresenter;
import com.ralmedor.hboperation.mvp.presenter.FormAttachPresenter;
import com.ralmedor.hboperation.mvp.ui.adapter.PsPhotoAdapter;
import com.ralmedor.operate.model.monitorInfo.MonitorInfoVo;
import java.util.List;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListForPhotoFragment_MembersInjector implements MembersInjector<DeviceListForPhotoFragment> {
  /**
   * Supplies the presenter. It is not stored in a field declared on this fragment but handed to
   * BaseFragment_MembersInjector in injectMembers.
   */
  private final Provider<DeviceListForPhotoPresenter> presenterProvider;

  private final Provider<PsPhotoAdapter> photoAdapterProvider;

  /**
   * The three list providers each supply a whole List object that the fragment keeps by reference;
   * the element types are PsInfo, MonitorInfoVo and the nested Dgi bean.
   */
  private final Provider<List<PsInfo>> psInfosProvider;

  private final Provider<List<MonitorInfoVo>> monitorInfosProvider;

  private final Provider<List<Dgi.EmbeddedBean.DgisBean>> dgisProvider;

  private final Provider<FormAttachPresenter> formAttachPresenterProvider;

  /**
   * Only stores the providers. A provider that fails does so later, inside injectMembers, not
   * here.
   */
  public DeviceListForPhotoFragment_MembersInjector(Provider<DeviceListForPhotoPresenter> presenterProvider, Provider<PsPhotoAdapter> photoAdapterProvider, Provider<List<PsInfo>> psInfosProvider, Provider<List<MonitorInfoVo>> monitorInfosProvider, Provider<List<Dgi.EmbeddedBean.DgisBean>> dgisProvider, Provider<FormAttachPresenter> formAttachPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.photoAdapterProvider = photoAdapterProvider;
    this.psInfosProvider = psInfosProvider;
    this.monitorInfosProvider = monitorInfosProvider;
    this.dgisProvider = dgisProvider;
    this.formAttachPresenterProvider = formAttachPresenterProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<DeviceListForPhotoFragment> create(Provider<DeviceListForPhotoPresenter> presenterProvider, Provider<PsPhotoAdapter> photoAdapterProvider, Provider<List<PsInfo>> psInfosProvider, Provider<List<MonitorInfoVo>> monitorInfosProvider, Provider<List<Dgi.EmbeddedBean.DgisBean>> dgisProvider, Provider<FormAttachPresenter> formAttachPresenterProvider) {
    return new DeviceListForPhotoFragment_MembersInjector(presenterProvider, photoAdapterProvider, psInfosProvider, monitorInfosProvider, dgisProvider, formAttachPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceListForPhotoFragment instance) {
    // The presenter goes first and through BaseFragment_MembersInjector.injectMPresenter, because
    // the field it fills comes from the base class rather than from this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectPhotoAdapter(instance, photoAdapterProvider.get());
    injectPsInfos(instance, psInfosProvider.get());
    injectMonitorInfos(instance, monitorInfosProvider.get());
    injectDgis(instance, dgisProvider.get());
    injectFormAttachPresenter(instance, formAttachPresenterProvider.get());
  }

  /**
   * A direct field assignment, so photoAdapter on the fragment must not be private; whatever value
   * is passed, null included, is stored as given.
   */
  public static void injectPhotoAdapter(DeviceListForPhotoFragment instance, PsPhotoAdapter photoAdapter) {
    instance.photoAdapter = photoAdapter;
  }

  public static void injectPsInfos(DeviceListForPhotoFragment instance, List<PsInfo> psInfos) {
    instance.psInfos = psInfos;
  }

  public static void injectMonitorInfos(DeviceListForPhotoFragment instance, List<MonitorInfoVo> monitorInfos) {
    instance.monitorInfos = monitorInfos;
  }

  public static void injectDgis(DeviceListForPhotoFragment instance, List<Dgi.EmbeddedBean.DgisBean> dgis) {
    instance.dgis = dgis;
  }

  public static void injectFormAttachPresenter(DeviceListForPhotoFragment instance, FormAttachPresenter formAttachPresenter) {
    instance.formAttachPresenter = formAttachPresenter;
  }
}
