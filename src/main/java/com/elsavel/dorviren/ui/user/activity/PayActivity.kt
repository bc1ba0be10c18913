/*
 * Builds a checkout screen from intent extras, lets the user pick a payment channel, posts the
 * order to the server and routes the reply to the WeChat or Alipay step or straight to success.
 * Control runs from start() into onCreate, which attaches the presenter and registers the bus
 * before initView fills the shared PayParams and the channel list. The pay button calls pay2,
 * whose success handler branches on param.type, the field the channel picker rewrites. A WeChat
 * result arrives later as a bus event in wxPayCallback. Both that event and the no-SDK branch end
 * in aliPaySuccess, which closes the screen.
 */
package com.elsavel.dorviren.ui.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseActivity
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.Event
import com.elsavel.dorviren.model.WeiXinAliPayInfo
import com.elsavel.dorviren.model.bean.PayPlan
import com.elsavel.dorviren.model.params.PayParams
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.EventNotifier
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.CommonDialog
import com.elsavel.dorviren.widget.linkmandialog.gift.adapter.VipPayAdapter
import com.tencent.mm.opensdk.modelbase.BaseResp

import app.presenter.PayMoneyPresenter
import app.util3.setTriggerClickListener
import contract.PayView

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_pay.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值页面
 */
class PayActivity : BaseActivity(), PayView {
    /**
     * Read once on first use and may be null if the extra is missing; it is the base amount both
     * for display and for restoring payMoney after hearts is deselected.
     */
    private val money by lazy { intent.getStringExtra("money") }

    @Inject
    lateinit var payMoneypresenter: PayMoneyPresenter

    private var adapter: VipPayAdapter? = null

    private val param: PayParams = PayParams()

    /**
     * Each plan's first value is the channel id later copied into param.type: 1 Alipay, 2 WeChat,
     * 4 hearts, per the labels.
     */
    private val vipPlans = arrayListOf(
        PayPlan(1, R.drawable.icon_zhifubao, "支付宝支付", payCheck = true, isSelected = true),
        PayPlan(2, R.drawable.icon_weixin, "微信支付", payCheck = true, isSelected = false),
        PayPlan(4, R.drawable.icon_cz_liwu, "小红心支付", payCheck = true, isSelected = false)
    )

    /**
     * Gift top-ups offer only the Alipay and WeChat channels, with no hearts option.
     */
    private val giftPlans = arrayListOf(
        PayPlan(1, R.drawable.icon_zhifubao, "支付宝支付", payCheck = true, isSelected = true),
        PayPlan(2, R.drawable.icon_weixin, "微信支付", payCheck = true, isSelected = false)
    )
    /**
     * Built on the first code-900 error and reused for later ones.
     */
    private val dialog by lazy { CommonDialog(this) }

    companion object {
        /**
         * The extra keys written here must match the keys initView reads back.
         */
        fun start(
            context: Context,
            payType: String,
            memberType: String,
            money: String,
            superiorId: String
        ) {
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra("payType", payType)
            intent.putExtra("memberType", memberType)
            intent.putExtra("money", money)
            intent.putExtra("superiorId", superiorId)
            context.startActivity(intent)
        }
    }

