/*
 * Dagger MembersInjector that supplies ReportPostBottomSheet with a ViewModelFactory by writing it
 * into the viewModeFactory field.
 */
package com.garletix.worldnoor.ui.dialogs;

import com.garletix.worldnoor.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPostBottomSheet_MembersInjector implements MembersInjector<ReportPostBottomSheet> {
  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public ReportPostBottomSheet_MembersInjector(Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ReportPostBottomSheet> create(Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new ReportPostBottomSheet_MembersInjector(viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ReportPostBottomSheet instance) {
    // The Provider is asked once per injection; its scope decides whether the same factory comes
    // back.
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it does no null check.
   */
  public static void injectViewModeFactory(ReportPostBottomSheet instance, ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }
}
