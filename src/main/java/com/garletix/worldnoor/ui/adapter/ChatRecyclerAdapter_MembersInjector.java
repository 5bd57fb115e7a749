/*
 * Sets the single viewModeFactory field of a ChatRecyclerAdapter from a provider bound when this
 * injector is built. The provider is resolved on each injectMembers call, not when the injector is
 * created.
 */
package com.garletix.worldnoor.ui.adapter;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRecyclerAdapter_MembersInjector
    implements MembersInjector<ChatRecyclerAdapter> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ChatRecyclerAdapter_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ChatRecyclerAdapter> create(
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ChatRecyclerAdapter_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ChatRecyclerAdapter instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(
      ChatRecyclerAdapter instance, ViewModelFactory viewModeFactory) {
    // Direct assignment, so the adapter's field must stay visible from this package.
    instance.viewModeFactory = viewModeFactory;
  }
}
