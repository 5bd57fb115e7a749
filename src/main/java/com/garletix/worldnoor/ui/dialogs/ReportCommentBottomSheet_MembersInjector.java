/*
 * Dagger MembersInjector that sets ReportCommentBottomSheet's viewModeFactory from a Provider
 * whenever injectMembers is called on an instance.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportCommentBottomSheet_MembersInjector implements MembersInjector<ReportCommentBottomSheet> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ReportCommentBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ReportCommentBottomSheet> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ReportCommentBottomSheet_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ReportCommentBottomSheet instance) {
    // Each call takes a new value from the Provider; reuse depends on the factory binding's scope.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Writes straight into the field, which must therefore be visible from this package.
   */
  public static void injectViewModeFactory(ReportCommentBottomSheet instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
