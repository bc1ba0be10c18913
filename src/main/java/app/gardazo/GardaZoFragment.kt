/*
 * Shows a paged list of GardaZo items below a header of message counts, and asks for payment
 * before opening paid items. onCreateView inflates the layout once and reuses it.
 * onActivityCreated registers the event bus and then calls initView, which wires the adapters, the
 * click routing, the data source and the refresh delegate, and then loads the first page. A click
 * on a paid item that is not the user's own runs checkPayAndOpen, then GardaZoPayCheckAction, then
 * a confirm dialog, then payForGardaZo, and opens the details screen only after success. Bus
 * events either reload the counts or patch like and comment counts in place.
 */
package app.gardazo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.appointment.CommonAdapter
import app.util3.setTriggerClickListener
import app.message.MessageCountHolder
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseFragment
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
import com.elsavel.dorviren.model.Event
import com.elsavel.dorviren.model.bean.CityInfo
import com.elsavel.dorviren.model.bean.LabaodianMessage
import com.elsavel.dorviren.model.bean.GardaZo
import com.elsavel.dorviren.model.params.GardaZoPageParams
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.EventNotifier
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.CommonDialog
import com.elsavel.dorviren.widget.listhead.HeadZoneShowList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_zone.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

class GardaZoFragment : BaseFragment() {

    /**
     * Paged source for the list; initView gives it gardaZoPageParams before the delegate's first
     * refresh.
     */
    @Inject lateinit var dataSource: GardaZoDataSource
    /**
     * initView replaces this injected instance with one built on mContentView.
     */
    @Inject lateinit var refreshViewHolder: PtrRefreshViewHolder

    /**
     * onActivityResult reads city_info only when the result is RESULT_OK and the request code
     * equals this value.
     */
    private val cityRequestCode = 1001

    /**
     * Built on first use in initView; refreshMessageCount writes the unread data into it through
     * setNoNum.
     */
    private val headZoneShowList: HeadZoneShowList by lazy {
        HeadZoneShowList(mContext)
    }
    /**
     * Assigned in initView; updateGardaZo calls notifyDataSetChanged on it, so it must exist
     * before that handler runs.
     */
    lateinit var headerAdapter: RvHeaderFootViewAdapter<GardaZo>
    private var dataDelegate: IDataDelegate? = null

    private val commonDialog: CommonDialog by lazy {
        CommonDialog(mContext)
    }

    val adapter by lazy {
        CommonAdapter(mContext, R.layout.item_love_book_list, ArrayList())
    }

    /**
     * The same object is passed to dataSource, so GardaZoDataSource reads page and limit from it
     * on every fetch.
     */
    var gardaZoPageParams: GardaZoPageParams = GardaZoPageParams()

    /**
     * Both keys lead to the same count reload; events with any other key are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageCallback(event: Event<String>) {
        if ("message_red" == event.key) {
            LogX.d(TAG,"--------> 接受推送 通知刷新 专区数量")
            refreshMessageCount()
        }
        if ("NotificationAreaUpdateQuantity" == event.key) {
            LogX.d(TAG,"--------> 接受通知    刷新 专区   ")
            refreshMessageCount() }
    }

    /**
     * Called from onActivityCreated; the header adapter must wrap adapter before the list and the
     * refresh delegate use it.
     */
    fun initView() {
        headerAdapter = RvHeaderFootViewAdapter(adapter, mContext)
        headerAdapter.addHeaderView(headZoneShowList)
        list.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = headerAdapter
        }
        LogX.d(TAG,"------------> 初始化专区界面  刷新专区数量")
        refreshMessageCount()
        tv_location.setTriggerClickListener {
        }
        // The content view is reused across view recreations, so without this check each call
        // would add one more spacing decoration.
        if (list.itemDecorationCount == 0) {
            list.addItemDecoration(ItemSpacingDecoration())
        }

        // The user's own items and items whose isPay is not "Y" open directly; for example
        // isMy=false with isPay="Y" goes through the payment check.
        adapter.setOnItemClickListener { book ->
            if (book.isMy) { //我的文章 直接跳转
                GardaZoDetailsActivity.launcher.start(mContext, book.id)
            } else {
                if (book.isPay == "Y") {
                    checkPayAndOpen(book)
                } else {
                    GardaZoDetailsActivity.launcher.start(mContext, book.id)
                }
            }
        }

        // Must come before createDataDelegate and refresh so the first fetch has params to read.
        dataSource.setParams(gardaZoPageParams)

