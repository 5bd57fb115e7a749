/*
 * Sets the ViewModelFactory field of an InviteFriendsFragment that already exists. Each
 * injectMembers call takes one value from the provider held since construction.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsFragment_MembersInjector implements MembersInjector<InviteFriendsFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public InviteFriendsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<InviteFriendsFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new InviteFriendsFragment_MembersInjector(viewModeFactoryProvider);
  }

  /**
   * Injecting the same fragment again asks the provider again and overwrites the field.
   */
  @Override
  public void injectMembers(InviteFriendsFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(InviteFriendsFragment instance,
      ViewModelFactory viewModeFactory) {
    // Direct field write, usable with a factory obtained without the provider.
    instance.viewModeFactory = viewModeFactory;
  }
}
