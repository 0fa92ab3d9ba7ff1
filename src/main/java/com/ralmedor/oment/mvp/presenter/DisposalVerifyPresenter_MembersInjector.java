/*
 * Sets eight fields on an existing DisposalVerifyPresenter from Dagger providers. injectMembers
 * asks each provider once per call and hands the value to a matching static setter. The
 * presenter's factory calls the same static setters right after construction. Because each setter
 * writes straight to a field of the presenter, those fields must be visible within this package.
 */
package com.ralmedor.oment.mvp.presenter;

import android.app.Application;
import android.widget.RadioButton;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers rather than values, so each injectMembers call sees whatever the providers
 * return at that moment.
 */
public final class DisposalVerifyPresenter_MembersInjector implements MembersInjector<DisposalVerifyPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<List<String>> titlesProvider;

  private final Provider<List<RadioButton>> radioButtonsProvider;

  private final Provider<String> textProvider;

  private final Provider<String> hintProvider;

  private final Provider<List<String>> tabTitlesProvider;

  /**
   * Stores the eight providers without resolving any of them.
   */
  public DisposalVerifyPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<String>> titlesProvider,
      Provider<List<RadioButton>> radioButtonsProvider,
      Provider<String> textProvider,
      Provider<String> hintProvider,
      Provider<List<String>> tabTitlesProvider) {
    this.applicationProvider = applicationProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.titlesProvider = titlesProvider;
    this.radioButtonsProvider = radioButtonsProvider;
    this.textProvider = textProvider;
    this.hintProvider = hintProvider;
    this.tabTitlesProvider = tabTitlesProvider;
  }

  /**
   * Static entry point equivalent to the constructor; titles and tabTitles are both List<String>,
   * and text and hint are both String, so swapping arguments would still compile but fill the
   * wrong fields.
   */
  public static MembersInjector<DisposalVerifyPresenter> create(
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<String>> titlesProvider,
      Provider<List<RadioButton>> radioButtonsProvider,
      Provider<String> textProvider,
      Provider<String> hintProvider,
      Provider<List<String>> tabTitlesProvider) {
    return new DisposalVerifyPresenter_MembersInjector(applicationProvider, rxErrorHandlerProvider, appManagerProvider, titlesProvider, radioButtonsProvider, textProvider, hintProvider, tabTitlesProvider);
  }

  /**
   * Each call overwrites all eight fields, so injecting the same presenter twice replaces the
   * earlier values with fresh provider results.
   */
  @Override
  public void injectMembers(DisposalVerifyPresenter instance) {
    injectApplication(instance, applicationProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectTitles(instance, titlesProvider.get());
    injectRadioButtons(instance, radioButtonsProvider.get());
    injectText(instance, textProvider.get());
    injectHint(instance, hintProvider.get());
    injectTabTitles(instance, tabTitlesProvider.get());
  }

  /**
   * Plain field writes with no checks, so a null from a provider is stored as null.
   */
  public static void injectApplication(DisposalVerifyPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectRxErrorHandler(DisposalVerifyPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectAppManager(DisposalVerifyPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the list reference itself, not a copy, so later changes made through that list are seen
   * by the presenter.
   */
  public static void injectTitles(DisposalVerifyPresenter instance, List<String> titles) {
    instance.titles = titles;
  }

  /**
   * Stores the given list of RadioButton views by reference.
   */
  public static void injectRadioButtons(DisposalVerifyPresenter instance,
      List<RadioButton> radioButtons) {
    instance.radioButtons = radioButtons;
  }

  /**
   * Although declared in a different order here, injectMembers and the factory both set text
   * before hint; being independent assignments, the order does not matter.
   */
  public static void injectHint(DisposalVerifyPresenter instance, String hint) {
    instance.hint = hint;
  }

  public static void injectText(DisposalVerifyPresenter instance, String text) {
    instance.text = text;
  }

  /**
   * tabTitles is filled from a provider separate from titles, even though both have the same type.
   */
  public static void injectTabTitles(DisposalVerifyPresenter instance, List<String> tabTitles) {
    instance.tabTitles = tabTitles;
  }
}
