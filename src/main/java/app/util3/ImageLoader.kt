/*
 * Extension functions that load an image source into an ImageView with Glide, each first building
 * request options such as placeholder and error drawables, a circle crop, or a center crop with
 * rounded corners. Most hand the request straight to the view, and Glide.with(this) ties the load
 * to the view. Two variants load into a CustomTarget bitmap instead, so they can change the view's
 * layout params before setting the bitmap themselves. clearImage cancels whatever load is attached
 * to the view.
 */
package app.util3

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.elsavel.dorviren.R
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.PixelSizeUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import transformation.SizeTransformation

/**
 * 加载图片
 */
fun ImageView.loadImage(source: Any?) {
    // The same drawable serves as the placeholder while loading and as the error image on failure.
    val mRequestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.default_img)
            .error(R.drawable.default_img)
    Glide.with(this)
            .load(source)
            .apply(mRequestOptions)
            .into(this)
}

/**
 * 加载不带默认图的图片
 */
fun ImageView.loadImageNoDefault(source: Any?) {
    Glide.with(this)
            .load(source)
            .into(this)
}

/**
 * 按屏幕宽高加载不带默认图的图片
 */
fun ImageView.loadImageSplashNoDefault(source: Any?) {
    // Both screen dimensions go to SizeTransformation, which is applied to the decoded bitmap.
    val screenWidth = PixelSizeUtil.getScreenWidth(context)
    val screenHeight = PixelSizeUtil.getScreenHeight(context)
    // asBitmap decodes even an animated source as a single static bitmap before the transformation
    // runs.
    Glide.with(this).asBitmap().load(source)
            .transform(SizeTransformation(screenWidth, screenHeight))
            .into(this)
}

/**
 * 加载圆形图片
 */
fun ImageView.loadCircleImage(source: Any?) {
    // circleCropTransform starts the options with a circle crop already set, so the placeholder
    // options are added on top of it.
    val mRequestOptions: RequestOptions = RequestOptions.circleCropTransform()
            .placeholder(R.drawable.default_user)
            .error(R.drawable.default_user)
    Glide.with(this)
            .load(source)
            .apply(mRequestOptions)
            .into(this)
}


/**
 * 加载头像
 */
fun ImageView.loadImageHead(source: Any?) {
    val mRequestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.icon_defult_user)
            .error(R.drawable.icon_defult_user)
    Glide.with(this)
            .load(source)
            .apply(mRequestOptions)
            .into(this)
}

/**
 * 加载头像
 */
@JvmOverloads
fun ImageView.loadUserImage(source: Any?, isCir: Boolean = false) {
    var mRequestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.icon_defult_user)
            .error(R.drawable.icon_defult_user)
    if (isCir) {
        // The result is reassigned so the crop is sure to be part of the options applied below.
        mRequestOptions = mRequestOptions.circleCrop()
    }
    Glide.with(this)
            .load(source)
            .apply(mRequestOptions)
            .into(this)
}
/**
 * 按图片的宽高比计算ImageView的的宽高，避免拉伸
 */
@SuppressLint("CheckResult")
fun ImageView.loadImageAspectRatio(source: Any?) {
    // The request is bound to the context rather than to the view, and the CustomTarget sets the
    // bitmap itself.
    Glide.with(context)
            .asBitmap()
            .load(source ?: "")
            .apply(RequestOptions()
                    .placeholder(R.drawable.default_img)
                    .error(R.drawable.default_img)
                    .fitCenter()
            )
            .into(object : CustomTarget<Bitmap>() {
                // Nothing is reset here, so the view keeps whatever bitmap it last received.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // The default CustomTarget asks for the original size, so the ratio comes from the
                // decoded bitmap. For example, a 1000x500 bitmap gives a ratio of 0.5. On a 1080
                // px wide screen the target height is 540.0, and the view becomes 1080x541.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 图片宽高比
                    val ratio = resource.height.toFloat() * 1.0f / resource.width.toFloat()
                    // 获取手机屏幕宽度
                    val screenWidth = PixelSizeUtil.getScreenWidth(this@loadImageAspectRatio.context)
                    // 按图片宽高比计算的目标高度
                    val targetHeight = ratio * screenWidth.toFloat()
                    // 重设ImageView的宽高
                    val params = this@loadImageAspectRatio.layoutParams
                    params.width = screenWidth
                    // Adding 1 after truncating means a fractional height such as 540.6 becomes
                    // 541 rather than 540, and an exact height also gains one pixel.
                    params.height = targetHeight.toInt() + 1
                    this@loadImageAspectRatio.layoutParams = params
                    this@loadImageAspectRatio.setImageBitmap(resource)
                }
            })
}

/**
 * 按16:9计算ImageView的宽高后加载圆角图片
 */
@SuppressLint("CheckResult", "SetTextI18n")
fun ImageView.loadRoundedCornerImageAspectRatio(url: String, radius: Int) {
    // The radius goes to RoundedCorners exactly as given, with no dp conversion, unlike
    // loadRoundedCornerImage.
    var requestOptions = RequestOptions.bitmapTransform(
            MultiTransformation(CenterCrop(), RoundedCorners(radius)))
            .error(R.drawable.default_img)
            .placeholder(R.drawable.default_img)

    // This relies on the view having been measured already. For example, a width of 1080 gives
    // 9*1080/16 = 607.5, and the height is truncated to 607.
    val winSize = measuredWidth
    val heightSize = 9 * winSize.toFloat() / 16
    val params = layoutParams
    params.width = winSize
    params.height = heightSize.toInt()
    layoutParams = params

    Glide.with(this)
            .asBitmap()
            .load(url)
            .apply(requestOptions)
            .into(object : CustomTarget<Bitmap>(winSize, heightSize.toInt()) {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // 图片宽高比
                    val ratio = resource.height.toFloat() * 1.0f / resource.width.toFloat()
                    this@loadRoundedCornerImageAspectRatio.setImageBitmap(resource)
                }
            })
}

/**
 * 加载圆角图片
 */
@SuppressLint("CheckResult")
fun ImageView.loadRoundedCornerImage(url: String, radius: Int) {
    // 未显示View的宽高
    val winSize = PixelSizeUtil.unDisplayViewSize(this)
    // The radius goes through CommonUtil.dp2pxInt before RoundedCorners, while width and height
    // from unDisplayViewSize become the override size.
    val requestOptions = RequestOptions.bitmapTransform(
            MultiTransformation(CenterCrop(), RoundedCorners(CommonUtil.dp2pxInt(context, radius).toInt())))
            .error(R.drawable.default_img)
            .placeholder(R.drawable.default_img)
    Glide.with(this)
            .load(url)
            .override(winSize[0], winSize[1])
            .apply(requestOptions)
            .into(this)
}

/**
 * 取消加载并清除图片
 */
fun ImageView.clearImage() {
    // Cancels any pending request for this view and releases what Glide loaded into it.
    Glide.with(this).clear(this)
}
