/*
 * Sets the ViewModelFactory field of a PostDislikeFragment that already exists. injectMembers
 * makes one get() on the stored provider and passes the result to the static setter.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDislikeFragment_MembersInjector implements MembersInjector<PostDislikeFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public PostDislikeFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * Does the same as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<PostDislikeFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new PostDislikeFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(PostDislikeFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(PostDislikeFragment instance,
      ViewModelFactory viewModeFactory) {
    // Writes the factory exactly as given, null included.
    instance.viewModeFactory = viewModeFactory;
  }
}
