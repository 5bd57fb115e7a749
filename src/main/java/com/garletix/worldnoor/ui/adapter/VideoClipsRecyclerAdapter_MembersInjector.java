/*
 * Gives a VideoClipsRecyclerAdapter its view-model factory from a provider stored at construction.
 * injectMembers calls that provider each time it runs, so the adapter receives whatever the
 * provider's binding returns at that moment.
 */
package com.garletix.worldnoor.ui.adapter;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoClipsRecyclerAdapter_MembersInjector
    implements MembersInjector<VideoClipsRecyclerAdapter> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public VideoClipsRecyclerAdapter_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<VideoClipsRecyclerAdapter> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new VideoClipsRecyclerAdapter_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(VideoClipsRecyclerAdapter instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(
      VideoClipsRecyclerAdapter instance, ViewModelFactory viewModeFactory) {
    // Assigns the field directly, so it must stay accessible from this package. The static form
    // allows setting it without a provider.
    instance.viewModeFactory = viewModeFactory;
  }
}
