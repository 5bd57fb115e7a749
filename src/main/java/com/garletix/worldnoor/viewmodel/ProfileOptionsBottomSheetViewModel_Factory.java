/*
 * Hands ProfileOptionsBottomSheetViewModel instances to the injector: the constructor and create
 * both only store a Provider of Repository, and get() resolves it and builds the view model via
 * newInstance.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileOptionsBottomSheetViewModel_Factory implements Factory<ProfileOptionsBottomSheetViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ProfileOptionsBottomSheetViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is memoised here, so every request yields a separate view model and a fresh provider
   * call.
   */
  @Override
  public ProfileOptionsBottomSheetViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileOptionsBottomSheetViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ProfileOptionsBottomSheetViewModel_Factory(repositoryProvider);
  }

  public static ProfileOptionsBottomSheetViewModel newInstance(Repository repository) {
    return new ProfileOptionsBottomSheetViewModel(repository);
  }
}
