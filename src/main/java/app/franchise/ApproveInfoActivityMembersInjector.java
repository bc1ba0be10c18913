/*
 * Dagger members injector that fills three fields of ApproveInfoActivity: two list data sources
 * and a PtrRefreshViewHolder. Each injectMembers call takes one value from each provider and
 * passes it to the matching static setter, which writes the activity field directly. The fields
 * are set in a fixed order: the app list source, then the store manager source, then the refresh
 * holder.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ApproveInfoActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApproveInfoActivityMembersInjector implements MembersInjector<ApproveInfoActivity> {
   private final Provider<AppListDataSource> dataSourceServiceProvider;
   private final Provider<FranchiseStoreManagerDataSource> dataSourceShopManagerProvider;
   private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

   /**
    * Only stores the providers; no value is fetched until injectMembers runs.
    */
   public ApproveInfoActivityMembersInjector(Provider<AppListDataSource> dataSourceServiceProvider, Provider<FranchiseStoreManagerDataSource> dataSourceShopManagerProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
      this.dataSourceServiceProvider = dataSourceServiceProvider;
      this.dataSourceShopManagerProvider = dataSourceShopManagerProvider;
      this.refreshViewHolderProvider = refreshViewHolderProvider;
   }

   /**
    * Calls get() on every provider each time, so whether the activity receives a shared or a new
    * instance depends on how each provider is scoped.
    */
   @Override
   public void injectMembers(ApproveInfoActivity instance) {
      injectAppListDataSource(instance, dataSourceServiceProvider.get());
      injectFranchiseStoreManagerDataSource(instance, dataSourceShopManagerProvider.get());
      injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
   }

   
   /**
    * The static setters assign without null checks, so a null from a provider is stored as is.
    */
   public static void injectAppListDataSource(ApproveInfoActivity approveInfoActivity, AppListDataSource appListDataSource) {
      approveInfoActivity.dataSourceService = appListDataSource;
   }
   
   public static void injectFranchiseStoreManagerDataSource(ApproveInfoActivity approveInfoActivity, FranchiseStoreManagerDataSource franchiseStoreManagerDataSource) {
      approveInfoActivity.dataSourceShopManager = franchiseStoreManagerDataSource;
   }
   
   public static void injectRefreshViewHolder(ApproveInfoActivity approveInfoActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      approveInfoActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
