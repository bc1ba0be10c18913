/*
 * Pages lawyer information through ApiService, building each request from its own params' page and
 * limit plus a search keyword. setKeyword changes the keyword used by the next fetch.
 */
package app.gardazo;

import com.elsavel.dorviren.base.PageParamsBase;
import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.data.IDataSource;
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource;
import com.elsavel.dorviren.data.ApiService;
import com.elsavel.dorviren.util.RxUtil;

import javax.inject.Inject;

import rx.Observable;

/**
 * 律师数据返回
 */
public final class LawyerDataSource extends PageDataSource<ResultBase<?>, PageParamsBase> {
    /**
     * Empty by default, so requests carry an empty keyword until setKeyword is called; the value
     * is passed through as given.
     */
    public String keyword = "";

    public final void setKeyword(String name) {
        keyword = name;
    }


    @Inject
    public LawyerDataSource(ApiService apiService) {
        super(apiService);
        // Gives the source its own params at construction, so fetchData can read page and limit
        // without a caller setting them.
        params = new PageParamsBase();
    }

    @Override
    public Observable<ResultBase<?>> fetchData(int page, final IDataSource.IDataSourceResultHandler<ResultBase<?>> dataHandler) {

        // The page number comes from params.getPage(), not from the page argument.
        Observable oberverble= apiService.getAppLawyerInformationByPage(params.getPage(),params.getLimit(),keyword).compose(RxUtil.normalSchedulers());
        return oberverble;
    }
}
