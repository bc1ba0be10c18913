/*
 * Binds each ShopRecommendation to a form row with an image picker, a description box, user
 * details and action buttons, and writes the user's edits back into the item in place. `host` has
 * to be set before rows bind, because the picker attaches to it with a request code of 100 plus
 * the row position. Button clicks go to the listener properties the host assigns. `removeItem` and
 * `addItemAt` edit `mDatas` and then rebind the rows after the change, so positions captured in
 * click handlers and request codes stay current. The list never goes empty: a blank
 * ShopRecommendation stands in for no data.
 */
package app.dorviren.adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopRecommendation
import com.elsavel.dorviren.util.LogX
import com.lcw.library.imagepicker.data.MediaFile
import com.lcw.library.imagepicker.view.addimgview.AddImageRecyclerView
import com.lcw.library.imagepicker.view.addimgview.ImageDeleteListener
import com.lcw.library.imagepicker.view.addimgview.LunchListener
import okhttp3.internal.immutableListOf
import app.util3.clearImage
import app.util3.isNetUrl
import app.util3.loadImage
import app.util3.setTriggerClickListener
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 *@description 商家推荐的适配器
 */
class ShopRecommendAdapter(mContext: Context, datas: MutableList<ShopRecommendation>) :
    RvCommonAdapter<ShopRecommendation>(mContext, R.layout.layout_shop_recommend_item, datas) {

    /**
     * Called when the picker in a row launches, with that row's item and the position it was bound
     * at.
     */
    var lunchListener: ((ShopRecommendation, Int) -> Unit)? = null
    var detailListener: ((ShopRecommendation, Int) -> Unit)? = null
    /**
     * The third argument removes this row; the receiver decides whether and when to call it.
     */
    var confirmListener: (Int, ShopRecommendation, () -> Unit) -> Unit = { _, _, _ -> }
    var saveListener: (Int, ShopRecommendation) -> Unit = { _, _ -> }

    /**
     * Only a Fragment or an Activity attaches the picker; any other value leaves it unattached.
     */
    var host:Any? = null
    /**
     * Each row adds its position to this, so row 2 uses 102 and a picker result can be matched to
     * its row.
     */
    val mRequestCode = 100

    override fun convert(holder: ViewHolder, item: ShopRecommendation?, position: Int) {
        item ?: return
        val recordBar = holder.getView<AddImageRecyclerView>(R.id.add_img_view)
        when (host) {
            is Fragment -> recordBar.attachFragment(host as Fragment, mRequestCode + position, GridLayoutManager(mContext, 3))
            is Activity -> recordBar.attachActivity(host as Activity, mRequestCode + position, GridLayoutManager(mContext, 3))
        }
        recordBar.setMaxCount(3).setEnableCompress(false).setShowPreview(true).setShowGif(true)
        recordBar.setOnLunchListener(object : LunchListener {
            override fun onLaunch() {
                lunchListener?.invoke(item, position)
            }
        })
        recordBar.setOnImageDeleteListener(object : ImageDeleteListener {
            override fun onImageDelete(file: MediaFile?) {
                // dynamicPicture holds paths joined by commas; this drops the first exact match of
                // the deleted path, and a null value stays null.
                val imgs = item.dynamicPicture?.split(",")?.toMutableList()
                imgs?.remove(file?.getPath())
                item.dynamicPicture = imgs?.joinToString(",")
            }

            override fun onImageCountChanged(index: Int) {}
        })

        val images = item.dynamicPicture
        if (images.isNullOrEmpty()) {
            recordBar.setNetWorkImageList(mutableListOf())
            recordBar.setLocalImageList(mutableListOf())
        } else {
            val imgSplit = images.split(",")
            LogX.d(TAG, "界面刷新 dynamicPicture split = $imgSplit")

            val netList1 = mutableListOf<String>()
            imgSplit.forEach {
                if (it.isNetUrl()) {
                    netList1.add(it)
                }
            }
            recordBar.setNetWorkImageList(netList1)

            val localList1 = mutableListOf<String>()
            imgSplit.forEach {
                if (!it.isNetUrl()) {
                    localList1.add(it)
                }
            }
            recordBar.setLocalImageList(localList1)
        }

        val editText = holder.getView<AppCompatEditText>(R.id.edit_explanation)
        // Recycled views keep the watcher from their last bind as a tag; removing it before
        // setText stops this item's text being written into the previous item.
        val oldTextWatcher = editText.getTag(R.id.edit_explanation)
        if (oldTextWatcher is TextWatcher) {
            editText.removeTextChangedListener(oldTextWatcher)
        }
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                item.dynamicDescription = s?.toString() ?: ""
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        editText.setText(item.dynamicDescription ?: "")
        editText.addTextChangedListener(textWatcher)
        editText.setTag(R.id.edit_explanation, textWatcher)


        holder.setText(R.id.userNickName, item.userNickName ?: "")
        // Age "28" with the other fields empty gives "28岁" followed by spaces; an empty age also
        // drops the 岁 suffix.
        val userInfo = (item.userAge ?: "") + (if (item.userAge.isNullOrEmpty()) "" else "岁") +
                "  " + (item.userMaritalStatus ?: "") + "  " + (item.userNowCity ?: "")
        holder.setText(R.id.userinfo, userInfo)

        val ivUserHead = holder.getView<ImageView>(R.id.userHead)
        // Visibility depends on userHeadPortrait, while the image loaded comes from userHead().
        if (item.userHeadPortrait.isNullOrEmpty()) {
            ivUserHead.clearImage()
            ivUserHead.visibility = View.INVISIBLE
        } else {
            ivUserHead.loadImage(item.userHead())
            ivUserHead.visibility = View.VISIBLE
        }

        holder.getView<TextView>(R.id.textView6).setTriggerClickListener {
            detailListener?.invoke(item, position)
        }
        holder.getView<TextView>(R.id.confirm).setTriggerClickListener {
            // `position` is fixed at bind time, which is why removals and inserts rebind the rows
            // that follow.
            confirmListener.invoke(position, item) {
                removeItem(position)
            }
        }
        holder.getView<TextView>(R.id.save).setTriggerClickListener {
            saveListener.invoke(position, item)
        }

        holder.getView<TextView>(R.id.addRecommendation).setTriggerClickListener {
            addItemAt(position)
        }
    }

    fun removeItem(pos: Int) {
        if (!mDatas.isNullOrEmpty()) {
            // With three items, removing position 1 leaves two and rebinds the range (1, 1);
            // removing the last item adds a blank one at 0 and rebinds (0, 1).
            mDatas.removeAt(pos)
            notifyItemRemoved(pos)
            // 0 : 当所有数据为空时，显示一个空数据
            if (mDatas.isNullOrEmpty()) {
                mDatas.add(ShopRecommendation())
                notifyItemInserted(pos)
            }
            // 1 : 重新刷新列表
            if (pos < mDatas.size)
                notifyItemRangeChanged(pos, mDatas.size - pos)
        }
    }

    fun addItemAt(pos: Int) {
        // Inserts a blank item after the tapped row; with three items and pos 0, it inserts at 1
        // and rebinds positions 1 to 3.
        mDatas.add(pos + 1, ShopRecommendation())
        notifyItemInserted(pos + 1)
        notifyItemRangeChanged(pos + 1, mDatas.size - pos - 1)
    }

    fun setItems(datas: List<ShopRecommendation>?) {
        // Null or empty input gives a single blank row, so the form always has one entry to fill
        // in.
        if (datas.isNullOrEmpty()) {
            refresh(immutableListOf(ShopRecommendation()))
        } else {
            refresh(datas)
        }
    }
}
