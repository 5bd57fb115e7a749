/*
 * Dagger MembersInjector for ProfileOptionsBottomSheet that fills its viewModeFactory field from
 * the Provider supplied at construction.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileOptionsBottomSheet_MembersInjector implements MembersInjector<ProfileOptionsBottomSheet> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ProfileOptionsBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ProfileOptionsBottomSheet> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    // Equivalent to the constructor; it exists so the injector can be built through a static
    // method.
    return new ProfileOptionsBottomSheet_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileOptionsBottomSheet instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * A direct field write, so ProfileOptionsBottomSheet must expose viewModeFactory as a
   * non-private field.
   */
  public static void injectViewModeFactory(ProfileOptionsBottomSheet instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
