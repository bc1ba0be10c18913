/*
 * Extends the NIM session message fragment to limit who may send, and adds sending of gifts and
 * template messages. initInputPanel builds a CustomInputPanel with the image and video actions and
 * passes this fragment as its PressListener. For users whose isVip is "N" it locks sending and
 * asks the server for permission, then registers for EventBus events. Each onPressed2 call reports
 * the send to the backend, and the reply decides through setSendEnabled whether the panel may
 * send. Gifts are charged through the API first and only then sent as a custom attachment.
 */
package com.elsavel.dorviren.ui.message.uikit

import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.View
import androidx.annotation.Keep
import app.util3.setTriggerClickListener
import chat.CustomInputPanel
import chat.PressListener
import com.elsavel.dorviren.App
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.chat.action.ImageAction
import com.elsavel.dorviren.chat.action.VideoAction
import com.elsavel.dorviren.chat.custom.GiftAttachment
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.AddRecordResult
import com.elsavel.dorviren.model.ChatMessageRecord
import com.elsavel.dorviren.model.Event
import com.elsavel.dorviren.model.bean.GiftType
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.EventNotifier
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.CommonDialog
import com.elsavel.dorviren.widget.LoadingDialog
import com.netease.nim.uikit.business.session.actions.BaseAction
import com.netease.nim.uikit.business.session.emoji.ImageSpanAlignCenter
import com.netease.nim.uikit.business.session.fragment.MessageFragment
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.android.synthetic.main.nim_message_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.Subscription
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit

class MyMessageFragment : MessageFragment(), PressListener {
    private val logTag = "MessageActivity"

    /**
     * The actions are kept as fields so that setSendEnabled can switch their isSendMessage flags.
     * getActionList hands these same instances to the panel.
     */
    private val imageAction = ImageAction()
    private val videoAction = VideoAction()

    /**
     * Set in initInputPanel and null before that. A null value makes the isVip checks fail, so an
     * earlier onPressed2 treats the user as not VIP.
     */
    private var app: App? = null

    override fun getContentViewId(): Int {
        return R.layout.nim_message_fragment
    }

//    输入面板的操作项
    override fun getActionList(): MutableList<BaseAction> {
        // The list is ordered image, then video, then any actions from customization. When
        // customization or its actions are null, only the two built-in actions remain.
        val actions: MutableList<BaseAction> = ArrayList()
        actions.add(imageAction)    //添加图片
        actions.add(videoAction)    //添加视频

        customization?.actions?.let { actions.addAll(it) }
        return actions
    }

