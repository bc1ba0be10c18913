/*
 * Dagger members injector for SearchFranchiseActivity: injectMembers takes a
 * FranchiseStoreDataSource and a PtrRefreshViewHolder from their providers and stores them, data
 * source first, in the activity's pageDataSource and iRefreshViewHolder fields.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SearchFranchiseActivity;

import app.datasource.FranchiseStoreDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchFranchiseActivityMembersInjector implements MembersInjector<SearchFranchiseActivity> {
   /**
    * Supplies the same FranchiseStoreDataSource type that the store display and cooperation
    * screens get; whether instances are shared depends on the provider's scope.
    */
   private final Provider<FranchiseStoreDataSource> pageDataSourceProvider;
   private final Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider;

   public SearchFranchiseActivityMembersInjector(Provider<FranchiseStoreDataSource> pageDataSourceProvider, Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider) {
      this.pageDataSourceProvider = pageDataSourceProvider;
      this.iRefreshViewHolderProvider = iRefreshViewHolderProvider;
   }

   @Override
   public void injectMembers(SearchFranchiseActivity instance) {
      injectSearchDataSource(instance, pageDataSourceProvider.get());
      injectRefreshViewHolder(instance, iRefreshViewHolderProvider.get());
   }

   
   /**
    * Writes pageDataSource, not a field named dataSource; the assignment is direct, with no check.
    */
   public static void injectSearchDataSource(SearchFranchiseActivity searchFranchiseActivity, FranchiseStoreDataSource franchiseStoreDataSource) {
      searchFranchiseActivity.pageDataSource = franchiseStoreDataSource;
   }
   
   public static void injectRefreshViewHolder(SearchFranchiseActivity searchFranchiseActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      searchFranchiseActivity.iRefreshViewHolder = ptrRefreshViewHolder;
   }
}
