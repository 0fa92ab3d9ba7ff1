/*
 * Fills the activity's injected fields from one Provider per field. injectMembers asks each
 * provider for a value at injection time and assigns it: the presenter first through the base
 * activity's injector, then type, disposalNum, reasonIds, radioButtons, downloadFileAdapter,
 * newFileNames and fileNames in that order. The static inject methods write the activity's
 * package-private fields directly, which is why this class sits in the activity's package. create
 * builds the same injector as the constructor.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.widget.RadioButton;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.presenter.DisposalVerifyPresenter;
import com.ralmedor.oment.mvp.ui.adapter.DownloadFileAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds providers only; no value is fetched until injectMembers runs.
 */
public final class DisposalVerifyActivity_MembersInjector implements MembersInjector<DisposalVerifyActivity> {
  private final Provider<DisposalVerifyPresenter> presenterProvider;

  private final Provider<String> typeProvider;

  private final Provider<String> disposalNumProvider;

  private final Provider<List<String>> reasonIdsProvider;

  private final Provider<List<RadioButton>> radioButtonsProvider;

  private final Provider<DownloadFileAdapter> downloadFileAdapterProvider;

  private final Provider<String> newFileNamesProvider;

  private final Provider<String> fileNamesProvider;

  /**
   * Stores each provider unchanged; the argument order must match create and the field list.
   */
  public DisposalVerifyActivity_MembersInjector(
      Provider<DisposalVerifyPresenter> presenterProvider, Provider<String> typeProvider,
      Provider<String> disposalNumProvider, Provider<List<String>> reasonIdsProvider,
      Provider<List<RadioButton>> radioButtonsProvider,
      Provider<DownloadFileAdapter> downloadFileAdapterProvider,
      Provider<String> newFileNamesProvider, Provider<String> fileNamesProvider) {
    this.presenterProvider = presenterProvider;
    this.typeProvider = typeProvider;
    this.disposalNumProvider = disposalNumProvider;
    this.reasonIdsProvider = reasonIdsProvider;
    this.radioButtonsProvider = radioButtonsProvider;
    this.downloadFileAdapterProvider = downloadFileAdapterProvider;
    this.newFileNamesProvider = newFileNamesProvider;
    this.fileNamesProvider = fileNamesProvider;
  }

  /**
   * Factory used in place of the constructor; it passes the providers on in the same order.
   */
  public static MembersInjector<DisposalVerifyActivity> create(
      Provider<DisposalVerifyPresenter> presenterProvider, Provider<String> typeProvider,
      Provider<String> disposalNumProvider, Provider<List<String>> reasonIdsProvider,
      Provider<List<RadioButton>> radioButtonsProvider,
      Provider<DownloadFileAdapter> downloadFileAdapterProvider,
      Provider<String> newFileNamesProvider, Provider<String> fileNamesProvider) {
    return new DisposalVerifyActivity_MembersInjector(presenterProvider, typeProvider,
        disposalNumProvider, reasonIdsProvider, radioButtonsProvider, downloadFileAdapterProvider,
        newFileNamesProvider, fileNamesProvider);
  }

  /**
   * Each provider is asked once per call, so injecting two activities fetches separate values
   * unless a provider returns a shared one. The type and disposalNum values set here are later
   * overwritten by initData from the intent.
   */
  @Override
  public void injectMembers(DisposalVerifyActivity instance) {
    // The presenter is set through the base activity's injector, since that field belongs to
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectType(instance, typeProvider.get());
    injectDisposalNum(instance, disposalNumProvider.get());
    injectReasonIds(instance, reasonIdsProvider.get());
    injectRadioButtons(instance, radioButtonsProvider.get());
    injectDownloadFileAdapter(instance, downloadFileAdapterProvider.get());
    injectNewFileNames(instance, newFileNamesProvider.get());
    injectFileNames(instance, fileNamesProvider.get());
  }

  /**
   * Plain field assignment with no null check; the following inject methods work the same way for
   * their fields.
   */
  public static void injectType(DisposalVerifyActivity instance, String type) {
    instance.type = type;
  }

  public static void injectDisposalNum(DisposalVerifyActivity instance, String disposalNum) {
    instance.disposalNum = disposalNum;
  }

  /**
   * reasonIds and radioButtons are assigned here, but the activity's own code never reads either
   * one.
   */
  public static void injectReasonIds(DisposalVerifyActivity instance, List<String> reasonIds) {
    instance.reasonIds = reasonIds;
  }

  public static void injectRadioButtons(DisposalVerifyActivity instance,
      List<RadioButton> radioButtons) {
    instance.radioButtons = radioButtons;
  }

  public static void injectDownloadFileAdapter(DisposalVerifyActivity instance,
      DownloadFileAdapter downloadFileAdapter) {
    instance.downloadFileAdapter = downloadFileAdapter;
  }

  public static void injectNewFileNames(DisposalVerifyActivity instance, String newFileNames) {
    instance.newFileNames = newFileNames;
  }

  public static void injectFileNames(DisposalVerifyActivity instance, String fileNames) {
    instance.fileNames = fileNames;
  }
}
