/*
 * Sets the ViewModelFactory field of a SavedPostFeedFragment that already exists. injectMembers
 * makes one get() on the provider captured at construction and hands the result to the static
 * setter.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedPostFeedFragment_MembersInjector implements MembersInjector<SavedPostFeedFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public SavedPostFeedFragment_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * Does the same as the constructor, typed as the interface.
   */
  public static MembersInjector<SavedPostFeedFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new SavedPostFeedFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(SavedPostFeedFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(SavedPostFeedFragment instance,
      ViewModelFactory viewModeFactory) {
    // Assigns directly, for callers that already hold a factory, and stores it as given.
    instance.viewModeFactory = viewModeFactory;
  }
}
