/*
 * Dagger MembersInjector that sets VideoClipsTranscriptBottomSheet's viewModeFactory, which its
 * onViewCreated reads to build VideoClipsTranscriptViewModel.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoClipsTranscriptBottomSheet_MembersInjector implements MembersInjector<VideoClipsTranscriptBottomSheet> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public VideoClipsTranscriptBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<VideoClipsTranscriptBottomSheet> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new VideoClipsTranscriptBottomSheet_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(VideoClipsTranscriptBottomSheet instance) {
    // Takes a value from the Provider on each call; sharing depends on the binding's scope.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Writes the lateinit field directly; until this runs, reading it in the sheet throws.
   */
  public static void injectViewModeFactory(VideoClipsTranscriptBottomSheet instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
