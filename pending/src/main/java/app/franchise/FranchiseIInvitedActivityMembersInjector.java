package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseIInvitedActivity;

import inject.MembersInjector;

/**
 * Each static method sets one activity field directly, so those fields must be accessible from
 * this package and set before use.
 */
public final class FranchiseIInvitedActivityMembersInjector implements MembersInjector<FranchiseIInvitedActivity> {
   
   public static void injectInvitedDataSource(FranchiseIInvitedActivity franchiseIInvitedActivity, FranchiseIInvitedActivity.InvitedDataSource invitedDataSource) {
      franchiseIInvitedActivity.dataSource = invitedDataSource;
   }
   
   public static void injectRefreshViewHolder(FranchiseIInvitedActivity franchiseIInvitedActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      franchiseIInvitedActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
