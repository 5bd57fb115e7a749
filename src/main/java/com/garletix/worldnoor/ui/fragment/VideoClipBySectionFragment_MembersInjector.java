/*
 * Fills VideoClipBySectionFragment's viewModeFactory field for Dagger. create wraps a Provider,
 * and each injectMembers call asks it for a ViewModelFactory and hands the result to the static
 * setter.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoClipBySectionFragment_MembersInjector implements MembersInjector<VideoClipBySectionFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public VideoClipBySectionFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<VideoClipBySectionFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new VideoClipBySectionFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(VideoClipBySectionFragment instance) {
    // Whether repeated injections share one factory or get new ones depends on how the provider is
    // bound.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(VideoClipBySectionFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
