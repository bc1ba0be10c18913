/*
 * Shows a paged, pull-to-refresh list of user cards for search parameters carried in the launching
 * intent. launch packs the parameters and a title into the intent. onCreate then registers the
 * event bus, initializes the refresh holder and calls initView. initView wires the adapter, gives
 * the parameters to both data sources, picks one by searchType and starts the first load. Location
 * update events write new coordinates into params and reload only when they changed.
 */
package com.elsavel.dorviren.ui.home.activity

import ui.home.adapter.UserCardAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate
import com.elsavel.dorviren.base.refreshview.data.IDataSource
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter
import com.elsavel.dorviren.data.ApiService
import com.elsavel.dorviren.model.Event
import com.elsavel.dorviren.model.bean.UserInfo
import com.elsavel.dorviren.model.params.HomeUserInfoParams
import com.elsavel.dorviren.util.LocationUtil
import com.elsavel.dorviren.util.RxUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_seacher_result.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

class SearchResultActivity : BaseActivity() {
	@Inject
	lateinit var dataSource: HomeSearchDataSource

	@Inject
	lateinit var dataSource2: SmartMatchingDataSource

	@Inject
	lateinit var iRefreshViewHolder: PtrRefreshViewHolder
	var dataDelegate: IDataDelegate? = null
	lateinit var headerAdapter: RvHeaderFootViewAdapter<UserInfo>
	/**
	 * Built on first access in initView, after onCreate has set up the activity.
	 */
	val adapter by lazy {
		UserCardAdapter(
			mContext,
			R.layout.item_seacher_result_list,
			mutableListOf()
		)
	}
	var params: HomeUserInfoParams? = null


	/**
	 * Any event whose key is not UPDATE_LOCATION is ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun getLocation(event: Event<String>) {
		if ("UPDATE_LOCATION" == event.key) {
			var isRefresh = false;
			// Compared before overwriting. If params is null, both left sides are null, so any
			// non-null coordinate marks a refresh.
			if (params?.latitude != LocationUtil.getInstance()
					.latitude || params?.longitude != LocationUtil.getInstance().longitude
			) {
				isRefresh = true
			}
			params?.latitude = LocationUtil.getInstance().latitude
			params?.longitude = LocationUtil.getInstance().longitude;
			// A repeated fix with identical coordinates causes no reload.
			if (isRefresh){
				dataDelegate?.refresh()
			}
		}
	}

	fun initView() {
		// The cast expects the extra that launch puts in.
		params =
			intent.getSerializableExtra("params") as HomeUserInfoParams
		val titleName = intent.getStringExtra("titleName")
		topbar.setTopBarClickListener(this)
		topbar.setTitleText(titleName)
		// Only the default title from launch turns on selection mode.
		if ("双方择偶条件近似度智能匹配" == titleName) {
			adapter.setSelectionMode(true)
		}
		// The wrapper, not UserCardAdapter itself, is what the refresh holder fills.
		headerAdapter = RvHeaderFootViewAdapter(adapter, mContext)
		list.adapter = headerAdapter
		list.layoutManager = LinearLayoutManager(mContext)
		dataSource.setParams(params)
		dataSource2.setParams(params)
		// initView needs iRefreshViewHolder.init to have run first.
		dataDelegate = iRefreshViewHolder.setLoadMoreEnable(true)
			.setRefreshViewEnable(true).setDataAdapter(headerAdapter)
			.setEmptyView(emptyview).createDataDelegate()
		// A searchType of 4 selects the smart-matching endpoint. Any other value, or null params,
		// uses the home search.
		if (params?.searchType == 4) {
			dataDelegate?.setDataSource(dataSource2)
		} else {
			dataDelegate?.setDataSource(dataSource)
		}
		// Must come after setDataSource so the first load has a source.
		dataDelegate?.refreshWithLoading()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_seacher_result)
		setGradientStatus()
		registerBus()
		iRefreshViewHolder.init(this)
		initView()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Pairs with registerBus in onCreate so events stop reaching a destroyed activity.
		unRegisterBus()
	}

	class HomeSearchDataSource @Inject constructor(apiService: ApiService) :
		PageDataSource<ResultBase<*>, HomeUserInfoParams>(apiService) {

		override fun fetchData(
			page: Int,
			resultHandler: IDataSource.IDataSourceResultHandler<ResultBase<*>>
		): Observable<ResultBase<*>> {
			// The request is built from params alone, with the schedulers applied by
			// RxUtil.normalSchedulers.
			return apiService.searchHomeInfo(
				params
			).compose(RxUtil.normalSchedulers())

		}
	}

	class SmartMatchingDataSource @Inject constructor(apiService: ApiService) :
		PageDataSource<ResultBase<*>, HomeUserInfoParams>(apiService) {

		override fun fetchData(
			page: Int,
			resultHandler: IDataSource.IDataSourceResultHandler<ResultBase<*>>
		): Observable<ResultBase<*>> {
			return apiService.getSmartMatchingPage(
				params
			).compose(RxUtil.normalSchedulers())
		}
	}

	companion object {
		/**
		 * Callers that omit titleName get the default title that initView checks.
		 */
		fun launch(
			context: Context, params: HomeUserInfoParams,
			titleName: String = "双方择偶条件近似度智能匹配"
		) {
			val intent = Intent(context, SearchResultActivity::class.java)
			intent.putExtra("params", params)
			intent.putExtra("titleName", titleName)
			context.startActivity(intent)
		}
	}
}
