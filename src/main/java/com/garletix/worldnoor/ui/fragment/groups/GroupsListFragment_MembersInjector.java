/*
 * Gives GroupsListFragment its viewModeFactory for Dagger. The injector only holds a Provider
 * until injectMembers, which gets a factory and passes it to injectViewModeFactory.
 */
package com.garletix.worldnoor.ui.fragment.groups;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupsListFragment_MembersInjector implements MembersInjector<GroupsListFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public GroupsListFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * create and the constructor are equivalent; both only store the provider and inject nothing
   * yet.
   */
  public static MembersInjector<GroupsListFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new GroupsListFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(GroupsListFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(GroupsListFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
