/*
 * Injects PageListFragment's viewModeFactory for Dagger. The stored Provider is read in
 * injectMembers, and the factory is assigned through the static injectViewModeFactory.
 */
package com.garletix.worldnoor.ui.fragment.pages;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageListFragment_MembersInjector implements MembersInjector<PageListFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public PageListFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<PageListFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new PageListFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(PageListFragment instance) {
    // Each call pulls from the provider afresh and overwrites whatever factory the fragment held.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(PageListFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
