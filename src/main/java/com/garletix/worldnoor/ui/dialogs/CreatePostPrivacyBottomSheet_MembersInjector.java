/*
 * Dagger MembersInjector that gives CreatePostPrivacyBottomSheet its viewModeFactory; the sheet
 * reads that field right after injection to build ContactGroupsViewModel.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostPrivacyBottomSheet_MembersInjector implements MembersInjector<CreatePostPrivacyBottomSheet> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public CreatePostPrivacyBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<CreatePostPrivacyBottomSheet> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new CreatePostPrivacyBottomSheet_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePostPrivacyBottomSheet instance) {
    // Takes a fresh get() from the Provider on each call; sharing depends on the binding's scope.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Assigns the field without any check, so the sheet must not read viewModeFactory before
   * injection has run.
   */
  public static void injectViewModeFactory(CreatePostPrivacyBottomSheet instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