    /**
     * EventBus matches subscribers by event class, and the generic argument is erased. So this
     * method and the other two Event subscribers each receive every posted Event, and each one
     * filters by key. value!! throws for a matching key that carries a null value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleClickEvent(event: Event<Boolean?>) {
        if ("chat_screen_panel" == event.key) {
            if (event.value!!) {
                // When the value is true, the input panel collapses at once. After 200 ms the
                // container is told the input is expanded and the gift layout is shown. When it is
                // false, the layout is hidden with no delay.
                inputPanel.collapse(true)
                Handler().postDelayed({
                    container.proxy.onInputPanelExpand()
                    layout_gift.visibility = View.VISIBLE
                }, 200)

            } else {
                layout_gift.visibility = View.GONE
            }
        }
        // Same pattern as above, but for the message template layout.
        if ("chat_screen_panel2" == event.key) {
            if (event.value!!) {
                inputPanel.collapse(true)
                Handler().postDelayed({
                    container.proxy.onInputPanelExpand()
                    layout_message_template.visibility = View.VISIBLE
                }, 200)

            } else {
                layout_message_template.visibility = View.GONE
            }
        }

    }

    //    初始化组件
    override fun initInputPanel() {
        // Needs an attached activity whose application is App. A null activity or another
        // Application type makes this cast throw.
        app = activity?.applicationContext as App
        // The first call creates the panel. Later calls reload the existing panel with the current
        // container and customization.
        if (inputPanel == null) {
            inputPanel = CustomInputPanel(
                container,
                rootView,
                actionList,
                this
            )
            inputPanel.setCustomization(customization)
        } else {
            inputPanel.reload(container, customization)
        }

//        判断是心动会员还是普通会员
        val isVip = app?.userInfo?.isVip
        // Only the exact value "N" locks sending here. Any other value, null included, leaves
        // sending enabled without a server check.
        if (isVip == "N") {
            sendEnabled = false
            imageAction.isSendMessage = false
            videoAction.isSendMessage = false
            checkVipStatus()
        }
        // This registration is undone only by unRegisterBus in onDestroy.
        registerBus()


        hint_info.setTriggerClickListener {
            context?.let { it1 -> VipRechargeActivity.starter.start(it1) }
        }

    }

    private var sendEnabled = true

    /**
     * Records the send with the user's imAccid, the sessionId and the current time in milliseconds
     * as a string. Users with isVip "Y" always send. Other users send when isSendAuthority is
     * true; otherwise frequency decides. With frequency 3, the message sends with no dialog. With
     * 1, the last-free-chat dialog appears and the message sends. With 0 or below, sending is
     * locked, the template panel is hidden and a toast is shown.
     */
    override fun onPressed2() {
        LogX.d(logTag, "onPressed() called")
        App.getInstance().userInfo.let {
            ApiManger.getApiService()
                .addChatRecord(it.imAccid, sessionId, System.currentTimeMillis().toString())
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ApiSuccessAction<ResultBase<AddRecordResult>>(context) {
                    override fun onSuccess(t: ResultBase<AddRecordResult>) {
                        val result = t.data

                        // Reads the app field rather than App.getInstance(), so a null field sends
                        // control to the quota branch.
                        if (app?.userInfo?.isVip == "Y") {
                            setSendEnabled(true)
                            inputPanel.onTextSend()
                        } else {
                            //                            流程：
                            if (result.isSendAuthority) {//  1、是否可以发消息 （true可以发消息，false不可以发消息）
                                setSendEnabled(true)
                                inputPanel.onTextSend()
                            } else {
                                if (result.frequency > 0) {
                                    setSendEnabled(true)//  2、 可发消息的数量（大于0 正常发消息，0或小于0验证失败）
                                    if (result.frequency == 1) { //  3、最后一次免费聊天
                                        commonDialog.showDialog(R.layout.dialog_pay)
                                            .setText(R.id.tv_title, "提示")
                                            .setText(
                                                R.id.tv_content,
                                                "当前还剩${result.frequency}次机会免费聊天哦"
                                            )
                                            .setOnDismissListener(R.id.bt_close)
                                            .setOnClickListener(R.id.bt_cz) {
                                                commonDialog.dismiss()
                                            }
                                    }
                                    inputPanel.onTextSend()

                                } else {
                                    setSendEnabled(false)
                                    // setSendEnabled(false) runs first, so the panel already has
                                    // isSendMessage false when onTextSend runs.
                                    inputPanel.onTextSend()//  4、次数已用完（0次，或0次以下验证失败）
                                    EventNotifier.getInstance().showTemplatePanl(false)
                                    CommonUtil.showToast("次数已用完")
                                }
                            }
                        }
                    }

                    // A server-side error locks sending and hides the template panel.
                    override fun onError(code: Int, msg: String) {
                        setSendEnabled(false)
                        EventNotifier.getInstance().showTemplatePanl(false)
                    }

                }, object : ApiFailAction() {
                    // A transport failure only shows a toast. The send state is left unchanged and
                    // onTextSend is not called.
                    override fun onFail(errMsg: String) {
                        CommonUtil.showToast(errMsg)
                    }
                })
        }

    }


    /**
     * 检查Vip状态
     */
    fun checkVipStatus() {
        // Only the sessionId is sent. The result is stored in canSend, and on success the flow
        // always goes on to checkChatPermissions. On error, sending stays as initInputPanel left
        // it.
        ApiManger.getApiService().isVip(sessionId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<Boolean>>(context) {
                override fun onSuccess(t: ResultBase<Boolean>) {
                    canSend = t.data
                    checkChatPermissions()
                }

                override fun onError(code: Int, msg: String) {
                    CommonUtil.showToast(msg)
                }
            }, object : ApiFailAction() {
                override fun onFail(errMsg: String) {
                    CommonUtil.showToast(errMsg)
                }
            })
    }

    /**
     * Holds the pending timer and request, so that a repeat call or onDestroyView can cancel it.
     */
    private var chatMessageSubscription: Subscription? = null

    /**
     * Each call cancels any earlier request, waits 500 ms, and then fetches today's record for
     * this user and session. The result becomes the hint_info text.
     */
    override fun obtainChatMessage() {
        hint_info.visibility = View.VISIBLE

        chatMessageSubscription?.unsubscribe()
        chatMessageSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
            .flatMap { ApiManger.getApiService().chatMessage(App.getInstance().userInfo.imAccid, sessionId) }
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<ChatMessageRecord>>(context) {
                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                    CommonUtil.showToast(msg)
                }
                override fun onSuccess(data: ResultBase<ChatMessageRecord>) {
                    LogX.d(logTag, "onSuccess() called with: result = [$data]")

                    val messageRecord = data.data

                    if (messageRecord != null) {
                        val builder = SpannableStringBuilder()
                        builder.append("今天聊天共获得" + messageRecord.hasSend + "颗")
                        val img =
                            ContextCompat.getDrawable(App.getInstance(), R.drawable.icon_cz_liwu)
                        val span: ImageSpan = ImageSpanAlignCenter(img)
                        // The span starts at the length before the appended word, so only the
                        // three appended characters are drawn as the icon. With hasSend = 5, the
                        // prefix is 9 characters, so the span covers 9 to 12.
                        var index = builder.length
                        builder.append("小红心")
                        builder.setSpan(span, index, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        // SpannedString makes an immutable copy of the builder for the view.
                        hint_info.text = SpannedString(builder)

                        // The end-of-activity dialog appears only when showDialog is exactly 1.
                        if (messageRecord.showDialog == 1) {
                            commonDialog.showDialog(R.layout.dialog_pay)
                                    .setText(R.id.tv_title, "提示")
                                    .setText(R.id.tv_content, "今天和ta聊天送红包活动结束，明天继续送！祝您聊天快乐，早日脱单！")
                                    .setOnDismissListener(R.id.bt_close)
                                    .setOnClickListener(R.id.bt_cz) { commonDialog.dismiss() }
                        }
                    } else {
                        // With no record, the same text is built with a count of 0, and no dialog
                        // is shown.
                        val builder = SpannableStringBuilder()
                        builder.append("今天聊天共获得" + "0" + "颗")
                        val img =
                            ContextCompat.getDrawable(App.getInstance(), R.drawable.icon_cz_liwu)
                        val span: ImageSpan = ImageSpanAlignCenter(img)
                        var index = builder.length
                        builder.append("小红心")

                        builder.setSpan(span, index, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        hint_info.text = SpannedString(builder)
                    }

                }
            }, object : ApiFailAction() {
                override fun onFail(errMsg: String) {
                    CommonUtil.showToast(errMsg)
                }
            })
    }

    /**
     * Unregisters from EventBus after the superclass teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterBus()
    }

    override fun onMessageIncoming(messages: MutableList<IMMessage>?) {
        super.onMessageIncoming(messages)
    }

    /**
     * Written only from the isVip response in checkVipStatus.
     */
    private var canSend = false

    /**
     * 校验发消息权限
     */
    fun checkChatPermissions() {
        // Success enables sending and a server error disables it. A transport failure only shows a
        // toast and leaves the send state as it was.
        ApiManger.getApiService().verifyChatPermissions(App.getInstance().userInfo.imAccid, sessionId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<Any?>>(context) {
                override fun onSuccess(t: ResultBase<Any?>) {
                    setSendEnabled(true)
                    canSend
                }

                override fun onError(code: Int, msg: String) {
                    setSendEnabled(false)
                }
            }, object : ApiFailAction() {
                override fun onFail(errMsg: String) {
                    CommonUtil.showToast(errMsg)
                }
            })
    }

    /**
     * Reports a new chat record for this session. Success is only logged and errors are shown as
     * toasts; no fragment state changes.
     */
    override fun recordChatRewards() {
        ApiManger.getApiService().saveNewChatRecord(App.getInstance().userInfo.imAccid, sessionId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<*>>(context) {
                override fun onError(code: Int, msg: String) {
                    super.onError(code, msg)
                    CommonUtil.showToast(msg)
                }

                override fun onSuccess(intResultBase: ResultBase<*>) {
                    LogX.d(logTag, "onSuccess() called with: result = [$intResultBase]")
                }

            }, object : ApiFailAction() {
                override fun onFail(errMsg: String) {
                    CommonUtil.showToast(errMsg)
                }
            })
    }

