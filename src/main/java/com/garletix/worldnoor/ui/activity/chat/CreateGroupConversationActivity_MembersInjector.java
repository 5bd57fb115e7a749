/*
 * Supplies a CreateGroupConversationActivity with its resources, shared-preferences helper,
 * database and view-model factory. The constructor or create keeps four providers, and
 * injectMembers resolves each one at the moment of injection. Base-class fields are delegated to
 * BaseActivity_MembersInjector in a fixed order: resources, then preferences, then database. The
 * view-model factory is written last through this class's own static setter. Nothing is cached
 * here, so injecting twice calls every provider's get() twice.
 */
package com.garletix.worldnoor.ui.activity.chat;

import android.content.res.Resources;

import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity_MembersInjector;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupConversationActivity_MembersInjector
    implements MembersInjector<CreateGroupConversationActivity> {
  private final Provider<Resources> resourceProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  public CreateGroupConversationActivity_MembersInjector(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    this.resourceProvider = resourceProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    this.databaseProvider = databaseProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<CreateGroupConversationActivity> create(
      Provider<Resources> resourceProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider) {
    return new CreateGroupConversationActivity_MembersInjector(
        resourceProvider, sharedPrefsHelperProvider, databaseProvider, viewModeFactoryProvider);
  }

  /**
   * Each provider is resolved here rather than in the constructor, so a provider only has to be
   * able to produce its value by the time an activity is injected.
   */
  @Override
  public void injectMembers(CreateGroupConversationActivity instance) {
    BaseActivity_MembersInjector.injectResource(instance, resourceProvider.get());
    BaseActivity_MembersInjector.injectSharedPrefsHelper(
        instance, sharedPrefsHelperProvider.get());
    BaseActivity_MembersInjector.injectDatabase(instance, databaseProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(
      CreateGroupConversationActivity instance, ViewModelFactory viewModeFactory) {
    // Writes straight into the field, which therefore cannot be private. The static form lets
    // callers set the factory on an instance without holding a provider.
    instance.viewModeFactory = viewModeFactory;
  }
}
