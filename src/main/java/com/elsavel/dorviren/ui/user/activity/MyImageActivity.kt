/*
 * Shows the signed-in user's images in a four-column grid where they can be reordered by dragging,
 * deleted after a confirmation dialog, and added with an image picker. Loading, reordering,
 * uploading and deleting each go through ApiManger as an Rx chain. Every drag step rewrites the
 * adapter list and sends the full comma-joined URL order to the server. A delete removes the item
 * from the grid first and reloads from the server if the call fails. Picked files come back
 * through onActivityResult, are uploaded through Token2UrlFunc and then saved with the shared
 * params object, after which the list is reloaded.
 */
package com.elsavel.dorviren.ui.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.dorviren.App
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.Event
import com.elsavel.dorviren.model.UserImage
import com.elsavel.dorviren.model.params.UpdateUserParams
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.EventNotifier
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.util.Token2UrlFunc
import com.elsavel.dorviren.widget.CommonDialog
import com.elsavel.dorviren.widget.TopBar
import com.google.gson.Gson
import com.ruanyun.imagepicker.AndroidImagePicker
import com.tencent.mm.opensdk.modelbase.BaseResp
import app.listener.OnItemLongClickListener
import app.ui.adapter.UserImageAdapter
import com.lcw.library.imagepicker.ImagePicker
import kotlinx.android.synthetic.main.activity_my_image.*
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.functions.Func1

class MyImageActivity: BaseActivity() {

    /**
     * A swipe mask of 0 disables swiping, and the drag mask allows all four directions, which a
     * grid needs. Both are declared above touchCallback so they are set before its initializer
     * reads them.
     */
    private var swipeDirs = 0
    private var dragDirs = ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT

    /**
     * Drag handler. When a drag crosses a neighbour, ItemTouchHelper calls onMove, so a single
     * long drag can call it several times.
     */
    private val touchCallback : ItemTouchHelper.Callback = object : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            LogX.d(TAG, " --------------------------  ")
            val data = adapter.datas
            LogX.d(TAG, "{adapter.datas} = $data")

            // Positions are read before the list changes, so notifyItemMoved gets the old and new
            // index.
            val oldPosition = viewHolder.adapterPosition
            val newPosition = target.adapterPosition
            LogX.d(TAG, "oldPosition = ${oldPosition} ----------> newPosition = $newPosition")
            // The item is moved by removing it and inserting it again. In [A,B,C,D], moving index
            // 1 to 3 removes B to give [A,C,D], then inserts it at 3 to give [A,C,D,B].
            data[oldPosition].apply {
                data.remove(this)
                data.add(newPosition, this)
                adapter.notifyItemMoved(oldPosition, newPosition)
            }

