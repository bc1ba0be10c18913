/*
 * Shows a paged list of news for the store whose id comes from the hosting StoreDetailsActivity,
 * loading more pages as the user scrolls. onCreateView inflates the layout and binds the injected
 * refresh view holder to it. onActivityCreated wraps the lazy StoreNewsAdapter in a header/footer
 * adapter and attaches it to the RecyclerView. It then sets the data source's keyword to the store
 * id and starts the first load through the delegate. The nested data source fetches each page from
 * franchiseStoreMoving.
 */
package app.shop

import app.dorviren.adapter.StoreNewsAdapter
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
import com.elsavel.dorviren.ui.cooperationtojoin.data.StoreNews
import com.elsavel.dorviren.util.RxUtil
import kotlinx.android.synthetic.main.fragment_store_news.*
import rx.Observable
import javax.inject.Inject

class StoreNewsFragment : BaseFragment() {
    @Inject
    lateinit var dataSource: StoreNewsDataSource

    @Inject
    lateinit var iRefreshViewHolder: PtrRefreshViewHolder


    var dataDelegate: IDataDelegate? = null
    /**
     * Set in onActivityCreated, so touching it earlier throws.
     */
    lateinit var headerAdapter: RvHeaderFootViewAdapter<StoreNews>


    val adapter by lazy {
        StoreNewsAdapter(mContext, mutableListOf())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        headerAdapter = RvHeaderFootViewAdapter(adapter, mContext)
        list.layoutManager = LinearLayoutManager(mContext)
        list.adapter = headerAdapter


        // Has to happen before refresh, since every fetch passes this value. The cast throws if
        // the host is another activity.
        dataSource.keyword = (activity as StoreDetailsActivity).getFranchiseStoreId()

        // The delegate gets load more only, with pull-to-refresh and the empty view disabled.
        dataDelegate = iRefreshViewHolder
            .setLoadMoreEnable(true)
            .setRefreshViewEnable(false)
            .setEmptyViewEnable(false)
            .setDataAdapter(headerAdapter).createDataDelegate()
        dataDelegate?.setDataSource(dataSource)
        // Runs after setDataSource, so the first page comes from this source.
        dataDelegate?.refresh()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentView = inflater.inflate(R.layout.fragment_store_news, null)

        // The holder is set up here so that createDataDelegate can use it once the activity
        // exists.
        iRefreshViewHolder.init(mContentView)
        return mContentView
    }

    class StoreNewsDataSource @Inject
    constructor(apiService: ApiService) : PageDataSource<ResultBase<*>, PageParamsBase>(apiService) {

        var keyword: String = ""


        init {
            // Gives the source a fresh PageParamsBase, whose page and limit are sent by fetchData.
            setParams(PageParamsBase())
        }

        // Ignores pageIndex and the handler and uses params.page and params.limit for the request.
        override fun fetchData(pageIndex: Int, handler: IDataSource.IDataSourceResultHandler<ResultBase<*>>): Observable<ResultBase<*>> {
            return apiService.franchiseStoreMoving(keyword, params.page, params.limit)
                .compose(RxUtil.normalSchedulers())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
