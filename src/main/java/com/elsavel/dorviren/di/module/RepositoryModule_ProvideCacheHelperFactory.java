/*
 * Builds a CacheHelper from a RepositoryModule, an ApiService and a DbHelper, and pulls both
 * dependencies from their providers on every get(). The call passes from get() to provideInstance,
 * which resolves the providers in argument order, ApiService first. It then reaches
 * proxyProvideCacheHelper, where the module method runs and a null result throws a
 * NullPointerException carrying the message shown.
 */
package com.elsavel.dorviren.di.module;

import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.DbHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCacheHelperFactory implements Factory<CacheHelper> {
  public final RepositoryModule module;

  public final Provider<ApiService> apiServiceProvider;

  /**
   * Resolved on each get(), so unless its provider is scoped, every CacheHelper may receive its
   * own DbHelper.
   */
  public final Provider<DbHelper> dbHelperProvider;

  public RepositoryModule_ProvideCacheHelperFactory(
      RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CacheHelper get() {
    return provideInstance(module, apiServiceProvider, dbHelperProvider);
  }

  public static CacheHelper provideInstance(
      RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<DbHelper> dbHelperProvider) {
    // Java evaluates arguments left to right, so the ApiService is obtained before the DbHelper.
    return proxyProvideCacheHelper(module, apiServiceProvider.get(), dbHelperProvider.get());
  }

  public static RepositoryModule_ProvideCacheHelperFactory create(
      RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<DbHelper> dbHelperProvider) {
    // Only stores the three references; no provider is called until get().
    return new RepositoryModule_ProvideCacheHelperFactory(module, apiServiceProvider, dbHelperProvider);
  }

  public static CacheHelper proxyProvideCacheHelper(RepositoryModule instance, ApiService apiService,
      DbHelper dbHelper) {
    return Preconditions.checkNotNull(instance.provideCacheHelper(apiService, dbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
