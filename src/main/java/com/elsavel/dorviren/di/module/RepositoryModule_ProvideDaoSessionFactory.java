/*
 * Turns a DaoMaster into a DaoSession through RepositoryModule.provideDaoSession, taking the
 * DaoMaster from its provider at each get(). The chain from get() through provideInstance to
 * proxyProvideDaoSession resolves the input, calls the module, and throws a NullPointerException
 * on a null session.
 */
package com.elsavel.dorviren.di.module;

import com.elsavel.dorviren.model.DaoMaster;
import com.elsavel.dorviren.model.DaoSession;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  public final RepositoryModule module;

  /**
   * Queried once per get(); the factory keeps no DaoMaster of its own between calls.
   */
  public final Provider<DaoMaster> daoMasterProvider;

  public RepositoryModule_ProvideDaoSessionFactory(
      RepositoryModule module, Provider<DaoMaster> daoMasterProvider) {
    this.module = module;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public DaoSession get() {
    return provideInstance(module, daoMasterProvider);
  }

  public static DaoSession provideInstance(
      RepositoryModule module, Provider<DaoMaster> daoMasterProvider) {
    return proxyProvideDaoSession(module, daoMasterProvider.get());
  }

  public static RepositoryModule_ProvideDaoSessionFactory create(
      RepositoryModule module, Provider<DaoMaster> daoMasterProvider) {
    return new RepositoryModule_ProvideDaoSessionFactory(module, daoMasterProvider);
  }

  /**
   * Can be used directly when a DaoMaster is already at hand, skipping the provider.
   */
  public static DaoSession proxyProvideDaoSession(RepositoryModule instance, DaoMaster daoMaster) {
    return Preconditions.checkNotNull(instance.provideDaoSession(daoMaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
