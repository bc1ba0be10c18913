package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseMemberListSelectActivity;

import inject.MembersInjector;

/**
 * The data source type is nested in the activity itself; the injector only assigns it and the
 * refresh view holder, with no null checks.
 */
public final class FranchiseMemberListSelectActivityMembersInjector implements MembersInjector<FranchiseMemberListSelectActivity> {
   
   public static void injectMemberListDataSource(FranchiseMemberListSelectActivity franchiseMemberListSelectActivity, FranchiseMemberListSelectActivity.FranchiseMemberDataSource franchiseMemberDataSource) {
      franchiseMemberListSelectActivity.dataSource = franchiseMemberDataSource;
   }
   
   public static void injectRefreshViewHolder(FranchiseMemberListSelectActivity franchiseMemberListSelectActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      franchiseMemberListSelectActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
