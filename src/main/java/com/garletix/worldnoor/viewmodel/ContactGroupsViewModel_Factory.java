/*
 * Supplies ContactGroupsViewModel objects to Dagger. get reads a Repository from the held provider
 * and passes it through newInstance to the constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactGroupsViewModel_Factory implements Factory<ContactGroupsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ContactGroupsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactGroupsViewModel get() {
    // Builds a new view model per call. Repeated calls share a Repository only when the provider
    // hands back the same one.
    return newInstance(repositoryProvider.get());
  }

  public static ContactGroupsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ContactGroupsViewModel_Factory(repositoryProvider);
  }

  public static ContactGroupsViewModel newInstance(Repository repository) {
    return new ContactGroupsViewModel(repository);
  }
}