    fun initView() {
        // Defaults to "1" so the request matches the Alipay plan that both lists preselect, even
        // if the user never touches the list.
        param.type = "1"
        param.userId = app.userInfo.id
        param.payType = intent.getStringExtra("payType")
        if (CommonUtil.isNotEmpty(intent.getStringExtra("memberType"))) {
            param.memberType = intent.getStringExtra("memberType")
        }
        if (CommonUtil.isNotEmpty(money)) {
            param.payMoney = money
        }
        //推荐人Id
        if (CommonUtil.isNotEmpty(intent.getStringExtra("superiorId"))) param.recommendId =
            intent.getStringExtra("superiorId")
        topbar.setTopBarClickListener(this)
        adapter = VipPayAdapter(mContext, R.layout.item_vip_pay_list, arrayListOf())
        // payType "1" is a VIP purchase labelled by memberType; "2" is a gift top-up; any other
        // value leaves the list empty and the title unchanged.
        when (param.payType) {
            "1" -> {
                adapter?.refresh(vipPlans)
                when (param.memberType) {
                    "1" -> tv_title.text = "当前选择：相思语一个月VIP(体验VIP)"
                    "2" -> tv_title.text = "当前选择：相思语三个月VIP(钻石VIP)"
                    "3" -> tv_title.text = "当前选择：相思语六个月VIP(银钻VIP)"
                    "4" -> tv_title.text = "当前选择：相思语十二个月VIP(金钻VIP)"
                }
            }
            "2" -> {
                adapter?.refresh(giftPlans)
                // Needs money to be an integer string here; for example "5" shows 50 gifts.
                tv_title.text = "当前选择：充值礼物${param.payMoney!!.toInt() * 10}个"
            }
        }
        vip_pay_list.layoutManager = LinearLayoutManager(mContext)
        vip_pay_list.adapter = adapter
        // The picker's callback is the only thing that changes param.type after setup, and pay2
        // routes on that value.
        adapter?.selectPayType = { payType ->
            param.type = payType.toString()
            if (payType == 4) {
                // Hearts are charged at ten per unit of the original money, kept to two decimals
                // with HALF_UP, however often hearts is picked. For example, a money of "30"
                // becomes "300.00"; a value that won't parse falls back to "0".
                val multiply =
                    money?.toBigDecimalOrNull()?.multiply(BigDecimal.TEN)?.setScale(
                        2, RoundingMode.HALF_UP
                    )?.toPlainString() ?: "0"
                param.payMoney = multiply
                tv_money.text = "金额:" + multiply + "个"
            } else {
                // Restores the plain amount when the user switches away from hearts, which had
                // replaced payMoney with the ×10 value.
                param.payMoney = money
                tv_money.text = "金额:" + money + "元"
            }
        }

        tv_money.text = "金额:" + money + "元"
        bt_pay.setTriggerClickListener {
            pay2()
        }

    }


    fun pay2() {
        showLoading()
        // Sends the whole param as built so far, so the channel and amount are those picked at the
        // moment of the tap.
        addSubscribe(ApiManger.getApiService().pay(param)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<WeiXinAliPayInfo>>(mContext) {
                override fun onSuccess(result: ResultBase<WeiXinAliPayInfo>) {
                    disMissLoading()
                    // Type "2" hands the order data to the WeChat step and "1" passes the sign to
                    // Alipay. Any other type, such as hearts "4", counts as paid once the server
                    // succeeds, with no SDK step.
                    when {
                        param.type == "2" -> {
                            //微信
                            payMoneypresenter.payWeChat(result.data)
                        }
                        param.type == "1" -> {
                            //支付宝
                            payMoneypresenter.payAli(mContext as Activity, result.data.sign)
                        }
                        else -> {
                            aliPaySuccess()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    disMissLoading()
                    showToast(msg)
                    // The toast is shown for every error. Code 900 also opens a dialog that sends
                    // the user to their profile screen.
                    if (code == 900) {
                        dialog.showDialog(R.layout.dialog_confirm)
                            .setText(R.id.dialog_title, "您未实名认证，无法充值！是否去实名认证？")
                            .setOnDismissListener(R.id.dialog_bt_close)
                            .setOnClickListener(R.id.dialog_bt2, object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dialog.dismiss()
                                    MyUserInfoActivity.navigator.start(this@PayActivity.context)
                                }
                            })

                    }
                }
            }, object : ApiFailAction() {
                // Runs for failures that reach the fail action rather than arriving as an API
                // error code with a message.
                override fun onFail(error: String) {
                    disMissLoading()
                    showToast(error)
                }
            })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay)
        setGradientStatus()
        // The presenter must be attached before initView wires the pay button, which can end up
        // calling payWeChat or payAli.
        payMoneypresenter.attachView(this)
        registerBus()
        initView()
    }

    /**
     * Undoes onCreate's bus registration and presenter attachment.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterBus()
        payMoneypresenter.detachView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPayCallback(event: Event<BaseResp>) {
        // Only events keyed "wexin_pay_success" are handled, whatever their outcome. BaseResp
        // errCode 0 means success, -1 a general error and -2 a user cancel; any other code is
        // ignored.
        if ("wexin_pay_success" == event.key) {
            val baseResp = event.value
            when (baseResp.errCode) {
                0 -> aliPaySuccess()
                -1 -> payFail(baseResp.errStr.orEmpty())
                -2 -> aliPayCancel()
            }
        }
    }

    /**
     * finish() only schedules closing, so the user and wallet refresh calls after it still run.
     */
    override fun aliPaySuccess() {
        showToast("购买成功")
        finish()
        EventNotifier.getInstance().updateUserInfo()
        EventNotifier.getInstance().updateWalletInfo()
    }

    override fun aliPayCancel() {
        //取消
    }

    override fun payFail(msg: String) {
        //失败
    }


}
