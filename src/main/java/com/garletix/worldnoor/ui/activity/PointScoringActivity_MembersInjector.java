/*
 * Injects a PointScoringActivity for Dagger. The constructor keeps four providers, and
 * injectMembers pulls one value from each and assigns it to the activity. The three values
 * declared on the base activity are set through BaseActivity_MembersInjector helpers. The
 * viewModelFactory field, owned by this activity, is set through the static
 * injectViewModelFactory. Unlike most sibling injectors, this one spells the field
 * viewModelFactory.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointScoringActivity_MembersInjector implements MembersInjector<PointScoringActivity> {
  /**
   * Stored unread; the constructor does no null checks, so a missing provider shows up only when
   * injectMembers calls get() on it.
   */
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PointScoringActivity_MembersInjector(Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static factory that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<PointScoringActivity> create(
      Provider<Resources> resourceProvider, Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PointScoringActivity_MembersInjector(resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PointScoringActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight to the activity's field with no checks, so a null argument leaves the field
   * null.
   */
  public static void injectViewModelFactory(PointScoringActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
