/*
 * Shows a message in one Toast that is built from a custom layout and kept in a file-level
 * variable. Later calls reuse the same Toast and its view, changing only the text. The Toast is
 * centered and short.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.elsavel.dorviren.R

/**
 * The Toast is created from the application context, so it does not hold on to the Activity that
 * first showed it.
 */
private var toast: Toast? = null

fun Activity.showToast(msg: String) {
    showContextToast(this, msg)
}

/**
 * 显示
 * @param context Context
 * @param message String
 */
fun showContextToast(context: Context, message: String) {
    val view: View
    if (toast == null) {
        toast = Toast(context.applicationContext)
        view = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_custom_toast, null)
        toast?.setView(view)
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.duration = Toast.LENGTH_SHORT
    } else {
        // On later calls, the view inflated on the first call is fetched back from the stored
        // Toast.
        view = toast?.view!!
    }
    setToastText(view, message)
    toast?.show()
}

/**
 * 设置文字并且改变背景透明度
 * @param view View?
 * @param message String
 */
fun setToastText(view: View?, message: String) {
    view ?: return
    val drawable: Drawable = view.background
    // The background alpha is set to 150 out of 255 on every call, making it partly transparent.
    drawable.alpha = 150
    view.findViewById<TextView>(R.id.tv_message).text = message
}
