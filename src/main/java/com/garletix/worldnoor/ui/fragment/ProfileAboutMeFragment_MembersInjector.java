/*
 * Sets the ViewModelFactory field of a ProfileAboutMeFragment that already exists. Each
 * injectMembers call takes one value from the provider held since construction.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileAboutMeFragment_MembersInjector implements MembersInjector<ProfileAboutMeFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ProfileAboutMeFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ProfileAboutMeFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ProfileAboutMeFragment_MembersInjector(viewModeFactoryProvider);
  }

  /**
   * The provider is queried on every call, not once, so each injection may receive whatever get()
   * returns at that moment.
   */
  @Override
  public void injectMembers(ProfileAboutMeFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(ProfileAboutMeFragment instance,
      ViewModelFactory viewModeFactory) {
    // A plain field write, so the field cannot be private.
    instance.viewModeFactory = viewModeFactory;
  }
}
