/*
 * Supplies a list screen with the current user's app list: each fetch returns the same ApiService
 * request composed with RxUtil.normalSchedulers(), whatever page is asked for.
 */
package app.franchise;

import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.ListDataSource;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;

public final class AppListDataSource extends ListDataSource {
   
   @Inject
   public AppListDataSource(ApiService apiService) {
      super(apiService);
   }
   
   /**
    * The page number and result handler are not used, so paging or refreshing repeats one full
    * request.
    */
   @Override
   public Observable<?> fetchData(int page, IDataSource.IDataSourceResultHandler<?> iDataSourceResultHandler) {
      Observable<?> compose = this.apiService.getAppAllByUserId().compose(RxUtil.normalSchedulers());
      return compose;
   }
}
