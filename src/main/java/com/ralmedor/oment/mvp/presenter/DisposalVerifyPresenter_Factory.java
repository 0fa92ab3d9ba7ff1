/*
 * Builds DisposalVerifyPresenter objects for Dagger by combining constructor injection and field
 * injection. Only the model and view go through the constructor. The other eight values are set
 * afterwards on the new object through the static setters of
 * DisposalVerifyPresenter_MembersInjector. The factory holds only providers, so nothing is
 * resolved until get() is called. Every get() call asks each of the ten providers again, so
 * whether two presenters share a list or handler depends on how those providers are scoped.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;
import android.widget.RadioButton;

import com.jess.arms.integration.AppManager;
import com.ralmedor.oment.mvp.contract.DisposalVerifyContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DisposalVerifyPresenter_Factory implements Factory<DisposalVerifyPresenter> {
  /**
   * Only the model and view providers feed the constructor; the remaining eight providers feed
   * fields after construction.
   */
  private final Provider<DisposalVerifyContract.Model> modelProvider;

  private final Provider<DisposalVerifyContract.View> viewProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<String>> titlesProvider;

  private final Provider<List<RadioButton>> radioButtonsProvider;

  private final Provider<String> textProvider;

  private final Provider<String> hintProvider;

  private final Provider<List<String>> tabTitlesProvider;

  /**
   * Only stores the providers, with no lookups, so building the factory never triggers creation of
   * any dependency.
   */
  public DisposalVerifyPresenter_Factory(Provider<DisposalVerifyContract.Model> modelProvider,
      Provider<DisposalVerifyContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<String>> titlesProvider,
      Provider<List<RadioButton>> radioButtonsProvider,
      Provider<String> textProvider,
      Provider<String> hintProvider,
      Provider<List<String>> tabTitlesProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.applicationProvider = applicationProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.titlesProvider = titlesProvider;
    this.radioButtonsProvider = radioButtonsProvider;
    this.textProvider = textProvider;
    this.hintProvider = hintProvider;
    this.tabTitlesProvider = tabTitlesProvider;
  }

  @Override
  public DisposalVerifyPresenter get() {
    // The object must exist before its fields can be set, so the constructor runs first; every
    // call to get() yields a new presenter and a new round of provider lookups.
    DisposalVerifyPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Fields are set in the same order as in the injector's injectMembers; each setter is a plain
    // assignment, so the order has no effect on the result.
    DisposalVerifyPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    DisposalVerifyPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    DisposalVerifyPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    DisposalVerifyPresenter_MembersInjector.injectTitles(instance, titlesProvider.get());
    DisposalVerifyPresenter_MembersInjector.injectRadioButtons(instance, radioButtonsProvider.get());
    DisposalVerifyPresenter_MembersInjector.injectText(instance, textProvider.get());
    DisposalVerifyPresenter_MembersInjector.injectHint(instance, hintProvider.get());
    DisposalVerifyPresenter_MembersInjector.injectTabTitles(instance, tabTitlesProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor; parameter order must match the
   * constructor exactly, because several providers share the types List<String> and String.
   */
  public static DisposalVerifyPresenter_Factory create(
      Provider<DisposalVerifyContract.Model> modelProvider,
      Provider<DisposalVerifyContract.View> viewProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<String>> titlesProvider,
      Provider<List<RadioButton>> radioButtonsProvider,
      Provider<String> textProvider,
      Provider<String> hintProvider,
      Provider<List<String>> tabTitlesProvider) {
    return new DisposalVerifyPresenter_Factory(modelProvider, viewProvider, applicationProvider, rxErrorHandlerProvider, appManagerProvider, titlesProvider, radioButtonsProvider, textProvider, hintProvider, tabTitlesProvider);
  }

  /**
   * Runs only the constructor and leaves all eight injected fields unset, so a caller using it
   * directly must inject those fields itself.
   */
  public static DisposalVerifyPresenter newInstance(DisposalVerifyContract.Model model,
      DisposalVerifyContract.View rootView) {
    return new DisposalVerifyPresenter(model, rootView);
  }
}
