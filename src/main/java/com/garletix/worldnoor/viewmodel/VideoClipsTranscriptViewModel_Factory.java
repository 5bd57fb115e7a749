/*
 * Supplies VideoClipsTranscriptViewModel instances to Dagger by pulling a Repository from the held
 * provider on every get call and passing it to newInstance. Each call therefore builds a fresh
 * view model around whatever Repository the provider returns at that moment.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoClipsTranscriptViewModel_Factory implements Factory<VideoClipsTranscriptViewModel> {
  private final Provider<Repository> repositoryProvider;

  public VideoClipsTranscriptViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoClipsTranscriptViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VideoClipsTranscriptViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new VideoClipsTranscriptViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from an already resolved Repository, without touching any provider.
   */
  public static VideoClipsTranscriptViewModel newInstance(Repository repository) {
    return new VideoClipsTranscriptViewModel(repository);
  }
}
