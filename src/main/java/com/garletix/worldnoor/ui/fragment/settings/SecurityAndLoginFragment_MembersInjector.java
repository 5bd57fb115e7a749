/*
 * Fills in a SecurityAndLoginFragment's viewModeFactory field for Dagger, from a Provider passed
 * to create or to the constructor.
 */
package com.garletix.worldnoor.ui.fragment.settings;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityAndLoginFragment_MembersInjector implements MembersInjector<SecurityAndLoginFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public SecurityAndLoginFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<SecurityAndLoginFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new SecurityAndLoginFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(SecurityAndLoginFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(SecurityAndLoginFragment instance, ViewModelFactory viewModeFactory) {
    // Nothing is null-checked here. A null instance fails on the field write, and whatever the
    // provider returned, null included, is stored as it is.
    instance.viewModeFactory = viewModeFactory;
  }
}
