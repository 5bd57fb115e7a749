/*
 * Fills a GoLiveActivity's injected fields from four javax.inject providers under Dagger's
 * MembersInjector contract. The providers are held from construction. Each injectMembers call
 * pulls one value from every provider, writes the three base-activity fields through the
 * BaseActivity_MembersInjector helpers, and sets the activity's own view-model factory field last.
 */
package com.garletix.worldnoor.live;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoLiveActivity_MembersInjector implements MembersInjector<GoLiveActivity> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  /**
   * Stores the providers without null checks, so a null provider fails with a NullPointerException
   * only when injectMembers calls its get().
   */
  public GoLiveActivity_MembersInjector(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<GoLiveActivity> create(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new GoLiveActivity_MembersInjector(resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(GoLiveActivity instance) {
    // Values are fetched in argument order, so if one get() throws, the fields set before it stay
    // set and the later ones stay unassigned.
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(GoLiveActivity instance,
      ViewModelFactory viewModeFactory) {
    // Writes the field directly, so it must be visible from this package; being static, it needs
    // no injector instance or providers.
    instance.viewModeFactory = viewModeFactory;
  }
}
