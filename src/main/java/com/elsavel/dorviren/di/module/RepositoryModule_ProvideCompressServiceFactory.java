/*
 * Supplies a CompressImageProxyService by calling the RepositoryModule's no-argument
 * provideCompressService on each get(), and fails with a NullPointerException if that returns
 * null. With no inputs to resolve, the factory holds only the module, and create simply wraps it.
 */
package com.elsavel.dorviren.di.module;

import com.ruanyun.imagepicker.compressimage.CompressImageProxyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideCompressServiceFactory implements Factory<CompressImageProxyService> {
  public final RepositoryModule module;

  public RepositoryModule_ProvideCompressServiceFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CompressImageProxyService get() {
    // Nothing is cached, so repeated calls return whatever the module method produces each time.
    return provideInstance(module);
  }

  public static CompressImageProxyService provideInstance(RepositoryModule module) {
    return proxyProvideCompressService(module);
  }

  public static RepositoryModule_ProvideCompressServiceFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideCompressServiceFactory(module);
  }

  public static CompressImageProxyService proxyProvideCompressService(RepositoryModule instance) {
    return Preconditions.checkNotNull(instance.provideCompressService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
