/*
 * Builds CommentOptionsBottomSheetViewModel instances for Dagger. The constructor or create stores
 * a Repository provider; get reads it and calls newInstance, which invokes the view model
 * constructor.
 */
package com.garletix.worldnoor.viewmodel;

import com.garletix.worldnoor.api.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentOptionsBottomSheetViewModel_Factory implements Factory<CommentOptionsBottomSheetViewModel> {
  private final Provider<Repository> repositoryProvider;

  public CommentOptionsBottomSheetViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentOptionsBottomSheetViewModel get() {
    // Every call constructs a separate view model, and the provider is queried again each time.
    return newInstance(repositoryProvider.get());
  }

  public static CommentOptionsBottomSheetViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CommentOptionsBottomSheetViewModel_Factory(repositoryProvider);
  }

  public static CommentOptionsBottomSheetViewModel newInstance(Repository repository) {
    return new CommentOptionsBottomSheetViewModel(repository);
  }
}
