package app.datasource;

import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.model.params.FranchiseStoreDisplayPageParams;
import com.elsavel.dorviren.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;

/**
 * Pages the franchise stores (加盟商) matching the params: location, store name.
 */
public class FranchiseStoreDataSource extends PageDataSource<ResultBase<?>, FranchiseStoreDisplayPageParams> {

    @Inject
    public FranchiseStoreDataSource(ApiService apiService) {
        super(apiService);
        params = new FranchiseStoreDisplayPageParams();
    }

    @Override
    public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
        return apiService.getAppFranchiseStoreByPage(params).compose(RxUtil.normalSchedulers());
    }
}
