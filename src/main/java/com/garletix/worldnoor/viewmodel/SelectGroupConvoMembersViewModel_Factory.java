/*
 * Builds SelectGroupConvoMembersViewModel for Dagger from a Provider of Repository, which get()
 * resolves and newInstance passes to the view model's constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGroupConvoMembersViewModel_Factory implements Factory<SelectGroupConvoMembersViewModel> {
  private final Provider<Repository> repositoryProvider;

  public SelectGroupConvoMembersViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider lookup happens at call time, not when the factory is made, and each call returns
   * its own view model.
   */
  @Override
  public SelectGroupConvoMembersViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SelectGroupConvoMembersViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new SelectGroupConvoMembersViewModel_Factory(repositoryProvider);
  }

  public static SelectGroupConvoMembersViewModel newInstance(Repository repository) {
    return new SelectGroupConvoMembersViewModel(repository);
  }
}
