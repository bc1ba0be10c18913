/*
 * Supplies an ApiService by asking a RepositoryModule to build one from a Context that is taken
 * from its provider on each get(). The call passes from get() to provideInstance, which resolves
 * the provider, and then to proxyProvideApiservice, which calls the module method and throws a
 * NullPointerException with the given message if the result is null.
 */
package com.elsavel.dorviren.di.module;

import android.content.Context;

import com.elsavel.dorviren.data.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideApiserviceFactory implements Factory<ApiService> {
  public final RepositoryModule module;

  /**
   * Queried on every get() and never at construction, so no Context has to exist when the factory
   * is wired.
   */
  public final Provider<Context> contextProvider;

  public RepositoryModule_ProvideApiserviceFactory(
      RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiService get() {
    // Nothing is cached here, so every call returns whatever provideApiservice yields for that
    // context lookup.
    return provideInstance(module, contextProvider);
  }

  public static ApiService provideInstance(
      RepositoryModule module, Provider<Context> contextProvider) {
    return proxyProvideApiservice(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideApiserviceFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideApiserviceFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can call this directly and skip the provider.
   */
  public static ApiService proxyProvideApiservice(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideApiservice(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
