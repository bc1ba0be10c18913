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
 * Pages through the franchise stores (nearest first, optionally filtered by name) for the store
 * list, the search and the join screens. The screen sets the params before the first load.
 */
public final class FranchiseStoreDataSource extends PageDataSource<ResultBase<?>, FranchiseStoreDisplayPageParams> {

    @Inject
    public FranchiseStoreDataSource(ApiService apiService) {
        super(apiService);
    }

    @Override
    public Observable<ResultBase<?>> fetchData(int page, IDataSource.IDataSourceResultHandler<ResultBase<?>> handler) {
        Observable observable = apiService.getAppFranchiseStoreByPage(params).compose(RxUtil.normalSchedulers());
        return observable;
    }
}
