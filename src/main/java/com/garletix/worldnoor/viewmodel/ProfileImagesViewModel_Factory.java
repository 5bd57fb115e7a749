/*
 * Constructs ProfileImagesViewModel for Dagger from a single Repository dependency, which the held
 * Provider supplies each time get() runs and which newInstance forwards to the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileImagesViewModel_Factory implements Factory<ProfileImagesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ProfileImagesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileImagesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileImagesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ProfileImagesViewModel_Factory(repositoryProvider);
  }

  /**
   * Callable without a factory instance when a Repository is already at hand, and it performs no
   * lookup.
   */
  public static ProfileImagesViewModel newInstance(Repository repository) {
    return new ProfileImagesViewModel(repository);
  }
}
