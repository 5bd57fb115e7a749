/*
 * Sets the ViewModelFactory field of a ProfileContactsFragment that already exists, pulling one
 * value from the provider stored at construction whenever injectMembers runs.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileContactsFragment_MembersInjector implements MembersInjector<ProfileContactsFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ProfileContactsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * Equivalent to the constructor, with the result typed as the interface.
   */
  public static MembersInjector<ProfileContactsFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ProfileContactsFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileContactsFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(ProfileContactsFragment instance,
      ViewModelFactory viewModeFactory) {
    // Assigns the factory directly, null included, for callers that already hold one.
    instance.viewModeFactory = viewModeFactory;
  }
}
