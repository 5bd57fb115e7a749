/*
 * Builds UnhidePostBottomSheetViewModel for the injector: the constructor and create only keep a
 * Provider of Repository, which get() resolves before newInstance constructs the view model.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnhidePostBottomSheetViewModel_Factory implements Factory<UnhidePostBottomSheetViewModel> {
  private final Provider<Repository> repositoryProvider;

  public UnhidePostBottomSheetViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The Repository is fetched at each call rather than once, and each call returns a new view
   * model.
   */
  @Override
  public UnhidePostBottomSheetViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UnhidePostBottomSheetViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new UnhidePostBottomSheetViewModel_Factory(repositoryProvider);
  }

  public static UnhidePostBottomSheetViewModel newInstance(Repository repository) {
    return new UnhidePostBottomSheetViewModel(repository);
  }
}
