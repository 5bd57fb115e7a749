/*
 * Sets the ViewModelFactory field of a ProfileParentFragment that already exists. injectMembers
 * asks the provider captured in the constructor for one value and passes it to the static setter.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileParentFragment_MembersInjector implements MembersInjector<ProfileParentFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ProfileParentFragment_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ProfileParentFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ProfileParentFragment_MembersInjector(viewModeFactoryProvider);
  }

  /**
   * Repeated calls query the provider again and replace the earlier value.
   */
  @Override
  public void injectMembers(ProfileParentFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(ProfileParentFragment instance,
      ViewModelFactory viewModeFactory) {
    // Stores the factory exactly as given, with no null check.
    instance.viewModeFactory = viewModeFactory;
  }
}
