/*
 * Dagger MembersInjector that hands LikeUnlikeBottomSheet its viewModeFactory, taken from the
 * Provider each time injectMembers runs.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeUnlikeBottomSheet_MembersInjector implements MembersInjector<LikeUnlikeBottomSheet> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public LikeUnlikeBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor, so callers can build the injector
   * through a method.
   */
  public static MembersInjector<LikeUnlikeBottomSheet> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new LikeUnlikeBottomSheet_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(LikeUnlikeBottomSheet instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModeFactory must be reachable from this package on
   * LikeUnlikeBottomSheet.
   */
  public static void injectViewModeFactory(LikeUnlikeBottomSheet instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
