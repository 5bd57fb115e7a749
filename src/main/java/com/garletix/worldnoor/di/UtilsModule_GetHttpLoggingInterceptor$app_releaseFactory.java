/*
 * Supplies the HttpLoggingInterceptor through a static UtilsModule method. Because the factory has
 * no dependencies, create returns a single shared instance.
 */
package com.garletix.worldnoor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * Holds no state, so this one instance serves every caller of create.
   */
  private static final UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory INSTANCE = new UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory();

  @Override
  public HttpLoggingInterceptor get() {
    return getHttpLoggingInterceptor$app_release();
  }

  public static UtilsModule_GetHttpLoggingInterceptor$app_releaseFactory create() {
    return INSTANCE;
  }

  public static HttpLoggingInterceptor getHttpLoggingInterceptor$app_release() {
    // A null interceptor from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(UtilsModule.getHttpLoggingInterceptor$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
