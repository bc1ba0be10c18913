/*
 * Shows a home screen: a two-column paged list of users, with a header above it that holds an
 * auto-turning video banner and shortcut tiles. A single HomeUserInfoParams object carries the sex
 * filter, id, search type and coordinates. initView fills it, hands it to HomeDataSource and
 * builds the refresh delegate; after that, the sex checkbox and location events change it and
 * start a refresh. Event-bus messages reload the list, update the profile-completeness hint or
 * react to a new location. The header's upload tile looks up the upload allowance for the user's
 * VIP level before it offers the upload dialog.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseFragment
import com.elsavel.dorviren.base.PageInfoBase
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.base.refreshview.data.IDataDelegate
import com.elsavel.dorviren.base.refreshview.data.IDataSource
import com.elsavel.dorviren.base.refreshview.impl.PageDataSource
import com.elsavel.dorviren.base.refreshview.impl.PtrRefreshViewHolder
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiService
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.Dict
import com.elsavel.dorviren.model.Event
import com.elsavel.dorviren.model.UserVideo
import com.elsavel.dorviren.model.bean.HomeUserInfo
import com.elsavel.dorviren.model.params.HomeUserInfoParams
import com.elsavel.dorviren.ui.home.activity.SearchActivity
import com.elsavel.dorviren.ui.user.activity.ContactCustomerServiceActivity
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity
import com.elsavel.dorviren.ui.user.activity.UploadVideoActivity
import com.elsavel.dorviren.ui.zone.activity.HappinessMallActivity
import com.elsavel.dorviren.util.C
import com.elsavel.dorviren.util.LocationUtil
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.CommonDialog
import com.elsavel.dorviren.widget.RYEmptyView
import com.elsavel.dorviren.widget.TopBar
import com.elsavel.video.videolike.ConfigPage
import com.elsavel.video.videolike.VideoScrollActivity
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.listener.OnItemClickListener

import ui.home.adapter.HomeUserAdapter

import app.util3.setTriggerClickListener

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable

class HomeFragment : BaseFragment(), TopBar.onTopBarClickListener {
    @Inject
    lateinit var dataSource: HomeDataSource
    @Inject
    lateinit var refreshViewHolder: PtrRefreshViewHolder

    /**
     * Null until initView builds it, so every use goes through a safe call.
     */
    var dataDelegate: IDataDelegate? = null

    private lateinit var headerAdapter: RvHeaderFootViewAdapter<HomeUserInfo>
    lateinit var radioBanner: ConvenientBanner<UserVideo>
    /**
     * True when the list shows "女". It is set from the user's own sex in initView and from the
     * checkbox after that.
     */
    private var isFemaleSelected: Boolean = true

    /**
     * One mutable query object; its sex, latitude and longitude are rewritten in place before
     * refreshes.
     */
    val params = HomeUserInfoParams()

    val userAdapter: HomeUserAdapter by lazy {
        HomeUserAdapter(mContext, R.layout.item_home_list, ArrayList())
    }

    val dialog: CommonDialog by lazy { CommonDialog(mContext) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with unRegisterBus in onDestroy; updateList receives events from here on.
        registerBus()
        // Runs here rather than in onCreateView because initView reads views through
        // requireView(), which needs the view that onCreateView returned.
        initView()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The inflated view is kept and reused when the view is recreated. A reused view that is
        // still attached to its old parent is detached first, because Android throws when a view
        // that already has a parent is added to another one.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_home, null)
        } else {
            (mContentView.parent as? ViewGroup)?.removeView(mContentView)
        }
        // Runs on every call, for both a new view and a reused one.
        refreshViewHolder.init(mContentView)
        return mContentView
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // radioBanner is assigned in bindHeaderViews during onActivityCreated, so it exists before
        // the first onResume and onPause.
        radioBanner.stopTurning()
    }

    override fun onResume() {
        super.onResume()
        // Pages turn every 5000 ms while the fragment is resumed.
        radioBanner.startTurning(5000)
    }

    override fun onTopBarViewClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.topbar_right_img -> {
                    SearchActivity.companion.start(mContext, 0)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updateList(event: Event<String>) {
        // The three event keys are checked independently; any other key is ignored.
        if ("update_home_user_info" == event.key) {
            dataDelegate?.refreshWithLoading()
        }
        if ("update_user_info2" == event.key) {
            val userInfo = app.userInfo
            // Only exactly "100%" hides the hint. A null value shows the hint with "0%" in its
            // text.
            if ("100%" == userInfo.informationValue) {
                requireView().findViewById<TextView>(R.id.hint_info).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.hint_info).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.hint_info)
                    .text = "您的信息完善度为${app.userInfo.informationValue ?: "0%"}，点击去完善信息。(完善后体验更佳)"
            }
        }
        if ("UPDATE_LOCATION" == event.key) {
            // Refreshes only when the stored coordinates differ from the current ones; e.g. params
            // at 30.0/120.0 and a new fix at 30.0/120.5 gives one refresh. The params are
            // overwritten either way.
            val neededRefresh = !(params.latitude == LocationUtil.getInstance().latitude &&
                    params.longitude == LocationUtil.getInstance().longitude)

            params.latitude = LocationUtil.getInstance().latitude
            params.longitude = LocationUtil.getInstance().longitude

            if (neededRefresh) dataDelegate?.refresh()
        }
    }

    fun initView() {
        // A user whose sex is "男" gets the "女" list with the box checked. Any other value, null
        // included, gets the "男" list with the box unchecked.
        isFemaleSelected = app.userInfo.sex == "男"
        params.sex = if (isFemaleSelected) "女" else "男"

        // Set before the listener below is attached, so this initial state does not start a
        // refresh.
        requireView().findViewById<CheckBox>(R.id.home_select_female_male).isChecked =
            isFemaleSelected
        // The box names the sex it lists.
        requireView().findViewById<CheckBox>(R.id.home_select_female_male).text = params.sex
        requireView().findViewById<CheckBox>(R.id.home_select_female_male)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                this.isFemaleSelected = isChecked
                params.sex = if (isChecked) "女" else "男"
                buttonView.text = params.sex

                // Each toggle rewrites params.sex and reloads the list with the loading view.
                dataDelegate?.refreshWithLoading()
            }

        params.id = app.userInfo.id
        params.searchType = 1
        headerAdapter = RvHeaderFootViewAdapter(this.userAdapter, mContext)

        // The top bar is passed only so the inflater can build layout params. Since attachToRoot
        // is false, the view is attached as a header of headerAdapter instead.
        val headerView = layoutInflater.inflate(R.layout.home_video,
                                                this.requireView().findViewById<TopBar>(R.id.topbar),
                                                false) as LinearLayout
        bindHeaderViews(headerView)
        headerAdapter.addHeaderView(headerView)

        requireView().findViewById<RecyclerView>(R.id.list).layoutManager =
            GridLayoutManager(mContext, 2)
        // The list gets headerAdapter rather than userAdapter, so the banner header sits above the
        // user items.
        requireView().findViewById<RecyclerView>(R.id.list).adapter = headerAdapter

        params.latitude = LocationUtil.getInstance().latitude
        params.longitude = LocationUtil.getInstance().longitude

        requireView().findViewById<TopBar>(R.id.topbar).setTopBarClickListener(this)

        // params is complete here (sex, id, search type and coordinates) before it reaches the
        // data source and the first refresh.
        dataSource.setParams(params)

        dataDelegate = refreshViewHolder.setLoadMoreEnable(true)
            .setRefreshViewEnable(true)
            .setDataAdapter(headerAdapter)
            .setEmptyView(requireView().findViewById<RYEmptyView>(R.id.emptyview))
            .createDataDelegate()
        // The data source has to be set before refreshWithLoading, which starts the first load of
        // the list.
        dataDelegate?.setDataSource(dataSource)
        dataDelegate?.refreshWithLoading()
        // This interceptor is added only after the first refresh has started, which is why
        // loadPromotionalVideos is also called directly below. Later refreshes reload the banner
        // through onStartRefresh.
        dataDelegate?.addLoadActionInterceptor(object : IDataDelegate.LoadActionInterceptor {
            override fun onStartRefresh(): Boolean {
                loadPromotionalVideos()
                return false
            }

            override fun onStartLoadMore(): Boolean {
                return false
            }
        })

        loadPromotionalVideos()

        requireView().findViewById<TextView>(R.id.hint_info).setTriggerClickListener {
            MyUserInfoActivity.navigator.start(mContext)
        }
    }

    /**
     * Holds the allowance from the last permission lookup, as a string. buildUploadHint and the
     * upload button both read it, so it must be set before the dialog is built.
     */
    var uploadSeconds = ""

    private fun checkUploadPermission() {
        // Maps the VIP level to the dictionary code to look up; e.g. "2" uses
        // ThreeMonthsDiamondVIP, and any unlisted level or null falls back to GeneralUser.
        val parentCode = when (app.userInfo.vipLevel) {
            "1" -> C.ParentCode.OneMonthExperienceVip
            "2" -> C.ParentCode.ThreeMonthsDiamondVIP
            "3" -> C.ParentCode.SixMonthsSilverDiamondVIP
            "4" -> C.ParentCode.TwelveMonthsGoldenDiamondVIP
            else -> C.ParentCode.GeneralUser
        }

        // Every path below (success, error and fail) dismisses this loading view.
        showLoading()
        ApiManger.getApiService().getAppById(parentCode)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<Dict>>(mContext) {
                override fun onSuccess(result: ResultBase<Dict>?) {
                    disMissLoading()
                    LogX.d(TAG, "result = $result")

                    // A missing result or value becomes "" and counts as no permission, as does
                    // "0". For example, a value of 30 opens the dialog with 30 seconds in its hint
                    // and passes "30" to UploadVideoActivity.
                    uploadSeconds = (result?.data?.value ?: "").toString()
                    if (uploadSeconds.isNullOrEmpty() || uploadSeconds == "0") {
                        showToast("您当前无权限上传视频")
                    } else {
                        dialog.showDialog(R.layout.dialog_pay)
                            .setText(R.id.title, "提示")
                            .setText(R.id.btn_upload, "上传")
                            .setText(R.id.limit_second, buildUploadHint())
                            .setOnDismissListener(R.id.bt_close)
                            .setOnClickListener(R.id.btn_upload, View.OnClickListener {
                                dialog.dismiss()

                                UploadVideoActivity.Companion.start(mContext, uploadSeconds)
                            })
                    }
                }

                override fun onError(code: Int, error: String?) {
                    super.onError(code, error)
                    disMissLoading()
                    showToast(error)
                }
            }, object : ApiFailAction() {
                override fun onFail(error: String?) {
                    super.onFail(error)
                    disMissLoading()
                    showToast(error)
                }
            })
    }

    /**
     * Reads uploadSeconds, so it gives the right figure only after onSuccess has stored the
     * allowance; e.g. level "4" with "60" names the "4" tier and 60 seconds.
     */
    fun buildUploadHint(): String {
        val vipName = when (app.userInfo.vipLevel) {
            "1" -> "体验vip"
            "2" -> "钻石vip"
            "3" -> "银钻vip"
            "4" -> "金钻vip"
            else -> "普通用户"
        }
        return "您当前为${vipName}可上传${uploadSeconds}秒视频"
    }

    fun loadPromotionalVideos() {
        // Requested with the fixed arguments 1 and 2000 and registered through addSubscrebe. A
        // null page or list becomes an empty list, so the banner is still reset.
        addSubscrebe(ApiManger.getApiService().promotionalVideo(1, 2000)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<PageInfoBase<UserVideo>>>(mContext) {
                override fun onSuccess(result: ResultBase<PageInfoBase<UserVideo>>?) {
                    val pageInfoBase = result?.data
                    val datas = pageInfoBase?.datas ?: arrayListOf<UserVideo>()
                    radioBanner.setPages(VideoBannerHolderCreator(), datas)
                        //设置指示器的指示点
                        .setPageIndicator(intArrayOf(
                            R.drawable.shape_ic_page_indicator,
                            R.drawable.shape_ic_page_indicator_focused))
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setPointViewVisible(true)
                        .setCanLoop(true)
                        .setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(position: Int) {
                                // position indexes the same datas list that was given to setPages;
                                // ConfigPage gets a copy of that list.
                                val video = datas[position]
                                if (video != null) {
                                    VideoScrollActivity.companion.start(
                                        mContext,
                                        ConfigPage(
                                            ArrayList(datas),
                                            video, position, 1))
                                }
                            }
                        })

                    // With zero or one video, looping and indicator dots are turned off,
                    // overriding the true values set in the chain above. Two or more videos keep
                    // both on.
                    if (datas.isNullOrEmpty() || datas.size == 1) {
                        radioBanner.setCanLoop(false)
                        radioBanner.setPointViewVisible(false)
                    } else {
                        radioBanner.setCanLoop(true)
                        radioBanner.setPointViewVisible(true)
                    }
                }

                // Server errors leave the banner as it was; only failures reported through onFail
                // show a toast.
                override fun onError(code: Int, msg: String) {
                }

            }, object : ApiFailAction() {
                override fun onFail(msg: String) {
                    showToast(msg)
                }
            }))
    }

    fun bindHeaderViews(headerView: LinearLayout) {
        // Assigned here during initView; onPause and onResume rely on it existing.
        radioBanner = headerView.findViewById<ConvenientBanner<UserVideo>>(R.id.radio_Banner).also {
            it.visibility = View.VISIBLE
        }

        // Three tiles and the top bar's right image open SearchActivity, and they differ only in
        // the second argument (3, 0 or 2).
        headerView.findViewById<FrameLayout>(R.id.cooperationToJoin).setOnClickListener {
            SearchActivity.companion.start(mContext, 3)
        }

        headerView.findViewById<FrameLayout>(R.id.my_live).setOnClickListener {
            checkUploadPermission()
        }

        headerView.findViewById<FrameLayout>(R.id.love_book_layout).setOnClickListener {
            SearchActivity.companion.start(mContext, 0)
        }

        headerView.findViewById<FrameLayout>(R.id.city_met_layout).setOnClickListener {
            SearchActivity.companion.start(mContext, 2)
        }

        headerView.findViewById<FrameLayout>(R.id.happiness_mall).setOnClickListener {
            //幸福商城
            HappinessMallActivity.start(context!!)
        }

        headerView.findViewById<TextView>(R.id.tvCustomerService).setOnClickListener {
            ContactCustomerServiceActivity.start(mContext)
        }
    }

    /**
     * Supplies the list's pages to the refresh delegate.
     */
    class HomeDataSource @Inject constructor(apiService: ApiService) :
        PageDataSource<ResultBase<*>, HomeUserInfoParams>(apiService) {
        override fun fetchData(page: Int,
                               handler: IDataSource.IDataSourceResultHandler<ResultBase<*>>?): Observable<out ResultBase<*>?> {
            // Neither page nor handler is used: each request is built only from the params given
            // through setParams, so later pages repeat the same query.
            return apiService.getHomeInfo(params).compose(RxUtil.normalSchedulers())
        }
    }
}
