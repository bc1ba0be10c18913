/*
 * Dagger members injector for FranchiseMemberListSelectActivity: it keeps a provider for the
 * activity's nested FranchiseMemberDataSource and one for a PtrRefreshViewHolder. On injectMembers
 * it writes one value from each into the activity's dataSource and refreshViewHolder fields, in
 * that order.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseMemberListSelectActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FranchiseMemberListSelectActivityMembersInjector implements MembersInjector<FranchiseMemberListSelectActivity> {
   private final Provider<FranchiseMemberListSelectActivity.FranchiseMemberDataSource> dataSourceProvider;
   private final Provider<PtrRefreshViewHolder> refreshViewHolderProvider;

   public FranchiseMemberListSelectActivityMembersInjector(Provider<FranchiseMemberListSelectActivity.FranchiseMemberDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> refreshViewHolderProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.refreshViewHolderProvider = refreshViewHolderProvider;
   }

   /**
    * Values are taken from the providers when this is called, not at construction, so the
    * providers must be able to supply them by then.
    */
   @Override
   public void injectMembers(FranchiseMemberListSelectActivity instance) {
      injectMemberListDataSource(instance, dataSourceProvider.get());
      injectRefreshViewHolder(instance, refreshViewHolderProvider.get());
   }

   
   /**
    * Static, so a caller can set this one field without an injector instance; it stores the
    * argument unchecked.
    */
   public static void injectMemberListDataSource(FranchiseMemberListSelectActivity franchiseMemberListSelectActivity, FranchiseMemberListSelectActivity.FranchiseMemberDataSource franchiseMemberDataSource) {
      franchiseMemberListSelectActivity.dataSource = franchiseMemberDataSource;
   }
   
   public static void injectRefreshViewHolder(FranchiseMemberListSelectActivity franchiseMemberListSelectActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      franchiseMemberListSelectActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
