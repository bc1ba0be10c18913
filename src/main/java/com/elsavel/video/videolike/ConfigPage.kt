/*
 * Parcelable page settings for a video list: the items, the current video, its position, a type,
 * and whether more items should load.
 */
package com.elsavel.video.videolike

import android.os.Parcelable
import androidx.annotation.Keep
import com.elsavel.video.videolike.data.ICircleInfo
import kotlinx.android.parcel.Parcelize
import loadmore.SimpleViewLoadMore
import loadmore.ViewLoadMore

@Keep
@Parcelize
data class ConfigPage(var data: List<ICircleInfo?>?, var videoInfo: ICircleInfo?, var position: Int,
                      val type: Int, var needLoadMore: Boolean = true) : Parcelable {
    /**
     * Each read builds a new SimpleViewLoadMore from type and the current needLoadMore.
     */
    val viewLoadMore: ViewLoadMore
        get() = SimpleViewLoadMore(type).apply {
            this.setNeedLoadMore(needLoadMore)
        }

    /**
     * The output leaves out type and needLoadMore.
     */
    override fun toString(): String {
        return "ConfigPage(data=$data, videoInfo=$videoInfo, position=$position)"
    }
}
