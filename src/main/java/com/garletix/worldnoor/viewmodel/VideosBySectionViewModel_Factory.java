/*
 * Supplies VideosBySectionViewModel instances to Dagger by resolving the stored Repository
 * provider inside get and constructing a new view model through newInstance.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosBySectionViewModel_Factory implements Factory<VideosBySectionViewModel> {
  /**
   * Held unresolved until get, so creating the factory costs nothing and never builds a
   * Repository.
   */
  private final Provider<Repository> repositoryProvider;

  public VideosBySectionViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideosBySectionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideosBySectionViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new VideosBySectionViewModel_Factory(repositoryProvider);
  }

  public static VideosBySectionViewModel newInstance(Repository repository) {
    return new VideosBySectionViewModel(repository);
  }
}
