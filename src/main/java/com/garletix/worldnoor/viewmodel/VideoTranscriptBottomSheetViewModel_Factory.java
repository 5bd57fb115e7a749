/*
 * Supplies VideoTranscriptBottomSheetViewModel instances to Dagger. The Repository provider is
 * kept from construction, and each get call resolves it and wraps the result in a new view model.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTranscriptBottomSheetViewModel_Factory implements Factory<VideoTranscriptBottomSheetViewModel> {
  private final Provider<Repository> repositoryProvider;

  public VideoTranscriptBottomSheetViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoTranscriptBottomSheetViewModel get() {
    // The provider is queried here rather than at construction, so each view model gets the
    // Repository current at the time of the call.
    return newInstance(repositoryProvider.get());
  }

  public static VideoTranscriptBottomSheetViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new VideoTranscriptBottomSheetViewModel_Factory(repositoryProvider);
  }

  public static VideoTranscriptBottomSheetViewModel newInstance(Repository repository) {
    return new VideoTranscriptBottomSheetViewModel(repository);
  }
}
