/*
 * Hands VideoClipsSearchStoryViewModel instances to the injector: get() obtains a Repository from
 * the held Provider, and newInstance calls the constructor with it, adding nothing.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoClipsSearchStoryViewModel_Factory implements Factory<VideoClipsSearchStoryViewModel> {
  private final Provider<Repository> repositoryProvider;

  public VideoClipsSearchStoryViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call yields a distinct view model and consults the provider again.
   */
  @Override
  public VideoClipsSearchStoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideoClipsSearchStoryViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new VideoClipsSearchStoryViewModel_Factory(repositoryProvider);
  }

  public static VideoClipsSearchStoryViewModel newInstance(Repository repository) {
    return new VideoClipsSearchStoryViewModel(repository);
  }
}
