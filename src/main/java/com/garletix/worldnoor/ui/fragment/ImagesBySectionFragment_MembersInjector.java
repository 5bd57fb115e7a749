/*
 * Sets the ViewModelFactory field of an ImagesBySectionFragment that already exists. injectMembers
 * asks the stored provider for one value and passes it to the static setter.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagesBySectionFragment_MembersInjector implements MembersInjector<ImagesBySectionFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ImagesBySectionFragment_MembersInjector(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * Wraps the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<ImagesBySectionFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ImagesBySectionFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ImagesBySectionFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(ImagesBySectionFragment instance,
      ViewModelFactory viewModeFactory) {
    // Writes the field directly and keeps the factory as given, null included.
    instance.viewModeFactory = viewModeFactory;
  }
}
