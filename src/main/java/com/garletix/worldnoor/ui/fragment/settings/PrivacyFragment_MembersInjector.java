/*
 * Dagger's member injector for PrivacyFragment. It holds a Provider of ViewModelFactory, and each
 * injectMembers call asks it for a factory and stores that in the fragment's viewModeFactory
 * field.
 */
package com.garletix.worldnoor.ui.fragment.settings;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyFragment_MembersInjector implements MembersInjector<PrivacyFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public PrivacyFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<PrivacyFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new PrivacyFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * The field is written directly from this class, so viewModeFactory must stay visible to the
   * package.
   */
  public static void injectViewModeFactory(PrivacyFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
