package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MyCollectShopListActivity;

import inject.MembersInjector;

public final class MyCollectShopListActivityMembersInjector implements MembersInjector<MyCollectShopListActivity> {
   
   /**
    * Assigns the activity's nested ShopListDataSource by direct field write.
    */
   public static void injectCollectShopDataSource(MyCollectShopListActivity myCollectShopListActivity, MyCollectShopListActivity.ShopListDataSource shopListDataSource) {
      myCollectShopListActivity.dataSource = shopListDataSource;
   }
   
   /**
    * The target field here is iRefreshViewHolder, not refreshViewHolder.
    */
   public static void injectRefreshViewHolder(MyCollectShopListActivity myCollectShopListActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      myCollectShopListActivity.iRefreshViewHolder = ptrRefreshViewHolder;
   }
}
