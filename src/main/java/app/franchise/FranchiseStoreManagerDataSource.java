/*
 * Supplies a list screen with franchise store shop managers: every fetch returns the same
 * ApiService request for all managers, composed with RxUtil.normalSchedulers().
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.ListDataSource;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;

public final class FranchiseStoreManagerDataSource extends ListDataSource {
   
   @Inject
   public FranchiseStoreManagerDataSource(ApiService apiService) {
      super(apiService);
   }
   
   /**
    * The page and handler arguments are not used, so each page request repeats the full query.
    */
   @Override
   public Observable<?> fetchData(int page, IDataSource.IDataSourceResultHandler<?> iDataSourceResultHandler) {
      Observable<?> compose = this.apiService.getAppFranchiseStoreShopManagerAll().compose(RxUtil.normalSchedulers());
      return compose;
   }
}
