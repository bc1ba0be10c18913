/*
 * Dagger members injector for CooperationToJoinActivity: each injectMembers call takes one
 * FranchiseStoreDataSource and one PtrRefreshViewHolder from its providers and writes them, in
 * that order, into the activity's dataSource and refreshViewHolder fields through the public
 * static setters.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.CooperationToJoinActivity;

import app.datasource.FranchiseStoreDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CooperationToJoinActivityMembersInjector implements MembersInjector<CooperationToJoinActivity> {
   private final Provider<FranchiseStoreDataSource> dataSourceProvider;
   private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

   public CooperationToJoinActivityMembersInjector(Provider<FranchiseStoreDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.refreshViewHolderProvider = refreshViewHolderProvider;
   }

   /**
    * The data source is set before the refresh holder; the static setters can also be called on
    * their own to set one field without the providers.
    */
   @Override
   public void injectMembers(CooperationToJoinActivity instance) {
      injectCooperationDataSource(instance, dataSourceProvider.get());
      injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
   }

   
   public static void injectCooperationDataSource(CooperationToJoinActivity cooperationToJoinActivity, FranchiseStoreDataSource franchiseStoreDataSource) {
      cooperationToJoinActivity.dataSource = franchiseStoreDataSource;
   }
   
   public static void injectRefreshViewHolder(CooperationToJoinActivity cooperationToJoinActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      cooperationToJoinActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
