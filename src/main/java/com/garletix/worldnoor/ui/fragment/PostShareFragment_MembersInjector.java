/*
 * Sets the ViewModelFactory field of a PostShareFragment that already exists. injectMembers pulls
 * one value from the stored provider and hands it to the static setter.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostShareFragment_MembersInjector implements MembersInjector<PostShareFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public PostShareFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * A static wrapper around the constructor that returns the interface type.
   */
  public static MembersInjector<PostShareFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new PostShareFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(PostShareFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(PostShareFragment instance,
      ViewModelFactory viewModeFactory) {
    // Stores the factory as passed, and can be used without the provider.
    instance.viewModeFactory = viewModeFactory;
  }
}
