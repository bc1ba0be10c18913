/*
 * Shows a paged, load-more-only list of recommendations for the store whose id comes from the
 * hosting StoreDetailsActivity. onCreateView inflates the layout and hands it to the injected
 * refresh view holder. onActivityCreated then wraps the lazy adapter in a header/footer adapter,
 * attaches it to the RecyclerView, gives the data source the store id and builds a data delegate
 * from the holder. Its refresh call starts the first fetch. The nested data source requests each
 * page from getAppByPage on the normal schedulers.
 */
package app.shop

import app.dorviren.adapter.RecommendationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseFragment
import com.elsavel.dorviren.base.PageParamsBase
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate
import com.elsavel.dorviren.base.refreshview.data.IDataSource
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter
import com.elsavel.dorviren.data.ApiService
import com.elsavel.dorviren.ui.cooperationtojoin.activity.StoreDetailsActivity
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopRecommendation
import com.elsavel.dorviren.util.RxUtil
import kotlinx.android.synthetic.main.fragment_shoprecommend_ation.*
import rx.Observable
import javax.inject.Inject

class ShopRecommendationFragment : BaseFragment() {
    @Inject
    lateinit var dataSource: ShopRecommendationDataSource

    @Inject
    lateinit var iRefreshViewHolder: PtrRefreshViewHolder


    var dataDelegate: IDataDelegate? = null
    /**
     * Assigned only in onActivityCreated, so reading it before then throws.
     */
    lateinit var headerAdapter: RvHeaderFootViewAdapter<ShopRecommendation>


    val adapter by lazy {
        RecommendationAdapter(mContext, mutableListOf())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        headerAdapter = RvHeaderFootViewAdapter(adapter, mContext)
        list.layoutManager = LinearLayoutManager(mContext)
        list.adapter = headerAdapter


        // Must run before refresh below, because the first fetch sends this keyword. The cast
        // throws if the fragment is hosted by a different activity.
        dataSource.keyword = (activity as StoreDetailsActivity).getFranchiseStoreId()
        // Turns load more on and pull-to-refresh and the empty view off.
        dataDelegate = iRefreshViewHolder
            .setLoadMoreEnable(true)
            .setRefreshViewEnable(false)
            .setEmptyViewEnable(false)
            .setDataAdapter(headerAdapter).createDataDelegate()
        dataDelegate?.setDataSource(dataSource)
        // Comes after setDataSource so the delegate has a source to load from.
        dataDelegate?.refresh()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentView = inflater.inflate(R.layout.fragment_shoprecommend_ation, null)

        // Binds the holder to the inflated view before onActivityCreated builds the delegate from
        // it.
        iRefreshViewHolder.init(mContentView)
        return mContentView
    }

    class ShopRecommendationDataSource @Inject
    constructor(apiService: ApiService) : PageDataSource<ResultBase<*>, PageParamsBase>(apiService) {

        // Stays empty until the fragment copies the store id into it.
        var keyword: String = ""


        init {
            params = PageParamsBase()
        }

        // The page number and size are read from params, not from pageIndex.
        override fun fetchData(pageIndex: Int, handler: IDataSource.IDataSourceResultHandler<ResultBase<*>>): Observable<ResultBase<*>> {
            return apiService.getAppByPage(keyword, params.page, params.limit)
                .compose(RxUtil.normalSchedulers())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
