/*
 * Creates ExportReportModel by constructor injection alone: get() passes the repository manager
 * from its provider to newInstance, and no field setters follow.
 */
package com.ralmedor.online5.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExportReportModel_Factory implements Factory<ExportReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExportReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call builds a new model and reads the provider again.
   */
  @Override
  public ExportReportModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ExportReportModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExportReportModel_Factory(repositoryManagerProvider);
  }

  /**
   * Equivalent to get() for a caller that already has the manager.
   */
  public static ExportReportModel newInstance(IRepositoryManager repositoryManager) {
    return new ExportReportModel(repositoryManager);
  }
}
