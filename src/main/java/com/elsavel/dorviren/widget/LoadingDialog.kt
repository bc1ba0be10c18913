/*
 * Shows a fixed-size translucent black box holding a message that the user cannot cancel, without
 * dimming the screen behind it.
 */
package com.elsavel.dorviren.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util3.PhoneUtil
import com.elsavel.dorviren.R

class LoadingDialog(context: Context) : Dialog(context) {

    lateinit var tvMessage: TextView
    /**
     * Read only in onCreate, which runs when the dialog is first shown, so set it with
     * setTvMessage before then; later changes never reach tvMessage.
     */
    var msg: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.view_loading_dialog, null)
        setContentView(v)
        tvMessage = findViewById<View>(R.id.tv_message) as TextView
        tvMessage.text = msg
        val cd = ColorDrawable(ContextCompat.getColor(context, R.color.black))
        // Alpha 120 out of 255 makes the black background partly see-through.
        cd.alpha = 120
        window?.setBackgroundDrawable(cd)
        window?.setLayout(PhoneUtil.dp2px(context, 123f), PhoneUtil.dp2px(context, 123f))
        // With zero dim the screen behind is not darkened, so the translucent box is the only
        // shading.
        window?.attributes?.dimAmount = 0f
        // Both flags block dismissal by outside touch and by back press, so the caller must
        // dismiss the dialog itself.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun setTvMessage(msg:String){
        this.msg = msg
    }

}
