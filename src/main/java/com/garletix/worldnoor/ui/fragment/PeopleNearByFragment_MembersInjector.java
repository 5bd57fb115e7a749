/*
 * Sets the ViewModelFactory field of a PeopleNearByFragment that already exists, taking one value
 * from the provider held since construction on every injectMembers call.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleNearByFragment_MembersInjector implements MembersInjector<PeopleNearByFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public PeopleNearByFragment_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * Builds the injector and returns it as the interface type.
   */
  public static MembersInjector<PeopleNearByFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new PeopleNearByFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(PeopleNearByFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(PeopleNearByFragment instance,
      ViewModelFactory viewModeFactory) {
    // A plain field write with no checks, so the field cannot be private.
    instance.viewModeFactory = viewModeFactory;
  }
}
