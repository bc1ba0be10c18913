/*
 * Dagger members injector for FranchiseStoreDisplayActivity, which fills the activity's dataSource
 * with a FranchiseStoreDataSource and its refreshViewHolder with a PtrRefreshViewHolder.
 * injectMembers draws one value from each provider and passes it to the matching static setter,
 * data source first.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseStoreDisplayActivity;

import app.datasource.FranchiseStoreDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FranchiseStoreDisplayActivityMembersInjector implements MembersInjector<FranchiseStoreDisplayActivity> {
   private final Provider<FranchiseStoreDataSource> dataSourceProvider;
   private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

   public FranchiseStoreDisplayActivityMembersInjector(Provider<FranchiseStoreDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.refreshViewHolderProvider = refreshViewHolderProvider;
   }

   /**
    * Both providers are queried on every call; whether the result is shared with the other screens
    * that take a FranchiseStoreDataSource depends on the provider's scope.
    */
   @Override
   public void injectMembers(FranchiseStoreDisplayActivity instance) {
      injectStoreDataSource(instance, dataSourceProvider.get());
      injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
   }

   
   /**
    * Assigns directly, with no null check.
    */
   public static void injectStoreDataSource(FranchiseStoreDisplayActivity franchiseStoreDisplayActivity, FranchiseStoreDataSource franchiseStoreDataSource) {
      franchiseStoreDisplayActivity.dataSource = franchiseStoreDataSource;
   }
   
   public static void injectRefreshViewHolder(FranchiseStoreDisplayActivity franchiseStoreDisplayActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      franchiseStoreDisplayActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
