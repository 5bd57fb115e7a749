/*
 * Produces VerificationViewModel instances for Dagger from a stored Provider of Repository, which
 * is resolved in get() and forwarded by newInstance to the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  private final Provider<Repository> repositoryProvider;

  public VerificationViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds another view model, and the factory keeps no instance of it.
   */
  @Override
  public VerificationViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VerificationViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new VerificationViewModel_Factory(repositoryProvider);
  }

  public static VerificationViewModel newInstance(Repository repository) {
    return new VerificationViewModel(repository);
  }
}
