/*
 * Dagger MembersInjector for ReportProfileBottomSheet; injectMembers copies a ViewModelFactory
 * from its Provider into the sheet's viewModeFactory.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportProfileBottomSheet_MembersInjector implements MembersInjector<ReportProfileBottomSheet> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ReportProfileBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ReportProfileBottomSheet> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    // Same effect as calling the constructor; it lets the injector be created through a static
    // method.
    return new ReportProfileBottomSheet_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ReportProfileBottomSheet instance) {
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModeFactory cannot be private on ReportProfileBottomSheet.
   */
  public static void injectViewModeFactory(ReportProfileBottomSheet instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
