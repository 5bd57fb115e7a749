/*
 * Sets the ViewModelFactory field of a ProfileVideosFragment that already exists, pulling one
 * value from the stored provider on every injectMembers call.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileVideosFragment_MembersInjector implements MembersInjector<ProfileVideosFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ProfileVideosFragment_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ProfileVideosFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ProfileVideosFragment_MembersInjector(viewModeFactoryProvider);
  }

  /**
   * The provider's result is passed on unchecked, so a null from get() ends up in the field.
   */
  @Override
  public void injectMembers(ProfileVideosFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(ProfileVideosFragment instance,
      ViewModelFactory viewModeFactory) {
    // Plain assignment, so the field cannot be private.
    instance.viewModeFactory = viewModeFactory;
  }
}
