/*
 * Builds a white dialog from code: a title, the amount, two radio buttons whose view ids are the
 * pay constants, and a full-width confirm button. The window is placed at the bottom at full
 * width. The confirm button reads the group's checked id, passes it to the listener and closes the
 * dialog.
 */
package com.elsavel.dorviren.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

/**
 * Bottom dialog that shows the amount and lets the user pick how to pay: 1 支付宝 or 2 微信. On
 * "确认支付" the choice goes to the action listener and the dialog closes.
 */
class PayDialog(context: Context) : Dialog(context) {

    /**
     * Stays null until setOnActionClickListener is called; before that, confirm only dismisses.
     */
    private var actionListener: ((Int) -> Unit)? = null
    private val moneyView: TextView
    private val methods: RadioGroup

    init {
        // Converts dp to pixels for this screen's density, truncated to an int.
        val dp = { v: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.resources.displayMetrics).toInt() }
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.setPadding(dp(16f), dp(16f), dp(16f), dp(16f))

        val title = TextView(context)
        title.text = "选择支付方式"
        title.gravity = Gravity.CENTER
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        root.addView(title)

        moneyView = TextView(context)
        moneyView.gravity = Gravity.CENTER
        moneyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        moneyView.setPadding(0, dp(12f), 0, dp(12f))
        root.addView(moneyView)

        methods = RadioGroup(context)
        // The buttons use PAY_ALIPAY and PAY_WECHAT as view ids, so checkedRadioButtonId on
        // confirm is exactly 1 or 2.
        methods.addView(methodButton(context, PAY_ALIPAY, "支付宝"))
        methods.addView(methodButton(context, PAY_WECHAT, "微信"))
        // Preselects 支付宝, so confirming without touching the group reports 1.
        methods.check(PAY_ALIPAY)
        root.addView(methods)

        val confirm = Button(context)
        confirm.text = "确认支付"
        confirm.setOnClickListener {
            actionListener?.invoke(methods.checkedRadioButtonId)
            // Runs after the listener, so the listener sees the dialog still open.
            dismiss()
        }
        root.addView(confirm, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        setContentView(root)
        // Window gravity and layout are set after setContentView, which makes the dialog sit at
        // the bottom edge at full screen width.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun methodButton(context: Context, id: Int, text: String): RadioButton {
        val button = RadioButton(context)
        button.id = id
        button.text = text
        return button
    }

    /** Called with the chosen pay method when the user confirms. */
    fun setOnActionClickListener(listener: (Int) -> Unit) {
        actionListener = listener
    }

    /** Shows the dialog for this amount (yuan). */
    fun show(money: String?) {
        // The amount is shown as given, with no formatting; null shows ¥0.00.
        moneyView.text = "¥" + (money ?: "0.00")
        show()
    }

    companion object {
        /**
         * These values are both the listener's argument and the radio buttons' view ids.
         */
        const val PAY_ALIPAY = 1
        const val PAY_WECHAT = 2
    }
}