            LogX.d(TAG, "{adapter.datas} = $data")
            LogX.d(TAG, " --------------------------  ")
            // The order is saved on each onMove call, not once when the drag ends, so one drag can
            // send several sorting requests.
            saveSorting()
            return true
        }

        // Left empty because the swipe mask is 0 and swipes never arrive.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

    }

    /**
     * Holds the user id, set in initView, and the image list, rebuilt on each upload. uploadImages
     * serializes it as the request body.
     */
    private val params = UpdateUserParams()
    private val dialog by lazy {
        CommonDialog(mContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_image)
        setGradientStatus()
        // Registration is needed for the @Subscribe handler below and is undone in onDestroy.
        registerBus()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBus()
    }

    /**
     * Tapping an image opens a confirm dialog. Only the confirm button deletes the image, and it
     * closes the dialog first.
     */
    private val adapter by lazy {
        val a = UserImageAdapter(mContext, R.layout.item_photo_list, arrayListOf())
        a.itemClickListener = { userImage ->
            dialog.showDialog(R.layout.dialog_pay)
                .setText(R.id.dialogTitle, "提示")
                .setText(R.id.payAlipayCheckTv, "是否删除这条视频?")
                .setOnDismissListener(R.id.bt_close)
                .setOnClickListener(R.id.payPayTv, View.OnClickListener {
                    dialog.dismiss()
                    deleteImage2(userImage)
                })
        }
        a
    }

    private val helper by lazy {
        ItemTouchHelper(touchCallback)
    }

    /**
     * Request code passed to the picker in onTopBarRightTextClick and checked again in
     * onActivityResult. Both places must use this same field.
     */
    private var m_result = 1433;
    private fun initView() {
        topbar.setTopBarClickListener(this)
        // A long press on an item starts a drag through the ItemTouchHelper built from
        // touchCallback.
        adapter.longClickListener = OnItemLongClickListener { helper.startDrag(it) }
        list.layoutManager = GridLayoutManager(mContext, 4)
        list.adapter = adapter
        helper.attachToRecyclerView(list)
        loadImages()
        // params.id is read only when uploading, so setting it after loadImages starts has no
        // effect on loading.
        params.id = app.userInfo.id
    }

    private fun loadImages() {
        // Loads the user's images and replaces the adapter contents. The empty placeholder is
        // shown only when the result is empty. Transport failures are dropped by IgnoreFailAction,
        // and API errors show a toast.
        ApiManger.getApiService().getAppUserImg((context?.applicationContext as App).userInfo.id)
            .compose(RxUtil.normalSchedulers())
            .subscribe(
                object : ApiSuccessAction<ResultBase<*>>(context) {
                    override fun onSuccess(result: ResultBase<*>) {
                        adapter.refresh(result.data as List<UserImage>)
                        if ((result.data as List<*>).isNotEmpty()) emptyBg.visibility = View.GONE else emptyBg.visibility = View.VISIBLE
                    }

                    override fun onError(code: Int, msg: String) {
                        CommonUtil.showToast(msg)
                    }
                }, IgnoreFailAction()
            )
    }

    /***
     * 保存排序
     */
    private fun saveSorting() {
        // Builds the order from the current adapter list, and a null item becomes an empty entry.
        // For example, items with URLs a, b, c give "a,b,c". An empty list gives "" and no request
        // is sent.
        val str = adapter.datas.joinToString(",") { it?.imageUrl ?: "" }
        if (str.isEmpty()) {
            return
        }
        ApiManger.getApiService().getAppUserPictureSorting(app.userInfo.id, str)
            .compose(RxUtil.normalSchedulers())
            .subscribe(
                object : ApiSuccessAction<ResultBase<*>>(context) {
                    override fun onSuccess(result: ResultBase<*>) {

                    }

                    override fun onError(code: Int, msg: String) {
                        showToast(msg)
                    }
                },
                object : ApiFailAction() {
                    override fun onFail(msg: String) {
                        showToast(msg)
                    }
                }
            )
    }

    /**
     * Failure handler that does nothing, used by loadImages so a failed load shows no message.
     */
    class IgnoreFailAction : ApiFailAction() {
        override fun onFail(msg: String) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored, as are results with no Intent.
        if (resultCode != RESULT_OK) {

        } else if (data != null) {
            if (requestCode == m_result) {
                val paths: ArrayList<String>? =
                    data.getStringArrayListExtra("selectItems")
                data.getParcelableArrayListExtra<Parcelable>("mediaFiles")
                val inputInfoList = arrayListOf<Token2UrlFunc.InputInfo>()
                // Each picked path gets a key by its index, so three paths become image0, image1
                // and image2.
                paths?.forEachIndexed { index, s ->
                    inputInfoList.add(Token2UrlFunc.InputInfo("image$index", s))
                }
                this.uploadImages(inputInfoList)
            }
        }
    }

    override fun onTopBarRightTextClick() {
        super.onTopBarRightTextClick()
        // Opens the picker for up to nine still images, including GIFs and the camera, with no
        // cropping. The result returns under m_result.
        ImagePicker.getInstance()
            .setMaxCount(9)
            .setShowGif(true)
            .setEnableCrop(false)
            .setShowCamera(true)
            .setShowVideo(false)
            .start(this, m_result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayCallback(event: Event<BaseResp>) {
        // Only events with the key "delete_user_image" reload the grid. Other events on this bus
        // are ignored.
        if ("delete_user_image" == event.key) {
            loadImages()
        }
    }

    private fun uploadImages(paths: List<Token2UrlFunc.InputInfo>) {
        // The list is cleared first so the request carries only this batch, and not URLs left over
        // from an earlier upload.
        params.imgList.clear()
        showLoading("上传中...")
        // Gets an upload token, then Token2UrlFunc turns it into a map, and each non-null value is
        // added to params.imgList. The list follows HashMap iteration order, which may differ from
        // the order in which images were picked. The params are then sent as a JSON body to
        // updateAppUserImg.
        ApiManger.getApiService().getOSSUpToken()
            .flatMap(Token2UrlFunc(App.getInstance().userInfo.id, paths))
            .flatMap(object : Func1<HashMap<String, String>, Observable<out ResultBase<String>>> {
                override fun call(t: HashMap<String, String>): Observable<out ResultBase<String>> {
                    t.keys.forEach {
                        if (t[it] != null) {
                            params.imgList.add(t[it]!!)
                        }
                    }
                    val json = Gson().toJson(params)
                    val body: RequestBody =
                        RequestBody.create("application/json".toMediaType(), json)
                    return ApiManger.getApiService().updateAppUserImg(body)
                }

            })
            .compose(RxUtil.normalSchedulers())
            .subscribe(
                object : ApiSuccessAction<ResultBase<*>>(mContext) {
                    override fun onSuccess(result: ResultBase<*>) {
                        showToast("上传成功")
                        disMissLoading()
                        // Clears AndroidImagePicker's shared selection and reloads the grid so it
                        // shows the images from the server.
                        AndroidImagePicker.getInstance().selectedImages.clear()
                        loadImages()
                    }

                    override fun onError(code: Int, msg: String) {
                        disMissLoading()
                        showToast(msg)
                    }
                },
                object : ApiFailAction() {
                    override fun onFail(msg: String) {
                        disMissLoading()
                        showToast(msg)
                    }
                }
            )
    }

    private fun deleteImage2(userImage: UserImage) {
        // The index is taken before removal so the right row is animated. A missing image gives -1
        // and no notification is sent.
        val position = adapter.datas.indexOf(userImage)
        adapter.datas.remove(userImage)
        if (position >= 0) {
            adapter.notifyItemRemoved(position)
            // Rows after the removed one are rebound. With 5 items and index 1 removed, 4 remain,
            // so 3 rows are refreshed starting at 1.
            adapter.notifyItemRangeChanged(position, adapter.datas.size - position)
        }
        // The item is removed from the list before the server call, and a failed delete reloads
        // the list from the server.
        deleteImageById(userImage.id)
    }

    /**
     * On success it refreshes the whole grid and notifies through EventNotifier. On an API error
     * or a transport failure it reloads from the server so the removed item comes back.
     */
    private fun deleteImageById(id: String) {
        showLoading("");
        ApiManger.getApiService().deleteImage(id)
            .compose(RxUtil.normalSchedulers())
            .subscribe(
                object : ApiSuccessAction<ResultBase<String>>(this@MyImageActivity) {
                    override fun onSuccess(result: ResultBase<String>) {
                        disMissLoading()
                        adapter.notifyDataSetChanged()
                        CommonUtil.showToast("删除成功");
                        EventNotifier.getInstance().deletUserImags()
                    }

                    override fun onError(code: Int, msg: String) {
                        disMissLoading()
                        CommonUtil.showToast("删除失败")
                        loadImages()
                    }
                },
                object : ApiFailAction() {
                    override fun onFail(msg: String) {
                        disMissLoading()
                        showToast(msg)
                        loadImages()
                    }
                }
            )
    }

    companion object {
        /**
         * Starts this screen from any Context. No extras are needed because the user id is read
         * from App.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyImageActivity::class.java)
            context.startActivity(intent)
        }
    }

}
