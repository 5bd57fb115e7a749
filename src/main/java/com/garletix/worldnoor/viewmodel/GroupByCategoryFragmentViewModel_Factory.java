/*
 * Implements Dagger's Factory so GroupByCategoryFragmentViewModel can be injected; the Repository
 * it needs comes from repositoryProvider.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupByCategoryFragmentViewModel_Factory implements Factory<GroupByCategoryFragmentViewModel> {
  private final Provider<Repository> repositoryProvider;

  public GroupByCategoryFragmentViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GroupByCategoryFragmentViewModel get() {
    // The provider is consulted per call, so the Repository is not fetched until a view model is
    // actually asked for; each call returns a new one.
    return newInstance(repositoryProvider.get());
  }

  public static GroupByCategoryFragmentViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new GroupByCategoryFragmentViewModel_Factory(repositoryProvider);
  }

  public static GroupByCategoryFragmentViewModel newInstance(Repository repository) {
    return new GroupByCategoryFragmentViewModel(repository);
  }
}
