/*
 * Writes the ViewModelFactory into GroupByCategoryFragment for Dagger, which is what lets that
 * fragment's onCreateView read viewModeFactory. The held Provider is asked once per injectMembers
 * call, and the result goes through the static setter.
 */
package com.garletix.worldnoor.ui.fragment.groups;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupByCategoryFragment_MembersInjector implements MembersInjector<GroupByCategoryFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public GroupByCategoryFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<GroupByCategoryFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new GroupByCategoryFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(GroupByCategoryFragment instance) {
    // Provider.get runs here, at injection time, not when the injector is created.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(GroupByCategoryFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
