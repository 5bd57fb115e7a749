/*
 * Fills a CompetitionListActivity through Dagger's MembersInjector interface, using four providers
 * captured by the constructor or create. Every injectMembers call queries each provider once,
 * sends the base-activity values to the BaseActivity_MembersInjector helpers, and assigns the
 * activity's viewModelFactory field last.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitionListActivity_MembersInjector implements MembersInjector<CompetitionListActivity> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CompetitionListActivity_MembersInjector(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same result as calling the constructor; the providers pass through untouched and none is read
   * yet.
   */
  public static MembersInjector<CompetitionListActivity> create(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CompetitionListActivity_MembersInjector(resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CompetitionListActivity instance) {
    // With two activities injected, each provider's get() runs twice, once per call. If one get()
    // throws, the fields set before it remain and the later ones stay unassigned.
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CompetitionListActivity instance,
      ViewModelFactory viewModelFactory) {
    // The assignment needs viewModelFactory to be accessible within this package; it works without
    // providers or an injector.
    instance.viewModelFactory = viewModelFactory;
  }
}
