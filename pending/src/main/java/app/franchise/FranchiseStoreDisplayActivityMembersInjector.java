package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.FranchiseStoreDisplayActivity;

import app.datasource.FranchiseStoreDataSource;
import inject.MembersInjector;

/**
 * Plain field setters; the activity receives the same FranchiseStoreDataSource type that the join
 * and search screens use.
 */
public final class FranchiseStoreDisplayActivityMembersInjector implements MembersInjector<FranchiseStoreDisplayActivity> {
   
   public static void injectStoreDataSource(FranchiseStoreDisplayActivity franchiseStoreDisplayActivity, FranchiseStoreDataSource franchiseStoreDataSource) {
      franchiseStoreDisplayActivity.dataSource = franchiseStoreDataSource;
   }
   
   public static void injectRefreshViewHolder(FranchiseStoreDisplayActivity franchiseStoreDisplayActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      franchiseStoreDisplayActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
