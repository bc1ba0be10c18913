/*
 * Supplies ShopRecommendationFragment with its data source and refresh view holder each time
 * injectMembers runs, taking one value from each provider per call.
 */
package app.shop;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for ShopRecommendationFragment. It writes dataSource and iRefreshViewHolder
 * directly, so those fields must stay accessible from this package.
 */
public final class RefreshHolderMembersInjector implements MembersInjector<ShopRecommendationFragment> {
  private final Provider<ShopRecommendationFragment.ShopRecommendationDataSource> dataSourceProvider;

  private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

  public RefreshHolderMembersInjector(
      Provider<ShopRecommendationFragment.ShopRecommendationDataSource> dataSourceProvider,
      Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.refreshViewHolderProvider = refreshViewHolderProvider;
  }

  @Override
  public void injectMembers(ShopRecommendationFragment instance) {
    // The data source is assigned before the refresh holder. Each provider's get runs once per
    // injection, so whether fragments share instances depends on how those providers are bound.
    injectSelection(instance, dataSourceProvider.get());
    injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
  }

  /**
   * Sets only the dataSource field; it is static, so it can be called without an injector
   * instance.
   */
  public static void injectSelection(ShopRecommendationFragment instance,
      ShopRecommendationFragment.ShopRecommendationDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectRefreshViewHolder(ShopRecommendationFragment instance,
      PtrRefreshViewHolder refreshViewHolder) {
    instance.iRefreshViewHolder = refreshViewHolder;
  }

}