//   注册Bus
    fun registerBus() {
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendGiftMsg(event: Event<GiftType>) {
        if ("send_gift_message" == event.key) {
            // value!! throws if a gift event carries a null GiftType.
            sendGift(event.value!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendTemplateMsg(event: Event<String?>) {
        if ("send_template_message" == event.key) {
            // Builds a plain text message for the container's account and session type and sends
            // it through the container proxy.
            val message = MessageBuilder.createTextMessage(
                    container.account,
                    container.sessionType,
                    event.value
            )
            container.proxy.sendMessage(message)
        }
    }

//    关闭Bus
    fun unRegisterBus() {
        EventBus.getDefault().unregister(this)
    }

    //    发送礼物attachment
    fun sendGiftAttachment(giftType: GiftType) {
//        创建自定义消息
        val attachment = GiftAttachment()
        attachment.setContent("发来一个礼物");
        attachment.setGiftNum(giftType.getNum())
        attachment.setGiftType(giftType.getType())
        attachment.setGiftImage(giftType.getImage())
        attachment.setGiftName(giftType.getName())
        attachment.setGiftPrice(giftType.getPrice())

        //        创建自定义消息参数(不存入历史记录)
        val config = CustomMessageConfig()
        config.enableHistory = false
        //        创建自定义消息
        val customMessage = MessageBuilder.createCustomMessage(
                sessionId,
                sessionType,
                "发来一个礼物",
                attachment,
                config
        )
        // Sent through the fragment's own sendMessage from MessageFragment.
        sendMessage(customMessage)
    }

    /**
     * Built once, on first access. If context is null at that moment, null is cached and the
     * dialog never shows for the rest of the fragment's life.
     */
    private val loadingDialog: LoadingDialog? by lazy {
        context?.let {
            LoadingDialog(it)
        }
    }

//    礼物发送
    fun sendGift(giftType: GiftType) {
//        显示等待弹窗
        loadingDialog?.show()
        val apiService = ApiManger.getApiService()
        val userInfo = (context?.applicationContext as App).userInfo
        // The charge request sends the sessionId, the sender's imAccid, "1" and the gift's
        // totalPrice. Success dismisses the dialog, refreshes the wallet and then sends the gift
        // message. Any error or failure dismisses the dialog and shows a toast, and no message is
        // sent.
        apiService.giveGiftIM(sessionId, userInfo.imAccid, "1", giftType.totalPrice)
            .compose(RxUtil.normalSchedulers()).subscribe(object : ApiSuccessAction<ResultBase<Boolean>>(context) {
                override fun onSuccess(t: ResultBase<Boolean>) {
//                    隐藏等待弹窗
                    loadingDialog?.dismiss()
                    EventNotifier.getInstance().updateWalletInfo()
                    sendGiftAttachment(giftType)

                }

                override fun onError(code: Int, msg: String) {
                    loadingDialog?.dismiss()
                    CommonUtil.showToast(msg)

                }
            }, object : ApiFailAction() {
                override fun onFail(errMsg: String) {
//                    隐藏等待弹窗
                    loadingDialog?.dismiss()
                    CommonUtil.showToast(errMsg)
                }
            })
    }

    /**
     * The one place that keeps the fragment flag, both actions and the input panel in step. It
     * relies on inputPanel already being set by initInputPanel.
     */
    fun setSendEnabled(enabled: Boolean) {
        sendEnabled = enabled
        imageAction.isSendMessage = enabled
        videoAction.isSendMessage = enabled
        inputPanel.isSendMessage = enabled
    }

    /**
     * Created the first time a dialog is shown. activity!! throws if that happens while the
     * fragment is detached.
     */
    private val commonDialog: CommonDialog by lazy { CommonDialog(activity!!) }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView, so a late reply cannot write to hint_info after
        // the view is gone.
        chatMessageSubscription?.unsubscribe()
        chatMessageSubscription = null
        super.onDestroyView()
    }

    @Keep
    data class FirstSession(var time: Long = 0, var isFislSessionId: Boolean)
}
