/*
 * Dagger MembersInjector that fills SharePostBottomSheet's viewModeFactory from the Provider given
 * at construction.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePostBottomSheet_MembersInjector implements MembersInjector<SharePostBottomSheet> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public SharePostBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<SharePostBottomSheet> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new SharePostBottomSheet_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(SharePostBottomSheet instance) {
    // Fetches from the Provider on every injection; the binding's scope decides whether instances
    // repeat.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * A plain field assignment, usable without an injector instance.
   */
  public static void injectViewModeFactory(SharePostBottomSheet instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
