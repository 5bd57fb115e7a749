/*
 * Makes ProfileVideosViewModel objects from a Provider of Repository: get() resolves the provider,
 * and newInstance passes the Repository to the constructor unchanged.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileVideosViewModel_Factory implements Factory<ProfileVideosViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ProfileVideosViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new view model, and the factory holds no view model state between calls.
   */
  @Override
  public ProfileVideosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileVideosViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ProfileVideosViewModel_Factory(repositoryProvider);
  }

  public static ProfileVideosViewModel newInstance(Repository repository) {
    return new ProfileVideosViewModel(repository);
  }
}
