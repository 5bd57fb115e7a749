/*
 * Sets the ViewModelFactory field of a FriendsRequestFragment that already exists. Each
 * injectMembers run pulls one value from the provider stored at construction.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsRequestFragment_MembersInjector implements MembersInjector<FriendsRequestFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public FriendsRequestFragment_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * A static alternative to the constructor that returns the interface type.
   */
  public static MembersInjector<FriendsRequestFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new FriendsRequestFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(FriendsRequestFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(FriendsRequestFragment instance,
      ViewModelFactory viewModeFactory) {
    // Assigns the field directly, without the provider, for callers that already hold a factory.
    instance.viewModeFactory = viewModeFactory;
  }
}
