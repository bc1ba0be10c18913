package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SearchFranchiseActivity;

import app.datasource.FranchiseStoreDataSource;
import inject.MembersInjector;

public final class SearchFranchiseActivityMembersInjector implements MembersInjector<SearchFranchiseActivity> {
   
   /**
    * The search screen stores its FranchiseStoreDataSource in a field named pageDataSource, not
    * dataSource.
    */
   public static void injectSearchDataSource(SearchFranchiseActivity searchFranchiseActivity, FranchiseStoreDataSource franchiseStoreDataSource) {
      searchFranchiseActivity.pageDataSource = franchiseStoreDataSource;
   }
   
   public static void injectRefreshViewHolder(SearchFranchiseActivity searchFranchiseActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      searchFranchiseActivity.refreshViewHolder = ptrRefreshViewHolder;
   }
}
