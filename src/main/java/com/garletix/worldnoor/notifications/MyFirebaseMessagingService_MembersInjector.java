/*
 * Sets the single SharedPrefsHelper field of a MyFirebaseMessagingService through Dagger's
 * MembersInjector interface. The provider is kept from construction and read once per
 * injectMembers call.
 */
package com.garletix.worldnoor.notifications;

import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new MyFirebaseMessagingService_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(MyFirebaseMessagingService instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // A plain field write with no null check: a null instance throws NullPointerException, and a
    // null helper is stored as it is. The field must be reachable from this package.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
