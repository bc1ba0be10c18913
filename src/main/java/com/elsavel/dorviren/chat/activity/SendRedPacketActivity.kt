/*
 * Lets the user enter an amount and a greeting for a red packet, pay for it, and hand the packet
 * back to the caller. Text watchers copy the amount into redPacketCashParams and the greeting into
 * both redPacketCashParams and parms, and enable send only for a positive amount. Send opens a
 * PayDialog and records the chosen pay method. The payment result arrives as a bus event, and on
 * success sendAckMsg returns parms with RESULT_OK.
 */
package com.elsavel.dorviren.chat.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.model.Event
import com.elsavel.dorviren.model.bean.RedPacket
import com.elsavel.dorviren.model.params.RedPacketCashParams
import com.elsavel.dorviren.util.AppManager
import com.elsavel.dorviren.widget.MoneyInputFilter
import com.elsavel.dorviren.widget.PayDialog
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util3.setTriggerClickListener
import contract.PayView
import app.presenter.PayMoneyPresenter
import javax.inject.Inject

/**
 *    desc   : 发红包
 */
class SendRedPacketActivity : BaseActivity(), PayView, TextWatcher {

    /**
     * Returned to the caller under the "parms" key; this screen fills in only its content.
     */
    private val parms = RedPacket()
    /**
     * Payment request built up as the user acts: phone and imId in initView, money and content
     * from the watchers, and payMethod from the dialog.
     */
    private val redPacketCashParams = RedPacketCashParams()
    var redPacket: RedPacket? = null
    private var sessionId = ""

    @Inject
    lateinit var payMoneypresenter: PayMoneyPresenter

    companion object {

        const val EXTRA_SESSIONID = "session_id"

        /**
         * Puts no session id extra, so initView ends with a blank sessionId and imId.
         */
        fun start(context: Activity) {
            context.startActivityForResult(
                Intent(
                    context,
                    SendRedPacketActivity::class.java
                ), 3
            )
        }

        /**
         * The context is cast to Activity, so any other Context throws ClassCastException; the
         * caller picks the request code.
         */
        fun startActivity(context: Context, sessionId: String, requset: Int) {
            val start = Intent()
            start.putExtra(EXTRA_SESSIONID, sessionId)
            start.setClass(context, SendRedPacketActivity::class.java)
            (context as Activity).startActivityForResult(
                start, requset
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_redpacket_activity)
        setStatusBarRed()
        registerBus()
        // payMoneypresenter is lateinit, so it must already be injected here or this access throws
        // UninitializedPropertyAccessException.
        payMoneypresenter.attachView(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBus()
        payMoneypresenter.detachView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayCallback(event: Event<BaseResp>) {
        when (event.key) {
            "wexin_pay_success" -> {
                val baseResp = event.value
                // Only the "wexin_pay_success" key is handled. ERR_OK returns the packet, a user
                // cancel calls aliPayCancel, ERR_COMM passes the error text (empty if null) to
                // payFail, and other codes are ignored.
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> aliPaySuccess()
                    BaseResp.ErrCode.ERR_USER_CANCEL ->
                        aliPayCancel()

                    BaseResp.ErrCode.ERR_COMM ->
                        payFail(baseResp.errStr.orEmpty())
                    else -> {
                    }
                }
            }
        }
    }

    private fun initView() {
        sessionId = intent.getStringExtra(EXTRA_SESSIONID).orEmpty()
        redPacket = RedPacket()
        with(redPacketCashParams) {
            phone = app.phone
            imId = sessionId
        }
        // Limits the amount field to two decimal places and a maximum value of 10000.
        val maxDecimalFilter = MoneyInputFilter()
        maxDecimalFilter.setDecimalLength(2)
        maxDecimalFilter.setMaxValue(10000.0)
        val filters = arrayOf<InputFilter>(maxDecimalFilter)
        findViewById<EditText>(R.id.et_money).filters = filters
        findViewById<TextView>(R.id.toolbar_back).setTriggerClickListener {
            AppManager.getAppManager().finishActivity()
        }
        findViewById<Button>(R.id.bt_send).setTriggerClickListener {

            val dialog = PayDialog(mContext)

            // The listener stores the chosen pay method; the dialog is shown the amount string
            // last stored by onTextChanged.
            dialog.setOnActionClickListener {
                redPacketCashParams.payMethod = it
            }
            dialog.show(redPacketCashParams.money)
        }
        // The activity itself is the watcher, so amount edits reach its onTextChanged below.
        findViewById<EditText>(R.id.et_money).addTextChangedListener(this)

        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                parms.content = s.toString();
                redPacketCashParams.content = s.toString();
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun hideInput() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of whichever view has focus; with no focused view the token is
        // null.
        inputMethodManager.hideSoftInputFromWindow(
            this@SendRedPacketActivity.currentFocus?.windowToken, InputMethodManager.SHOW_FORCED
        )
    }

    private fun sendAckMsg() {
        hideInput()
        val intent = Intent()
        intent.putExtra("parms", parms)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty text short-circuits before toFloat. "0" fails the positive test, so send is
        // disabled and ¥0.00 is shown, while money keeps its last positive value. "12.5" enables
        // send, shows ¥12.5 and stores "12.5" as money.
        if (s.toString().isEmpty() || !(s.toString().toFloat() > 0)) {
            findViewById<Button>(R.id.bt_send).isEnabled = false
            findViewById<TextView>(R.id.tv_money).text = "¥0.00"
            findViewById<Button>(R.id.bt_send).setBackgroundResource(R.drawable.coner_rectangle_redpacket_bt_bg_def)
        } else {
            findViewById<Button>(R.id.bt_send).isEnabled = true
            findViewById<Button>(R.id.bt_send).setBackgroundResource(R.drawable.coner_rectangle_redpacket_bt_bg_def2)
            findViewById<TextView>(R.id.tv_money).text = "¥$s"
            redPacketCashParams.money = s.toString()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun aliPaySuccess() {
        sendAckMsg()
    }

    override fun aliPayCancel() {

    }

    override fun payFail(msg: String) {
    }
}
