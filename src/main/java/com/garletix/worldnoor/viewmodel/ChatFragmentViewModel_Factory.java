/*
 * Supplies ChatFragmentViewModel instances to Dagger, constructing each one from the Repository
 * that the held provider returns.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatFragmentViewModel_Factory implements Factory<ChatFragmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ChatFragmentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatFragmentViewModel get() {
    // Nothing is cached, so two calls give two view models. They share a Repository only if the
    // provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static ChatFragmentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ChatFragmentViewModel_Factory(repositoryProvider);
  }

  public static ChatFragmentViewModel newInstance(Repository repository) {
    return new ChatFragmentViewModel(repository);
  }
}
