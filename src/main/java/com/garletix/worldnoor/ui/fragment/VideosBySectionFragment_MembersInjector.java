/*
 * Sets VideosBySectionFragment.viewModeFactory for Dagger. The injector keeps a Provider passed to
 * create or the constructor, and each injectMembers call pulls a factory from it and passes it to
 * injectViewModeFactory.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosBySectionFragment_MembersInjector implements MembersInjector<VideosBySectionFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public VideosBySectionFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<VideosBySectionFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new VideosBySectionFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(VideosBySectionFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Being static, it lets a component assign the field without an injector instance. It writes the
   * field directly, so the field cannot be private.
   */
  public static void injectViewModeFactory(VideosBySectionFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
