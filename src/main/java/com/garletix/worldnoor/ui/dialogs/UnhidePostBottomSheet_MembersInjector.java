/*
 * Dagger MembersInjector that gives UnhidePostBottomSheet its viewModeFactory by reading the
 * Provider and writing the field.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnhidePostBottomSheet_MembersInjector implements MembersInjector<UnhidePostBottomSheet> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public UnhidePostBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<UnhidePostBottomSheet> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new UnhidePostBottomSheet_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(UnhidePostBottomSheet instance) {
    // One Provider lookup per call; whether the factory is shared depends on how it is scoped.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible outside UnhidePostBottomSheet's own code.
   */
  public static void injectViewModeFactory(UnhidePostBottomSheet instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
