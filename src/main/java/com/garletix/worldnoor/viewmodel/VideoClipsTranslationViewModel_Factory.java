/*
 * Supplies VideoClipsTranslationViewModel instances to Dagger. get asks the stored provider for a
 * Repository on every call and hands it to newInstance, so no view model is ever reused.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoClipsTranslationViewModel_Factory implements Factory<VideoClipsTranslationViewModel> {
  private final Provider<Repository> repositoryProvider;

  public VideoClipsTranslationViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoClipsTranslationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create and the public constructor do the same thing. Neither calls the provider, so no
   * Repository is resolved until get runs.
   */
  public static VideoClipsTranslationViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new VideoClipsTranslationViewModel_Factory(repositoryProvider);
  }

  public static VideoClipsTranslationViewModel newInstance(Repository repository) {
    return new VideoClipsTranslationViewModel(repository);
  }
}
