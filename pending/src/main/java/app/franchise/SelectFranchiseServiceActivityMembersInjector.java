package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SelectFranchiseServiceActivity;

import inject.MembersInjector;

/**
 * Two data sources are assigned: RecommendListDataSource goes to dataSource and
 * SearchPageDataSource to searchDataSource. The method names do not match the field names.
 */
public final class SelectFranchiseServiceActivityMembersInjector implements MembersInjector<SelectFranchiseServiceActivity> {
   
   public static void injectServiceDataSource(SelectFranchiseServiceActivity selectFranchiseServiceActivity, SelectFranchiseServiceActivity.RecommendListDataSource recommendListDataSource) {
      selectFranchiseServiceActivity.dataSource = recommendListDataSource;
   }
   
   public static void injectServiceOptionDataSource(SelectFranchiseServiceActivity selectFranchiseServiceActivity, SelectFranchiseServiceActivity.SearchPageDataSource searchPageDataSource) {
      selectFranchiseServiceActivity.searchDataSource = searchPageDataSource;
   }
   
   public static void injectRefreshViewHolder(SelectFranchiseServiceActivity selectFranchiseServiceActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      selectFranchiseServiceActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
