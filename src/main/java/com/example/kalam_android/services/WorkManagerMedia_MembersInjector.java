/*
 * Dagger members injector for WorkManagerMedia. create wraps a Repository provider, and each
 * injectMembers call asks that provider for a Repository and assigns it to the instance's
 * repository field through the static injectRepository. injectRepository can also be called
 * directly with a repository already at hand.
 */
package com.example.kalam_android.services;

import com.garletix.worldnoor.api.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkManagerMedia_MembersInjector implements MembersInjector<WorkManagerMedia> {
  private final Provider<Repository> repositoryProvider;

  public WorkManagerMedia_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<WorkManagerMedia> create(Provider<Repository> repositoryProvider) {
    return new WorkManagerMedia_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(WorkManagerMedia instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(WorkManagerMedia instance, Repository repository) {
    instance.repository = repository;
  }
}
