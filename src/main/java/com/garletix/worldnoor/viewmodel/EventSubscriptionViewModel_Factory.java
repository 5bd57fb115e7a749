/*
 * Implements Dagger's Factory for EventSubscriptionViewModel, taking its Repository from the
 * injected Provider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventSubscriptionViewModel_Factory implements Factory<EventSubscriptionViewModel> {
  private final Provider<Repository> repositoryProvider;

  public EventSubscriptionViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EventSubscriptionViewModel get() {
    // Each call fetches a Repository from the provider at that moment and constructs a new view
    // model; no instance is cached here.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static creator equivalent to calling the constructor.
   */
  public static EventSubscriptionViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new EventSubscriptionViewModel_Factory(repositoryProvider);
  }

  public static EventSubscriptionViewModel newInstance(Repository repository) {
    return new EventSubscriptionViewModel(repository);
  }
}
