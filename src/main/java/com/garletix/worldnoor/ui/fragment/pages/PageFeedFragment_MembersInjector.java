/*
 * Supplies PageFeedFragment's viewModeFactory for Dagger. A Provider is kept at construction, and
 * each injectMembers call reads one factory from it and writes it into the fragment.
 */
package com.garletix.worldnoor.ui.fragment.pages;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageFeedFragment_MembersInjector implements MembersInjector<PageFeedFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public PageFeedFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<PageFeedFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new PageFeedFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(PageFeedFragment instance) {
    // The factory comes from the provider at this call, so injecting twice asks the provider
    // twice.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(PageFeedFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
