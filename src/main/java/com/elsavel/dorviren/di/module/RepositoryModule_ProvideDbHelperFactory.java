/*
 * Builds a DbHelper from both a DaoMaster and a DaoSession, each pulled from its own provider on
 * every get(), through RepositoryModule.provideDbHelper. The call passes from get() to
 * provideInstance, which resolves the two providers with DaoMaster first, and then to
 * proxyProvideDbHelper, which calls the module and throws a NullPointerException if it returns
 * null.
 */
package com.elsavel.dorviren.di.module;

import com.elsavel.dorviren.model.DaoMaster;
import com.elsavel.dorviren.model.DaoSession;
import com.elsavel.dorviren.util.DbHelper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  public final RepositoryModule module;

  public final Provider<DaoMaster> daoMasterProvider;

  public final Provider<DaoSession> daoSessionProvider;

  public RepositoryModule_ProvideDbHelperFactory(
      RepositoryModule module,
      Provider<DaoMaster> daoMasterProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoMasterProvider = daoMasterProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public DbHelper get() {
    return provideInstance(module, daoMasterProvider, daoSessionProvider);
  }

  public static DbHelper provideInstance(
      RepositoryModule module,
      Provider<DaoMaster> daoMasterProvider,
      Provider<DaoSession> daoSessionProvider) {
    // Each call resolves both providers again, so two get() calls can return helpers built on
    // different objects unless those providers are scoped.
    return proxyProvideDbHelper(module, daoMasterProvider.get(), daoSessionProvider.get());
  }

  public static RepositoryModule_ProvideDbHelperFactory create(
      RepositoryModule module,
      Provider<DaoMaster> daoMasterProvider,
      Provider<DaoSession> daoSessionProvider) {
    // Stores the references only; no provider is touched until get().
    return new RepositoryModule_ProvideDbHelperFactory(module, daoMasterProvider, daoSessionProvider);
  }

  public static DbHelper proxyProvideDbHelper(RepositoryModule instance, DaoMaster daoMaster,
      DaoSession daoSession) {
    return Preconditions.checkNotNull(instance.provideDbHelper(daoMaster, daoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
