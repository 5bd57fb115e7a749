/*
 * Dagger MembersInjector for PostOptionsBottomSheetFragment: it pulls a ViewModelFactory from the
 * Provider and stores it in the fragment's viewModeFactory field.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostOptionsBottomSheetFragment_MembersInjector implements MembersInjector<PostOptionsBottomSheetFragment> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public PostOptionsBottomSheetFragment_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<PostOptionsBottomSheetFragment> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new PostOptionsBottomSheetFragment_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(PostOptionsBottomSheetFragment instance) {
    // One Provider lookup per injected instance; whether two fragments share the factory is
    // decided by its scope.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Public and static, so other injection code can set the field without building an injector.
   */
  public static void injectViewModeFactory(PostOptionsBottomSheetFragment instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
