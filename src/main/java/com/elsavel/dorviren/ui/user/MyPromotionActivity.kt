/*
 * Screen that shows the signed-in user's profile header, lets them share an invite by link or QR
 * code, opens a rules page fetched from the server, and lists promotion results in a sectioned
 * RecyclerView. onCreate inflates the layout, then initView wires the views, attaches the shared
 * adapter and calls loadPromotion. loadPromotion fills the adapter asynchronously with up to three
 * sections, each built from a list of PromotionUser rows. QR sharing asks for permissions through
 * PermissionsManager, which depends on onRequestPermissionsResult passing results back to it. Both
 * share paths store their popup in sharePopWindow.
 */
package com.elsavel.dorviren.ui.user

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.PhoneUtil
import app.util3.loadImageHead
import app.util3.setTriggerClickListener
import com.elsavel.dorviren.App
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.bean.Promtion
import com.elsavel.dorviren.model.bean.WebView
import com.elsavel.dorviren.ui.WebViewActivity
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.FileUtil
import com.elsavel.dorviren.util.LocationUtil
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.util.StatusBarUtil
import com.elsavel.dorviren.widget.SharePopWindow
import com.elsavel.dorviren.widget.TopBar
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.activity_my_promotion.*
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.ruanyun.imagepicker.permissions.PermissionsManager
import com.ruanyun.imagepicker.permissions.PermissionsResultAction

class MyPromotionActivity : BaseActivity() {


    /**
     * Holds the most recently opened share popup, whether it came from the link path or the QR
     * path; it stays null until one of them runs.
     */
    var sharePopWindow: SharePopWindow? = null

