/*
 * Sets the ViewModelFactory field of a ProfileFragment that already exists, using one get() on the
 * stored provider per injectMembers call.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ProfileFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * A static equivalent of the constructor that returns the interface type.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ProfileFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(ProfileFragment instance,
      ViewModelFactory viewModeFactory) {
    // Writes the field directly, so it must be visible from this package.
    instance.viewModeFactory = viewModeFactory;
  }
}
