/*
 * Click throttling for any View, plus small TextView, String and WheelPicker helpers. Both
 * listener setters route each click through checkClickInterval. That check compares the current
 * time with a last-click time stored in the view's own tag, against an interval also kept in a
 * tag. Throttling state is therefore per view and lasts as long as the view. Only
 * setTriggerClickListener stores an interval, and it warns with a toast when a click comes too
 * soon.
 */
package app.util3

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.addapp.pickers.picker.WheelPicker
import com.elsavel.dorviren.R
import com.elsavel.dorviren.util.CommonUtil

/// ////////////////////////////////////////公共 start////////////////////////////////////////

/**
 * 设置view的点击事件listener
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.setSafeClickListener(block: (T) -> Unit) {
    // No interval is stored here, so the check uses the default of -1 and every click passes,
    // although each click still records its time.
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
            if (this@setSafeClickListener.isClickAllowed()) {
                block(view as T)
            }
        }
    })
}

/**
 * 设置带点击间隔的view点击事件listener，点击过快时给出提示
 */
@Suppress("UNCHECKED_CAST")
@JvmOverloads
fun <T : View> T.setTriggerClickListener(interval: Long = 500L, block: (T) -> Unit) {
    // The interval must be in the tag before the first click, otherwise the -1 default would
    // apply.
    setClickInterval(interval)
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
            if (this@setTriggerClickListener.isClickAllowed()) {
                block(view as T)
            } else {
                CommonUtil.showToast("您点的太快了，请休息下！")
            }
        }
    })
}

/**
 *判断是否可以触发点击事件，true表示可以触发点击，false不能触发
 */
private fun View.isClickAllowed(): Boolean {
    return checkClickInterval()
}

/**
 * 判断是否在设定的连续时间内点击了2次
 */
private fun <T : View> T.checkClickInterval(): Boolean {
    // 当前时间
    val currentTime = System.currentTimeMillis()
    // 上次点击时间
    val lastClickTime = getLastClickTime()
    // 获取点击时间间隔
    val clickInterval = getClickInterval()
    // 比较是否大于阈值。true标识是一次正常点击，false标识连续快速点击
    val isClickAllowed = (currentTime - lastClickTime) >= clickInterval
    // 更新点击时间
    setLastClickTime(currentTime)
    // The time is recorded even for rejected clicks, so steady fast tapping stays blocked. With a
    // 500 ms interval, clicks at 1000, 1300, 1700 and 2300 are allowed, rejected, rejected and
    // allowed, because each gap is measured from the previous click.
    return isClickAllowed
}

/**
 * 点击间隔阈值
 */
private fun <T : View> T.setClickInterval(clickInterval: Long) {
    // Two distinct tag keys keep the interval and the last-click time apart on the same view.
    setTag(1123461123, clickInterval)
}

private fun <T : View> T.getClickInterval(): Long {
    // Returns -1 when no interval was stored, so any time difference meets the threshold.
    return if (getTag(1123461123) != null) (getTag(1123461123) as Long) else -1L
}

/**
* 记录or更新点击时间
*/
private fun <T : View> T.setLastClickTime(lastClickTime: Long) {
    setTag(1123460103, lastClickTime)
}

private fun <T : View> T.getLastClickTime(): Long {
    // Returns 0 when there has been no earlier click, so the first click's difference equals the
    // current epoch time and it passes.
    return if (getTag(1123460103) != null) (getTag(1123460103) as Long) else 0L
}


/// ////////////////////////////////////////公共 end////////////////////////////////////////

/// ////////////////////////////////////////TextView start////////////////////////////////////////
/**
 * 获取TextView的内容
 */
fun <T : TextView> T.getTextString(): String {
    // Leading and trailing whitespace is removed.
    return text.toString().trim()
}

/**
 * 判断textView的内容是否为空
 */
fun <T : TextView> T.isEmpty(): Boolean {
    val charSequence = text.toString()
    // Text made only of whitespace counts as empty.
    return TextUtils.isEmpty(charSequence.trim())
}

/**
 * 判断textView的内容是否不为空
 */
fun <T : TextView> T.isNotEmpty(): Boolean {
    return !isEmpty()
}
/**
 * 判断字符串是否为网络地址(http/https)
 */
fun String?.isNetUrl(): Boolean {
    return this != null && (startsWith("http://") || startsWith("https://"))
}
/// ////////////////////////////////////////TextView end////////////////////////////////////////

/// ////////////////////////////////////////WheelPicker start////////////////////////////////////////



fun <T : WheelPicker> T.applyDefaultPickerStyle(mContext: Context) {
    // All five colors use the same theme color.
    setTopHeight(44)
    setCancelTextSize(16)
    setTextSize(18)
    setTopLineVisible(false)
    setCancelTextColor(ContextCompat.getColor(mContext, R.color.theme_default))
    setSubmitTextColor(ContextCompat.getColor(mContext, R.color.theme_default))
    setPressedTextColor(ContextCompat.getColor(mContext, R.color.theme_default))
    setSelectedTextColor(ContextCompat.getColor(mContext, R.color.theme_default))
    setLineColor(ContextCompat.getColor(mContext, R.color.theme_default))
}
/// ////////////////////////////////////////WheelPicker end////////////////////////////////////////
