/*
 * Wires a CommentImagePreview through Dagger's MembersInjector interface from four providers held
 * since construction. During injectMembers, each provider yields one value: three go through the
 * BaseActivity_MembersInjector helpers and the last is assigned to the view-model factory field of
 * the preview.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentImagePreview_MembersInjector implements MembersInjector<CommentImagePreview> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  /**
   * Providers are stored unchecked; a null provider throws NullPointerException only once
   * injectMembers calls get() on it.
   */
  public CommentImagePreview_MembersInjector(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<CommentImagePreview> create(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new CommentImagePreview_MembersInjector(resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(CommentImagePreview instance) {
    // The resource, preferences and database values are set before the factory. If any get()
    // throws, the fields after it in this sequence stay unassigned.
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(CommentImagePreview instance,
      ViewModelFactory viewModeFactory) {
    // Direct write to a field reachable from this package; no injector instance is needed to call
    // it.
    instance.viewModeFactory = viewModeFactory;
  }
}
