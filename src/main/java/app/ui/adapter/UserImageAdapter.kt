package app.ui.adapter

import android.content.Context
import android.widget.ImageView
import app.listener.OnItemLongClickListener
import app.util3.loadImage
import app.util3.setTriggerClickListener
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter
import com.elsavel.dorviren.model.UserImage
import com.elsavel.dorviren.util.ImageListUtil
import com.elsavel.dorviren.widget.RoundImageView

class UserImageAdapter(context: Context?, layoutId: Int, datas: MutableList<UserImage>?) : RvCommonAdapter<UserImage>(context, layoutId, datas) {

  /**
   * Called with the row's image when its delete icon is tapped; while null, those taps do nothing.
   */
  var itemClickListener: ((UserImage) -> Unit)? = null

  var longClickListener: OnItemLongClickListener? = null

  override fun convert(b: com.zhy.adapter.recyclerview.base.ViewHolder?, image: UserImage?, i: Int) {
    // Returning true consumes the long press, so it is not also delivered as a click on the row.
    b?.convertView?.setOnLongClickListener {
      longClickListener?.onItemLongClick(b)
      true
    }

    image?.let { item ->
      b?.getView<ImageView>(R.id.img_del)?.let { view ->
        view.setTriggerClickListener { itemClickListener?.invoke(item) }
      }
      val photo = b?.getView<RoundImageView>(R.id.img_photo)
      photo?.loadImage(item.imageUrl)
      // Tapping a photo opens the full-size gallery at the row's position
      photo?.setTriggerClickListener {
        // The gallery receives the whole list, opened at the row's current position, since a drag moves rows
        // without binding them again.
        ImageListUtil.showBigImages2(mContext, mDatas as ArrayList<UserImage>, b!!.adapterPosition)
      }
    }
  }
}
