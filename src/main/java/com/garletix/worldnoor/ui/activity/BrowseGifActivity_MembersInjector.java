/*
 * Injects a BrowseGifActivity through Dagger's MembersInjector interface. Four providers are
 * stored by the constructor or by create, and each injectMembers call asks each of them once. It
 * passes the first three values to the shared BaseActivity_MembersInjector helpers and writes the
 * fourth into the activity's view-model factory field.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseGifActivity_MembersInjector implements MembersInjector<BrowseGifActivity> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public BrowseGifActivity_MembersInjector(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  /**
   * Static entry point equal to the constructor; it adds no checks or caching of its own.
   */
  public static MembersInjector<BrowseGifActivity> create(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new BrowseGifActivity_MembersInjector(resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseGifActivity instance) {
    // Injecting three activities with one injector makes twelve get() calls, three per provider,
    // since nothing here keeps a value between calls.
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(BrowseGifActivity instance,
      ViewModelFactory viewModeFactory) {
    // Plain assignment to a field visible in this package; a null instance throws
    // NullPointerException, and a null factory is stored unchanged.
    instance.viewModeFactory = viewModeFactory;
  }
}
