/*
 * Injects GroupFeedFragment for Dagger. It stores a Provider of ViewModelFactory and, on each
 * injectMembers call, gets a factory and assigns it to the fragment's viewModeFactory field.
 */
package com.garletix.worldnoor.ui.fragment.groups;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupFeedFragment_MembersInjector implements MembersInjector<GroupFeedFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public GroupFeedFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<GroupFeedFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new GroupFeedFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(GroupFeedFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Static, so component code can set the field on an existing instance directly; the value is
   * stored exactly as passed.
   */
  public static void injectViewModeFactory(GroupFeedFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
