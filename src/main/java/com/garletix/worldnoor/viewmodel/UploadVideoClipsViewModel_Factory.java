/*
 * Supplies UploadVideoClipsViewModel objects: the held Provider of Repository is resolved inside
 * get(), and newInstance hands that Repository to the view model's constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadVideoClipsViewModel_Factory implements Factory<UploadVideoClipsViewModel> {
  private final Provider<Repository> repositoryProvider;

  public UploadVideoClipsViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadVideoClipsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UploadVideoClipsViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new UploadVideoClipsViewModel_Factory(repositoryProvider);
  }

  /**
   * The single construction point, shared by get() and any caller that already holds a Repository.
   */
  public static UploadVideoClipsViewModel newInstance(Repository repository) {
    return new UploadVideoClipsViewModel(repository);
  }
}
