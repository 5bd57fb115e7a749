/*
 * Supplies FirebaseServicesViewModel to Dagger; its only dependency is a Repository, read from the
 * provider held in repositoryProvider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseServicesViewModel_Factory implements Factory<FirebaseServicesViewModel> {
  private final Provider<Repository> repositoryProvider;

  public FirebaseServicesViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirebaseServicesViewModel get() {
    // No caching: every get() pulls a Repository and returns a new FirebaseServicesViewModel
    // through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static FirebaseServicesViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new FirebaseServicesViewModel_Factory(repositoryProvider);
  }

  public static FirebaseServicesViewModel newInstance(Repository repository) {
    // Builds the view model directly from a given Repository.
    return new FirebaseServicesViewModel(repository);
  }
}
