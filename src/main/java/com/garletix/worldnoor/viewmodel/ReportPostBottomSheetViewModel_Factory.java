/*
 * Creates ReportPostBottomSheetViewModel instances on request: the held Provider of Repository is
 * resolved in get(), and the Repository passes through newInstance to the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPostBottomSheetViewModel_Factory implements Factory<ReportPostBottomSheetViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ReportPostBottomSheetViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call returns a new view model, and the factory caches neither the Repository nor the view
   * model.
   */
  @Override
  public ReportPostBottomSheetViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportPostBottomSheetViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ReportPostBottomSheetViewModel_Factory(repositoryProvider);
  }

  public static ReportPostBottomSheetViewModel newInstance(Repository repository) {
    return new ReportPostBottomSheetViewModel(repository);
  }
}
