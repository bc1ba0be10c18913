/*
 * Supplies a DaoMaster by passing a Context, fetched from its provider at each get(), to
 * RepositoryModule.provideDaoMaster, and throws a NullPointerException if the module returns null.
 * The static proxy lets callers that already hold a Context skip the provider, while create only
 * stores the module and the provider.
 */
package com.elsavel.dorviren.di.module;

import android.content.Context;

import com.elsavel.dorviren.model.DaoMaster;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDaoMasterFactory implements Factory<DaoMaster> {
  public final RepositoryModule module;

  public final Provider<Context> contextProvider;

  public RepositoryModule_ProvideDaoMasterFactory(
      RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoMaster get() {
    return provideInstance(module, contextProvider);
  }

  public static DaoMaster provideInstance(
      RepositoryModule module, Provider<Context> contextProvider) {
    // The context is resolved here rather than in the constructor, so building the factory never
    // touches the provider.
    return proxyProvideDaoMaster(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideDaoMasterFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideDaoMasterFactory(module, contextProvider);
  }

  public static DaoMaster proxyProvideDaoMaster(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDaoMaster(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
