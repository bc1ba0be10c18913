package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ApproveInfoActivity;

import inject.MembersInjector;

/**
 * Static setters that write injected objects straight into the activity. The activity keeps two
 * separate list sources, dataSourceService and dataSourceShopManager, and each setter fills
 * exactly one field.
 */
public final class ApproveInfoActivityMembersInjector implements MembersInjector<ApproveInfoActivity> {
   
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
