/*
 * Supplies StoreNewsFragment with its data source and refresh view holder each time injectMembers
 * runs, taking one value from each provider per call.
 */
package app.shop;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for StoreNewsFragment. It assigns dataSource and iRefreshViewHolder directly, so
 * those fields must stay accessible from this package.
 */
public final class SecondRefreshHolderMembersInjector implements MembersInjector<StoreNewsFragment> {
  private final Provider<StoreNewsFragment.StoreNewsDataSource> dataSourceProvider;

  private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

  public SecondRefreshHolderMembersInjector(
      Provider<StoreNewsFragment.StoreNewsDataSource> dataSourceProvider,
      Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.refreshViewHolderProvider = refreshViewHolderProvider;
  }

  @Override
  public void injectMembers(StoreNewsFragment instance) {
    // The data source is assigned before the refresh holder. Each provider's get runs once per
    // injection, so whether fragments share instances depends on the provider bindings.
    injectSelection(instance, dataSourceProvider.get());
    injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
  }

  /**
   * Sets only the dataSource field; it is static, so it works without an injector instance.
   */
  public static void injectSelection(StoreNewsFragment instance,
      StoreNewsFragment.StoreNewsDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRefreshViewHolder(StoreNewsFragment instance,
      PtrRefreshViewHolder refreshViewHolder) {
    instance.iRefreshViewHolder = refreshViewHolder;
  }

}
