/*
 * Fills an AlarmReceiveManagementActivity's injected fields: the presenter, three boolean flags
 * and a list of alert receivers. Each injectMembers call asks every provider once, in declaration
 * order, and writes each result straight into the activity's field, so it has to run before the
 * activity reads any of them. The static setters can also be called alone to set a single field.
 */
package com.ralmedor.oment.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;
import com.ralmedor.oment.mvp.presenter.AlarmReceiveManagementPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class AlarmReceiveManagementActivity_MembersInjector implements MembersInjector<AlarmReceiveManagementActivity> {
  private final Provider<AlarmReceiveManagementPresenter> presenterProvider;

  private final Provider<Boolean> haveBindMonitorProvider;

  private final Provider<Boolean> haveBindPowerProvider;

  private final Provider<Boolean> haveBindOperationProvider;

  private final Provider<List<AlertReceiverSimple>> alertReceiverListProvider;

  public AlarmReceiveManagementActivity_MembersInjector(
      Provider<AlarmReceiveManagementPresenter> presenterProvider,
      Provider<Boolean> haveBindMonitorProvider,
      Provider<Boolean> haveBindPowerProvider,
      Provider<Boolean> haveBindOperationProvider,
      Provider<List<AlertReceiverSimple>> alertReceiverListProvider) {
    this.presenterProvider = presenterProvider;
    this.haveBindMonitorProvider = haveBindMonitorProvider;
    this.haveBindPowerProvider = haveBindPowerProvider;
    this.haveBindOperationProvider = haveBindOperationProvider;
    this.alertReceiverListProvider = alertReceiverListProvider;
  }

  public static MembersInjector<AlarmReceiveManagementActivity> create(
      Provider<AlarmReceiveManagementPresenter> presenterProvider,
      Provider<Boolean> haveBindMonitorProvider,
      Provider<Boolean> haveBindPowerProvider,
      Provider<Boolean> haveBindOperationProvider,
      Provider<List<AlertReceiverSimple>> alertReceiverListProvider) {
    return new AlarmReceiveManagementActivity_MembersInjector(
        presenterProvider, haveBindMonitorProvider, haveBindPowerProvider, haveBindOperationProvider, alertReceiverListProvider);
  }

  @Override
  public void injectMembers(AlarmReceiveManagementActivity instance) {
    // The presenter field belongs to the base activity, so it is set through
    // BaseActivity_MembersInjector rather than a setter in this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Each Provider<Boolean> result is unboxed when passed to a boolean parameter, so a provider
    // that returns null throws NullPointerException here and the remaining fields are not set.
    injectHaveBindMonitor(instance, haveBindMonitorProvider.get());
    injectHaveBindPower(instance, haveBindPowerProvider.get());
    injectHaveBindOperation(instance, haveBindOperationProvider.get());
    injectAlertReceiverList(instance, alertReceiverListProvider.get());
  }

  public static void injectHaveBindMonitor(AlarmReceiveManagementActivity instance,
      boolean haveBindMonitor) {
    instance.haveBindMonitor = haveBindMonitor;
  }

  public static void injectHaveBindPower(AlarmReceiveManagementActivity instance,
      boolean haveBindPower) {
    instance.haveBindPower = haveBindPower;
  }

  public static void injectHaveBindOperation(AlarmReceiveManagementActivity instance,
      boolean haveBindOperation) {
    instance.haveBindOperation = haveBindOperation;
  }

  public static void injectAlertReceiverList(AlarmReceiveManagementActivity instance,
      List<AlertReceiverSimple> alertReceiverList) {
    // Stores the received reference without copying, so edits made through the activity's field
    // and through any other holder of the same list affect one list.
    instance.alertReceiverList = alertReceiverList;
  }
}
