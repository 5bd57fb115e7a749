/*
 * Sets the ViewModelFactory and LocalRepo fields of a ChatFragment that already exists. Both
 * providers are held from construction. Each injectMembers call asks each provider for one value
 * and passes it to a static setter, which writes the fragment's field directly.
 */
package com.garletix.worldnoor.ui.fragment;

import com.garletix.worldnoor.database.LocalRepo;
import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  private final Provider<LocalRepo> localRepoProvider;

  public ChatFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider,
      Provider<LocalRepo> localRepoProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
    this.localRepoProvider = localRepoProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<ViewModelFactory> viewModeFactoryProvider, Provider<LocalRepo> localRepoProvider) {
    return new ChatFragment_MembersInjector(viewModeFactoryProvider, localRepoProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // The factory provider is asked before the repository provider, so the two get() calls always
    // run in this order.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
    injectLocalRepo(instance, localRepoProvider.get());
  }

  public static void injectViewModeFactory(ChatFragment instance,
      ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }

  public static void injectLocalRepo(ChatFragment instance, LocalRepo localRepo) {
    instance.localRepo = localRepo;
  }
}