        refreshViewHolder = PtrRefreshViewHolder(mContentView)
        dataDelegate = refreshViewHolder.setLoadMoreEnable(true)
            .setRefreshViewEnable(true)
            .setDataAdapter(headerAdapter)
            .setEmptyView(emptyview)
            .setEmptyViewEnable(false)
            .createDataDelegate()
        dataDelegate?.setDataSource(dataSource)
        dataDelegate?.refresh()

    }

    /**
     * Fetches unread and total counts for the current user, then fans the result out to app state,
     * MessageCountHolder, the header and EventNotifier.
     */
    fun refreshMessageCount() {
        ApiManger.getApiService()
            .getTypeQuantityByUserId(app.userInfo.id)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<LabaodianMessage>>(context) {
                // API errors are ignored here, and NoOpFailAction ignores transport failures, so
                // the old counts stay on screen.
                override fun onError(code: Int, msg: String) {

                }

                override fun onSuccess(result: ResultBase<LabaodianMessage>) {
                    app.setMode(result.data.dateList)
                    app.setStatus(result.data.totalUnread)
                    MessageCountHolder.setDateList(result.data.dateList)
                    MessageCountHolder.setTotalUnread(result.data.totalUnread)
                    val totalNumber = result.data.totalNumber
                    MessageCountHolder.setTotalNumber(totalNumber)
                    headZoneShowList.setNoNum(result.data)
                    // Passes null; listeners receive this only as a signal that the counts
                    // changed.
                    EventNotifier.getInstance().getMessageNum(null)
                }
            }, NoOpFailAction())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered before initView so bus events are received while the view sets up;
        // onDestroyView unregisters.
        registerBus()
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == cityRequestCode) {
            val cityInfo =  data?.getParcelableExtra<CityInfo>("city_info")
            if (cityInfo !=null){
                tv_location?.text = cityInfo.itemName
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps one inflated view for the fragment's lifetime; a reused view is first detached
        // from its old parent, because a View can have only one parent and adding it again would
        // throw.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_zone, null)
        } else {
            (mContentView.parent as? ViewGroup)?.removeView(mContentView)
        }
        return mContentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateGardaZo(event: Event<GardaZo>){
        // Walks every loaded item, and for each one whose id matches the event value, copies
        // likedCount and commentCount and redraws both adapters. The list built by mapIndexed is
        // discarded.
        if ("updatelovebooknumberoflikes" == event.key) {
            adapter.datas.mapIndexed { index, any ->
                val bookChild = any as GardaZo?
                val value = event.value
                if (bookChild?.id == value.id){
                    bookChild?.likedCount = value.likedCount
                    bookChild?.commentCount = value.commentCount
                    adapter.notifyDataSetChanged()
                    headerAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Shows loading here; the success action or the fail action must hide it.
     */
    fun checkPayAndOpen(gardaZo: GardaZo){
        showLoading()
        ApiManger.getApiService()
            .isGardaZoPay(app.userInfo.id,gardaZo.id)
            .compose(RxUtil.normalSchedulers())
            .subscribe(GardaZoPayCheckAction(gardaZo,mContext), object : ApiFailAction(){
                override fun onFail(msg: String) {
                    disMissLoading()
                }
            })
    }

    /**
     * 是否支付检查
     */
    inner class GardaZoPayCheckAction(private val book: GardaZo,context: Context) : ApiSuccessAction<ResultBase<Boolean>>(context){
        override fun onError(code: Int, msg: String) {
            showToast(msg)
            disMissLoading()
        }

        override fun onSuccess(result: ResultBase<Boolean>) {
            disMissLoading()
            if (result.data) { //支付过了
                GardaZoDetailsActivity.launcher.start(mContext, book.id)
            } else { // 还没支付
                // Dismisses the dialog first so the pay call's own dialog, such as the recharge
                // prompt on code 300, can reuse commonDialog.
                val dialogClickListener = View.OnClickListener {
                    commonDialog.dismiss()
                    payForGardaZo(book)
                }
                commonDialog.showDialog(R.layout.dialog_pay)
                    .setText(R.id.tv_dialog_title,"支付")
                    .setText(R.id.tv_dialog_message,"确定要支付(${book.loveValue}个情缘值)，查看文章吗？")
                    .setOnDismissListener(R.id.bt_close)
                    .setOnClickListener(R.id.tv_dialog_yes,dialogClickListener)
            }
        }

    }



    /**
     * Pays for the item. On success with data true it shows a toast and opens the details. Error
     * code 300 offers the recharge screen, and any other error code shows the server message.
     */
    fun payForGardaZo(book: GardaZo) {
        showLoading("支付中")
        ApiManger.getApiService()
            .gardaZoPay(app.userInfo.id,book.id)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<Boolean>>(mContext){
                override fun onError(code: Int, msg: String) {
                    disMissLoading()
                    if (code == 300) {
                        commonDialog.showDialog(R.layout.dialog_pay)
                            .setText(R.id.tv_dialog_title, "支付失败")
                            .setText(R.id.tv_dialog_message, "当前余额不足，是否前往充值")
                            .setOnDismissListener(R.id.bt_close)
                            .setOnClickListener(R.id.tv_dialog_yes) {
                                commonDialog.dismiss()
                                VipRechargeActivity.starter.start(mContext)
                            }
                    } else {
                        showToast(msg)
                    }
                }

                override fun onSuccess(result: ResultBase<Boolean>) {
                    disMissLoading()
                    // When data is false the loading is already hidden, and nothing else happens.
                    if (result.data){
                        showToast("支付成功")
                        GardaZoDetailsActivity.launcher.start(mContext, book.id)
                    }
                }
            },object : ApiFailAction(){
                override fun onFail(msg: String) {
                    disMissLoading()
                }
            })
    }

    /**
     * 专区最新列表的分页数据源
     */
    class GardaZoDataSource @Inject constructor(service : ApiService) : PageDataSource<ResultBase<*>, GardaZoPageParams>(service){
        /**
         * Ignores index and handler; the page comes from params.page, so paging relies on the base
         * class updating params.
         */
        override fun fetchData(index: Int, handler: IDataSource.IDataSourceResultHandler<ResultBase<*>>): Observable<ResultBase<*>> {
            return apiService.getNewestByPage(params.page,params.limit).compose(RxUtil.normalSchedulers())
        }
    }

    /**
     * Swallows transport failures for the count request.
     */
    class NoOpFailAction : ApiFailAction(){
        override fun onFail(msg: String) {
        }
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration(){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val leftMargin = CommonUtil.dp2px(10F)
            val rightMargin = CommonUtil.dp2px(10F)

            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // Position 0 is the header view added in initView, so it gets no offset; every item
            // row gets 10dp on the left and right.
            if (childAdapterPosition == 0){
                outRect.set(0,0,0,0)
            }else {
                outRect.set(CommonUtil.dp2px(10F),0,CommonUtil.dp2px(10F),0)
            }
        }
    }

}
