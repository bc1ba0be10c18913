/*
 * Dagger members injector for FranchiseIInvitedActivity: injectMembers takes the activity's nested
 * InvitedDataSource and a PtrRefreshViewHolder from their providers and assigns them, data source
 * first, to the activity's dataSource and refreshViewHolder fields.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseIInvitedActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FranchiseIInvitedActivityMembersInjector implements MembersInjector<FranchiseIInvitedActivity> {
   private final Provider<FranchiseIInvitedActivity.InvitedDataSource> dataSourceProvider;
   private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

   public FranchiseIInvitedActivityMembersInjector(Provider<FranchiseIInvitedActivity.InvitedDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.refreshViewHolderProvider = refreshViewHolderProvider;
   }

   /**
    * Each call asks every provider for a value again, so injecting twice replaces both fields with
    * whatever the providers return at that time.
    */
   @Override
   public void injectMembers(FranchiseIInvitedActivity instance) {
      injectInvitedDataSource(instance, dataSourceProvider.get());
      injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
   }

   
   /**
    * Plain field assignment with no checks; a null argument is stored as given.
    */
   public static void injectInvitedDataSource(FranchiseIInvitedActivity franchiseIInvitedActivity, FranchiseIInvitedActivity.InvitedDataSource invitedDataSource) {
      franchiseIInvitedActivity.dataSource = invitedDataSource;
   }
   
   public static void injectRefreshViewHolder(FranchiseIInvitedActivity franchiseIInvitedActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      franchiseIInvitedActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
