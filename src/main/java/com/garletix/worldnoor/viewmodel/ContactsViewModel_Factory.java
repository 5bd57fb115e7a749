/*
 * Builds ContactsViewModel instances for Dagger from one Repository provider captured at
 * construction.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public ContactsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Each call reads the provider afresh and constructs a new view model; nothing is stored
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static ContactsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new ContactsViewModel_Factory(repositoryProvider);
  }

  public static ContactsViewModel newInstance(Repository repository) {
    return new ContactsViewModel(repository);
  }
}
