/*
 * Gives a WebrtcService its SharedPrefsHelper. The provider passed at construction is asked once
 * per injectMembers call, and the result goes into the service's field.
 */
package com.garletix.worldnoor.services;

import com.garletix.worldnoor.utils.SharedPrefsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebrtcService_MembersInjector implements MembersInjector<WebrtcService> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public WebrtcService_MembersInjector(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  public static MembersInjector<WebrtcService> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new WebrtcService_MembersInjector(sharedPrefsHelperProvider);
  }

  @Override
  public void injectMembers(WebrtcService instance) {
    injectSharedPrefsHelper(instance, sharedPrefsHelperProvider.get());
  }

  public static void injectSharedPrefsHelper(WebrtcService instance,
      SharedPrefsHelper sharedPrefsHelper) {
    // Direct assignment, so the field must be visible within this package; the static method works
    // without an injector instance.
    instance.sharedPrefsHelper = sharedPrefsHelper;
  }
}
