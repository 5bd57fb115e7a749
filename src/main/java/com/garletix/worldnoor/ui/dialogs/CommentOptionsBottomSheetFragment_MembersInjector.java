/*
 * Dagger MembersInjector that sets CommentOptionsBottomSheetFragment's @Inject field
 * viewModeFactory from a Provider; the fragment needs it before it builds its ViewModel in
 * onCreateView.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentOptionsBottomSheetFragment_MembersInjector implements MembersInjector<CommentOptionsBottomSheetFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public CommentOptionsBottomSheetFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<CommentOptionsBottomSheetFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new CommentOptionsBottomSheetFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(CommentOptionsBottomSheetFragment instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Writes the field directly, which works because a Kotlin lateinit var exposes its backing field
   * with the property's visibility.
   */
  public static void injectViewModeFactory(CommentOptionsBottomSheetFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
