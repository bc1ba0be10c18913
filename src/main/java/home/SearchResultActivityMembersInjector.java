/*
 * Fills the two data sources and the refresh holder of a SearchResultActivity from its providers.
 * injectMembers takes one value per provider per call and passes each to a static setter, which
 * can also be used alone.
 */
package home;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.home.activity.SearchResultActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injector for SearchResultActivity. It writes dataSource, dataSource2, iRefreshViewHolder
 * directly, so those fields must stay public.
 */
public final class SearchResultActivityMembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<SearchResultActivity.HomeSearchDataSource> dataSourceProvider;
  private final Provider<SearchResultActivity.SmartMatchingDataSource> dataSource2Provider;
  private final Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider;

  /**
   * All three providers are kept here and only called when injectMembers runs.
   */
  public SearchResultActivityMembersInjector(Provider<SearchResultActivity.HomeSearchDataSource> dataSourceProvider, Provider<SearchResultActivity.SmartMatchingDataSource> dataSource2Provider, Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dataSource2Provider = dataSource2Provider;
    this.iRefreshViewHolderProvider = iRefreshViewHolderProvider;
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // Each get() call may yield a fresh object or a shared one, depending on the binding.
    injectHomeSearchDataSource(instance, dataSourceProvider.get());
    injectSmartMatchingDataSource(instance, dataSource2Provider.get());
    injectRefreshViewHolder(instance, iRefreshViewHolderProvider.get());
  }

  /**
   * HomeSearchDataSource goes into the field dataSource.
   */
  public static void injectHomeSearchDataSource(SearchResultActivity instance, SearchResultActivity.HomeSearchDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * SmartMatchingDataSource goes into dataSource2; the two types differ, so the parameter types
   * keep the sources from being swapped.
   */
  public static void injectSmartMatchingDataSource(SearchResultActivity instance, SearchResultActivity.SmartMatchingDataSource dataSource2) {
    instance.dataSource2 = dataSource2;
  }

  public static void injectRefreshViewHolder(SearchResultActivity instance, PtrRefreshViewHolder iRefreshViewHolder) {
    instance.iRefreshViewHolder = iRefreshViewHolder;
  }
}
