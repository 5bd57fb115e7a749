/*
 * Creates VideoCLipsBySectionViewModel objects: a Provider of Repository is kept from
 * construction, and get() resolves it and passes the Repository through newInstance to the
 * constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCLipsBySectionViewModel_Factory implements Factory<VideoCLipsBySectionViewModel> {
  private final Provider<Repository> repositoryProvider;

  public VideoCLipsBySectionViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoCLipsBySectionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as the constructor: the provider is only stored here and is not resolved until get()
   * runs.
   */
  public static VideoCLipsBySectionViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new VideoCLipsBySectionViewModel_Factory(repositoryProvider);
  }

  public static VideoCLipsBySectionViewModel newInstance(Repository repository) {
    return new VideoCLipsBySectionViewModel(repository);
  }
}