    /**
     * Results go to PermissionsManager, which shareQrCode also calls with LocationUtil.PERMISSIONS2 and its
     * callback.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults)
    }


    companion object {
        /**
         * Passes no extras, so the screen takes everything it shows from app.userInfo and the
         * network.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyPromotionActivity::class.java))
        }


    }

    /**
     * Must run after setContentView because it looks up views by id and through synthetic
     * properties. It ends by calling loadPromotion, so the list starts empty and fills when the
     * request returns.
     */
    fun initView() {
        findViewById<TopBar>(R.id.topbar).setTopBarClickListener(this)
        val collapsingToolBar = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        // Raises the collapsed minimum height by the status bar offset; calling initView again
        // would add the offset a second time.
        collapsingToolBar.minimumHeight = collapsingToolBar.minimumHeight + StatusBarUtil.getStatusBarOffsetPx(mContext)
        val rltopLayoutParams = findViewById<RelativeLayout>(R.id.rltop).layoutParams as CollapsingToolbarLayout.LayoutParams
        // Moves the top block down by the same offset, keeping its current top margin and setting
        // the other three margins to zero.
        rltopLayoutParams.setMargins(0, rltopLayoutParams.topMargin + StatusBarUtil.getStatusBarOffsetPx(mContext), 0, 0)
        findViewById<RecyclerView>(R.id.list).apply {
            //创建垂直布局管理器
            layoutManager = LinearLayoutManager(mContext)
            // Attaches the activity-wide sectioned adapter, which has no sections until
            // loadPromotion adds them.
            adapter = this@MyPromotionActivity.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
                    super.getItemOffsets(outRect, position, parent)
                    // extra bottom space below the last item
                    val lastIndex = this@MyPromotionActivity.adapter.getItemCount() - 1
                    // getItemCount includes section headers. For example, one section with 3 rows
                    // gives a count of 4, so only position 3 gets the 80dp bottom inset and all
                    // other items get zero offsets.
                    if (lastIndex == position) {
                        outRect.set(0, 0, 0, PhoneUtil.dp2px(this@MyPromotionActivity, 80f))
                    }
                }

                // The default implementation forwards to the position-based overload above with
                // the view's layout position, so that overload is what actually sets the inset.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            })
        }
        // Builds a new popup on each tap, using a title from the nickname, a fixed subtitle and a
        // URL made of API_HOST with the user's id as the userId query parameter.
        tvLinkSharing.setTriggerClickListener {
            val shareContent: String
            val username = app.userInfo.nickName
            shareContent = "$username"+"邀请你加入相思语婚恋"
            sharePopWindow = SharePopWindow(
                    mContext,
                    shareContent,
                    "一款超好用的相亲App",
                    ApiManger.API_HOST+"?userId="+app.userInfo.id
            )
            sharePopWindow?.show(tvLinkSharing)
        }
        // QR sharing runs through a permission request first; the popup appears only after
        // permission is granted.
        tvQRSharing.setTriggerClickListener {
            shareQrCode()
        }
//分享规则
        fxgz.setTriggerClickListener {  showAgreement("分享规则") }
        //用户基本信息
        val phological = if (CommonUtil.isNotEmpty(app.userInfo.maritalStatus)) app.userInfo.maritalStatus else "未填"
        user_head.loadImageHead(app.userInfo.headPortrait)
        user_name.text = app.userInfo.nickName
        // Produces text such as "25岁" followed by the marital status (or the placeholder when it
        // is empty) and then getNowCity, with runs of spaces between the parts.
        user_info.text = app.userInfo.age.toString() + "岁  " + phological + "   " + app.userInfo.getNowCity()
        loadPromotion()
    }

    /**
     * Builds the same text and URL as the link share, but only inside onGranted, and it adds a QR
     * image and sets shareType to 2. If permission is denied, only a toast is shown and no popup
     * opens.
     */
    fun shareQrCode() {
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, LocationUtil.PERMISSIONS2, object : PermissionsResultAction() {
            override fun onGranted() {
                val shareContent: String
                val username = app.userInfo.nickName
                shareContent = "$username"+"邀请你加入相思语婚恋"
                val  sharePopWindow = SharePopWindow(
                        mContext,
                        shareContent,
                        "一款超好用的相亲App",
                        ApiManger.API_HOST+"?userId="+app.userInfo.id
                )
                // Encodes the invite URL as a QR bitmap of size 300, saves it through FileUtil as
                // QrCode.jpg and passes that file's path to the popup as the share image.
                sharePopWindow.setShare_image_path(FileUtil.saveBitmapFile(QRCodeEncoder.syncEncodeQRCode(ApiManger.API_HOST+"?userId="+app.userInfo.id,300),"QrCode.jpg",false).path)
                sharePopWindow.shareType=2
                // The local val shadows the property, which is why the qualified name is needed to
                // store the popup in the field.
                this@MyPromotionActivity.sharePopWindow = sharePopWindow
                sharePopWindow.show(tvLinkSharing)
            }

            override fun onDenied(permission: String) {
                showToast("获取定位权限被拒绝")
            }
        })
    }

    /**
     * Fetches the page for the given type and opens it in WebViewActivity, passing type and the
     * page content. Errors delivered to onError appear as a toast, while AgreementFailAction, the
     * second subscriber argument, ignores its message.
     */
    fun showAgreement(type:String) {
        ApiManger.getApiService()
                .getAgreement(type).compose(RxUtil.normalSchedulers()).subscribe(object : ApiSuccessAction<ResultBase<WebView>>(mContext) {
                    override fun onError(code: Int, msg: String) {
                        CommonUtil.showToast(msg)
                    }

                    override fun onSuccess(result: ResultBase<WebView>) {
                        with(result.data){
                            // The type check also catches a null data field, because null is not a
                            // WebView, so a missing page leads to the toast.
                            if (this is WebView){
                                WebViewActivity.startHtml(mContext,type,this.content)
                            }else{
                                CommonUtil.showToast("后台系统未配置")
                            }
                        }
                    }
                }, AgreementFailAction())
    }
    /**
     * Row contract that both section types read. loadPromotion copies each server list into an
     * ArrayList of this type, so those element types must implement it. A null getId makes a row
     * do nothing when tapped.
     */
    interface PromotionUser {
        fun getReward():CharSequence
        fun getId():String?
        fun getUsername():CharSequence
        fun getAge():CharSequence
        fun getMaritalStatus():CharSequence
        fun getVIPtype():CharSequence
        fun getPlaceOfResidence():CharSequence
        fun getHeadPortrait():String
        fun getRemainder():CharSequence
        fun getTipstr():CharSequence
        fun getWhetherItFails():Boolean
    }
    /**
     * Section for one VIP list: a header with the formatted count and money, then one
     * section_item_view1 row per user showing name, details, VIP type and reward.
     */
    class VipUserAdapter(val context:Context,private val list:ArrayList<PromotionUser>,private val total:String,private val userMoney:String): Section(SectionParameters.builder().apply {
        itemResourceId(R.layout.section_item_view1)
        headerResourceId(R.layout.section_head_view)
    }.build()){

        override fun getContentItemsTotal(): Int=list.size

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
            with(holder as ViewHolder){
                // total is a format pattern with one %d that receives the row count; with 3 users,
                // the %d in the pattern becomes 3.
                setText(R.id.tvTitle, String.format(total,list.size))
                setText(R.id.userMoney, userMoney)
            }
        }

        override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder =
                ViewHolder.createViewHolder(context, view)

        // pos counts from the start of this section, not the whole adapter, so it indexes list
        // directly.
        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, pos: Int) {
            with(holder as ViewHolder){
                val user = list[pos]
                setText(R.id.user_name, user.getUsername())
                setText(R.id.user_info, "${user.getAge()}  ${user.getMaritalStatus()}  ${user.getPlaceOfResidence()} ")
                setText(R.id.VIPtype, user.getVIPtype())
                setText(R.id.tvReward, user.getReward())
                getView<ImageView>(R.id.user_head).loadImageHead(user.getHeadPortrait())
                // Opens VipInformationActivity for the tapped user and passes the current user's
                // id as well.
                convertView.setTriggerClickListener {
                    user.getId()?.run {
                        VipInformationActivity.launch(context,this,App.getInstance().userInfo.id)
                    }
                }
            }
        }

        override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder =ViewHolder.createViewHolder(context, view)

    }
    /**
     * Section for registered invitees. It uses section_item_view and shows a status button and a
     * tip line in place of the VIP type and reward.
     */
    class InviteUserAdapter(val context:Context,private val list:List<PromotionUser>,private val total:String,private val userMoney:String): Section(SectionParameters.builder().apply {
        itemResourceId(R.layout.section_item_view)
        headerResourceId(R.layout.section_head_view)
    }.build()){

        override fun getContentItemsTotal(): Int=list.size

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
            with(holder as ViewHolder){
                setText(R.id.tvTitle, String.format(total,list.size))
                setText(R.id.userMoney, userMoney)
            }
        }

        override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder =
                ViewHolder.createViewHolder(context, view)

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, pos: Int) {
            with(holder as ViewHolder){
                val user = list[pos]
                setText(R.id.user_name, user.getUsername())
                setText(R.id.user_info, "${user.getAge()}  ${user.getMaritalStatus()}  ${user.getPlaceOfResidence()} ")
                // Both the selected state and the label come from getWhetherItFails. True selects
                // the button and shows the remaining days (a getRemainder of 5 gives "剩余5天");
                // false shows the expired label.
                getView<TextView>(R.id.btnstatus).setSelected(user.getWhetherItFails())
                setText(R.id.btnstatus,if (user.getWhetherItFails()) "剩余${user.getRemainder()}天" else "已失效" )
                setText(R.id.tvTip, user.getTipstr())
                getView<ImageView>(R.id.user_head).loadImageHead(user.getHeadPortrait())
                convertView.setTriggerClickListener {
                        user.getId()?.run {
                            VipInformationActivity.launch(context,this,App.getInstance().userInfo.id)
                        }

                }
            }
        }

        override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder =ViewHolder.createViewHolder(context, view)

    }
    /**
     * Created when the activity is constructed, so it already exists when initView attaches it.
     * Sections are only ever added to it and are never cleared.
     */
    private val adapter = SectionedRecyclerViewAdapter()

    /**
     * Adds sections in a fixed order: registered invitees, then vlist, then vipList, skipping any
     * list that is null or empty. The two VIP sections share VipUserAdapter but use different
     * titles and money values from the response.
     */
    fun loadPromotion() {
        ApiManger.getApiService()
            .myPromotion(app.userInfo.id)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<Promtion>>(context) {
                override fun onError(code: Int, msg: String) {
                    CommonUtil.showToast(msg)
                }
                override fun onSuccess(result: ResultBase<Promtion>) {
                    with(result.data){
                        val userList = this.userList
                        if(userList!=null){
                            if (userList.size>0){
                                // Copies the list into an ArrayList typed as PromotionUser, which
                                // fits both adapters' constructor parameter types.
                                val pass = ArrayList<PromotionUser>()
                                pass.addAll(userList)
                                adapter.addSection(InviteUserAdapter(context,pass,"推荐分享注册用户 %d 名",getUserMoney().toString()))
                            }
                        }
                        val vlist = this.vlist
                        if(vlist!=null){
                            if (vlist.size>0){
                                val pass = ArrayList<PromotionUser>()
                                pass.addAll(vlist)
                                adapter.addSection(VipUserAdapter(context,pass,"推荐充值会员VIP %d 名",getVmoney().toString()))
                            }
                        }
                        val vipList = this.vipList
                        if(vipList!=null){
                            if (vipList.size>0){
                                val pass = ArrayList<PromotionUser>()
                                pass.addAll(vipList)
                                adapter.addSection(VipUserAdapter(context,pass,"推荐充值金钻VIP %d 名",getVipMoney().toString()))
                            }
                        }
                       // The empty view appears only when all three lists are null or empty.
                       // Otherwise it is hidden and the adapter is refreshed; for example, an
                       // empty userList, a vlist with 2 entries and a null vipList give one
                       // section and a visible list.
                       if (!( (userList?.size ?: 0)>0||(vipList?.size ?: 0)>0||(vlist?.size ?: 0)>0)){
                           findViewById<TextView>(R.id.emptyBg).visibility = View.VISIBLE
                       }else{
                           findViewById<TextView>(R.id.emptyBg).visibility = View.GONE
                           adapter.notifyDataSetChanged()
                       }
                    }
                }
            }, PromotionFailAction())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initView runs; immerse is called before the status
        // bar offsets are applied in initView.
        setContentView(R.layout.activity_my_promotion)

        immerse()
        initView()
    }
}
