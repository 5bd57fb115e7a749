/*
 * Sets the ViewModelFactory field of a HiddenNewsFeedFragment that already exists. The value comes
 * from the provider captured in the constructor, and a fresh get() is made on each injectMembers
 * call.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenNewsFeedFragment_MembersInjector implements MembersInjector<HiddenNewsFeedFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public HiddenNewsFeedFragment_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<HiddenNewsFeedFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new HiddenNewsFeedFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(HiddenNewsFeedFragment instance) {
    // The provider's result goes straight to the static setter, with no null check in between.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(HiddenNewsFeedFragment instance,
      ViewModelFactory viewModeFactory) {
    // Plain assignment, so the field must be reachable from this package.
    instance.viewModeFactory = viewModeFactory;
  }
}
