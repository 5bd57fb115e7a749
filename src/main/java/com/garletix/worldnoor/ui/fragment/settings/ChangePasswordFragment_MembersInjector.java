/*
 * Sets the viewModeFactory field of a ChangePasswordFragment for Dagger. injectMembers takes one
 * factory from the Provider given at construction and passes it to the static
 * injectViewModeFactory, which writes the field.
 */
package com.garletix.worldnoor.ui.fragment.settings;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ChangePasswordFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ChangePasswordFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // get() is called on every injection, so the provider decides whether fragments share one
    // factory.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(ChangePasswordFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
