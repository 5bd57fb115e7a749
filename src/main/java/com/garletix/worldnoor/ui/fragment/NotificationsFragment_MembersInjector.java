/*
 * Sets the ViewModelFactory field of a NotificationsFragment that already exists. Each
 * injectMembers call pulls one value from the provider stored in the constructor.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public NotificationsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new NotificationsFragment_MembersInjector(viewModeFactoryProvider);
  }

  /**
   * A new get() runs per call, so repeated injection replaces the earlier factory.
   */
  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(NotificationsFragment instance,
      ViewModelFactory viewModeFactory) {
    // Assigns directly, for callers that already have a factory instance.
    instance.viewModeFactory = viewModeFactory;
  }
}
