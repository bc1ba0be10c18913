/*
 * Dagger members injector for MyCollectShopListActivity: injectMembers takes the activity's nested
 * ShopListDataSource and a PtrRefreshViewHolder from their providers and writes them, shop list
 * source first, into the activity's dataSource and iRefreshViewHolder fields.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MyCollectShopListActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyCollectShopListActivityMembersInjector implements MembersInjector<MyCollectShopListActivity> {
   private final Provider<MyCollectShopListActivity.ShopListDataSource> dataSourceProvider;
   private final Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider;

   public MyCollectShopListActivityMembersInjector(Provider<MyCollectShopListActivity.ShopListDataSource> dataSourceProvider, Provider<PtrRefreshViewHolder> iRefreshViewHolderProvider) {
      this.dataSourceProvider = dataSourceProvider;
      this.iRefreshViewHolderProvider = iRefreshViewHolderProvider;
   }

   /**
    * Both providers are asked for a value on each call, so a second injection replaces both
    * fields.
    */
   @Override
   public void injectMembers(MyCollectShopListActivity instance) {
      injectCollectShopDataSource(instance, dataSourceProvider.get());
      injectRefreshViewHolder(instance, iRefreshViewHolderProvider.get());
   }

   
   public static void injectCollectShopDataSource(MyCollectShopListActivity myCollectShopListActivity, MyCollectShopListActivity.ShopListDataSource shopListDataSource) {
      myCollectShopListActivity.dataSource = shopListDataSource;
   }
   
   /**
    * Despite its name, this sets the iRefreshViewHolder field, and it assigns with no null check.
    */
   public static void injectRefreshViewHolder(MyCollectShopListActivity myCollectShopListActivity, PtrRefreshViewHolder ptrRefreshViewHolder) {
      myCollectShopListActivity.iRefreshViewHolder = ptrRefreshViewHolder;
   }
}
