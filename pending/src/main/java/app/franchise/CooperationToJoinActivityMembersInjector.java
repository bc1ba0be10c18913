package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.CooperationToJoinActivity;

import app.datasource.FranchiseStoreDataSource;
import inject.MembersInjector;

/**
 * Assigns the shared FranchiseStoreDataSource type, which SearchFranchiseActivity and
 * FranchiseStoreDisplayActivity also receive, plus the refresh view holder.
 */
public final class CooperationToJoinActivityMembersInjector implements MembersInjector<CooperationToJoinActivity> {
   
   public static void injectCooperationDataSource(CooperationToJoinActivity cooperationToJoinActivity, FranchiseStoreDataSource franchiseStoreDataSource) {
      cooperationToJoinActivity.dataSource = franchiseStoreDataSource;
   }
   
   public static void injectRefreshViewHolder(CooperationToJoinActivity cooperationToJoinActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      cooperationToJoinActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
