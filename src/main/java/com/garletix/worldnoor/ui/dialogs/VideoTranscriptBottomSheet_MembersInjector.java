/*
 * Dagger MembersInjector that gives VideoTranscriptBottomSheet the viewModeFactory its
 * onViewCreated uses to build VideoTranscriptBottomSheetViewModel.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTranscriptBottomSheet_MembersInjector implements MembersInjector<VideoTranscriptBottomSheet> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public VideoTranscriptBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<VideoTranscriptBottomSheet> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new VideoTranscriptBottomSheet_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(VideoTranscriptBottomSheet instance) {
    // One Provider lookup per injection; the factory's scope decides whether it is reused.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * A direct write to the lateinit field, which the sheet cannot read before this runs.
   */
  public static void injectViewModeFactory(VideoTranscriptBottomSheet instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
