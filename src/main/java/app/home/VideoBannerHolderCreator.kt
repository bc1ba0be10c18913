/*
 * Gives the banner its page view: each page uses the item_video_banner layout and is wrapped in a
 * VideoBannerHolder.
 */
package app.home

import android.view.View

import com.elsavel.dorviren.R
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder

import app.show.square.VideoBannerHolder

class VideoBannerHolderCreator : CBViewHolderCreator {
    override fun createHolder(itemView: View): Holder<*> {
        return VideoBannerHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_video_banner
    }
}
