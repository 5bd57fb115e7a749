/*
 * Sets the ViewModelFactory field of a PostLikeFragment that already exists, using one value from
 * the provider captured at construction on each injectMembers call.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostLikeFragment_MembersInjector implements MembersInjector<PostLikeFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public PostLikeFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<PostLikeFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new PostLikeFragment_MembersInjector(viewModeFactoryProvider);
  }

  /**
   * Calling this again asks the provider again and overwrites the field.
   */
  @Override
  public void injectMembers(PostLikeFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(PostLikeFragment instance,
      ViewModelFactory viewModeFactory) {
    // Direct assignment, so the field must be reachable from this package.
    instance.viewModeFactory = viewModeFactory;
  }
}
