/*
 * Supplies ChangePasswordViewModel objects to Dagger, each built around the Repository that the
 * stored provider returns when get is called.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ChangePasswordViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as the public constructor: it wraps the provider without reading from it yet.
   */
  public static ChangePasswordViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ChangePasswordViewModel_Factory(repositoryProvider);
  }

  public static ChangePasswordViewModel newInstance(Repository repository) {
    return new ChangePasswordViewModel(repository);
  }
}
