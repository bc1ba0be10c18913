/*
 * Dagger members injector for SelectFranchiseServiceActivity, which needs two data sources and a
 * refresh holder. injectMembers takes a nested RecommendListDataSource, a nested
 * SearchPageDataSource and a PtrRefreshViewHolder from their providers and hands each to a static
 * setter, in that order. The setters write straight into the activity's dataSource,
 * searchDataSource and refreshViewHolder fields.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SelectFranchiseServiceActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectFranchiseServiceActivityMembersInjector implements MembersInjector<SelectFranchiseServiceActivity> {
   private final Provider<SelectFranchiseServiceActivity.RecommendListDataSource> dataSourceProvider;
   private final Provider<SelectFranchiseServiceActivity.SearchPageDataSource> searchDataSourceProvider;
   private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

   /**
    * Only stores the providers; no value is fetched until injectMembers runs.
    */
   public SelectFranchiseServiceActivityMembersInjector(Provider<SelectFranchiseServiceActivity.RecommendListDataSource> dataSourceProvider, Provider<SelectFranchiseServiceActivity.SearchPageDataSource> searchDataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.searchDataSourceProvider = searchDataSourceProvider;
      this.refreshViewHolderProvider = refreshViewHolderProvider;
   }

   /**
    * The recommend list source is set first and the search source second; every provider is asked
    * for a value on each call.
    */
   @Override
   public void injectMembers(SelectFranchiseServiceActivity instance) {
      injectServiceDataSource(instance, dataSourceProvider.get());
      injectServiceOptionDataSource(instance, searchDataSourceProvider.get());
      injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
   }

   
   public static void injectServiceDataSource(SelectFranchiseServiceActivity selectFranchiseServiceActivity, SelectFranchiseServiceActivity.RecommendListDataSource recommendListDataSource) {
      selectFranchiseServiceActivity.dataSource = recommendListDataSource;
   }
   
   /**
    * Named for a service option source, this stores the SearchPageDataSource in searchDataSource,
    * with no null check.
    */
   public static void injectServiceOptionDataSource(SelectFranchiseServiceActivity selectFranchiseServiceActivity, SelectFranchiseServiceActivity.SearchPageDataSource searchPageDataSource) {
      selectFranchiseServiceActivity.searchDataSource = searchPageDataSource;
   }
   
   public static void injectRefreshViewHolder(SelectFranchiseServiceActivity selectFranchiseServiceActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      selectFranchiseServiceActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
