/*
 * Dagger's member injector for UnBlockUserFragment. injectMembers asks the held Provider for a
 * ViewModelFactory and writes it into the fragment's viewModeFactory field through the static
 * injectViewModeFactory.
 */
package com.garletix.worldnoor.ui.fragment.settings;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnBlockUserFragment_MembersInjector implements MembersInjector<UnBlockUserFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public UnBlockUserFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<UnBlockUserFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new UnBlockUserFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(UnBlockUserFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Being static, it can set the factory on a fragment without building an injector first.
   */
  public static void injectViewModeFactory(UnBlockUserFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
