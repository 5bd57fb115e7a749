/*
 * Sets the ViewModelFactory field of a MoreFragment that already exists, using one get() on the
 * provider stored at construction.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public MoreFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * A static equivalent of the constructor, typed as the interface.
   */
  public static MembersInjector<MoreFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new MoreFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(MoreFragment instance,
      ViewModelFactory viewModeFactory) {
    // Stores the factory as passed, so the field must not be private.
    instance.viewModeFactory = viewModeFactory;
  }
}
