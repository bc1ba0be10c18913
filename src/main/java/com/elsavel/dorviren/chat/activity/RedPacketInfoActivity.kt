/*
 * Shows the details of a received red packet. start() puts a RedPacketDetails into the Intent as a
 * serializable extra and launches this screen for a result with request code 3. initView reads the
 * details back and fills the nickname, content, amount and status views, but only the amount comes
 * from the details. The activity registers with the event bus in onCreate and unregisters in
 * onDestroy, so wxPayCallback gets pay events only while it is alive.
 */
package com.elsavel.dorviren.chat.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.model.Event
import com.elsavel.dorviren.model.bean.RedPacketDetails
import com.elsavel.dorviren.util.AppManager
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util3.setTriggerClickListener

/**
 *    desc   : 红包详情
 */
class RedPacketInfoActivity : BaseActivity() {

    var redPacketDetails: RedPacketDetails? = null

    companion object {

        const val EXTRA_RED_PACKET_INFO = "red_packet_info"

        /**
         * The details travel in the Intent, so they must be serializable for getSerializableExtra
         * in initView to read them back.
         */
        fun start(context: Activity, redPacketDetails: RedPacketDetails) {
            val starter = Intent(context, RedPacketInfoActivity::class.java)
                .putExtra(EXTRA_RED_PACKET_INFO, redPacketDetails)
            context.startActivityForResult(starter, 3)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_redpacket_info_activity)
        setStatusBarRed()
        registerBus()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayCallback(event: Event<BaseResp>) {
        when (event.key) {
            "wexin_pay_success" -> {

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        findViewById<ImageView>(R.id.toolbar_back).setTriggerClickListener {
            AppManager.getAppManager().finishActivity()
        }
        // This is a plain cast, not a safe cast, so a missing extra throws here instead of
        // skipping the let block below.
        redPacketDetails = intent.getSerializableExtra(EXTRA_RED_PACKET_INFO) as RedPacketDetails
        redPacketDetails?.let {
            val textTie = "今日系统分成红包"
            val nicknameView = findViewById<TextView>(R.id.nickname)
            nicknameView.text = textTie
            val contentView = findViewById<TextView>(R.id.tv_content)
            val text = "恭喜发财，大吉大利"
            contentView.text = text
            val moneyView = findViewById<TextView>(R.id.tv_money)
            // A money value of 5 shows as ￥5个.
            moneyView.text = "￥${it.money}个"
            val statusView = findViewById<TextView>(R.id.tv_status)
            statusView.text = "已存入钱包"
        }
    }
}
