/*
 * Supplies an OkHttpClient by passing an HttpLoggingInterceptor from its provider to the static
 * UtilsModule.getRequestHeader$app_release. The client it returns matches the OkHttpClient input
 * taken by the Retrofit factory.
 */
package com.garletix.worldnoor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class UtilsModule_GetRequestHeader$app_releaseFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public UtilsModule_GetRequestHeader$app_releaseFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return getRequestHeader$app_release(interceptorProvider.get());
  }

  public static UtilsModule_GetRequestHeader$app_releaseFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new UtilsModule_GetRequestHeader$app_releaseFactory(interceptorProvider);
  }

  public static OkHttpClient getRequestHeader$app_release(HttpLoggingInterceptor interceptorProvider) {
    // Throws a NullPointerException with this message if the module returns a null client, so get
    // always yields a non-null OkHttpClient.
    return Preconditions.checkNotNull(UtilsModule.getRequestHeader$app_release(interceptorProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
