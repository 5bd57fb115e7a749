/*
 * Fills the resource, sharedPrefsHelper and database fields of an existing BaseActivity from three
 * Dagger providers. The constructor or create only stores the providers. injectMembers then asks
 * each provider for a value and hands it to the matching static setter, which writes the field
 * directly.
 */
package com.garletix.worldnoor.utils;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Read again on every injectMembers call, so whether activities share one Resources object
   * depends only on what this provider returns.
   */
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  public BaseActivity_MembersInjector(Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider) {
    return new BaseActivity_MembersInjector(resourceProvider, sharedPrefsHelperProvider, databaseProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in this order: resources, then preferences helper, then database. Each get()
    // runs just before its own field is written, so a provider that throws leaves the later fields
    // unset.
    injectResource(instance, resourceProvider.get());
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectResource(BaseActivity instance, Resources resource) {
    instance.resource = resource;
  }

  public static void injectSharedPrefsHelper(BaseActivity instance,
      SharedPrefsHelper sharedPrefsHelper) {
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }

  public static void injectDatabase(BaseActivity instance, AppDatabase database) {
    instance.database = database;
  }
}
