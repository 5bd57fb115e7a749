/*
 * Sets the ViewModelFactory field of a ProfilePhotosFragment that already exists. Each
 * injectMembers call takes one value from the provider held since construction.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePhotosFragment_MembersInjector implements MembersInjector<ProfilePhotosFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ProfilePhotosFragment_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * Wraps the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<ProfilePhotosFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ProfilePhotosFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ProfilePhotosFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(ProfilePhotosFragment instance,
      ViewModelFactory viewModeFactory) {
    // A direct field write, usable with a factory obtained without the provider.
    instance.viewModeFactory = viewModeFactory;
  }
}
