package com.elsavel.dorviren.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.bean.UserKefuMessage
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.RxUtil
import com.netease.nim.uikit.business.recent.RecentContactsCallback
import com.netease.nim.uikit.business.recent.RecentContactsFragment
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact

import app.chat.adapter.KefuMessageAdapter

import com.elsavel.dorviren.chat.custom.GiftAttachment
import com.elsavel.dorviren.chat.custom.MatchmakerAttachment

import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.header.MaterialHeader

import kotlinx.android.synthetic.main.nim_recent_contacts.*

import `in`.srain.cube.views.ptr.PtrDefaultHandler


/**
 * Lists the customer-service entries loaded from the server. Each entry takes its last message,
 * time and unread count from the NIM recent contact whose contactId equals its
 * customerServiceImAccid.
 */
class MessageList5Fragment : RecentContactsFragment() {

    private var scrollOffset: Int = 0
    fun registerBus() {}
    val kefuMessages = ArrayList<UserKefuMessage>()
    private lateinit var headerAdapter: RvHeaderFootViewAdapter<UserKefuMessage>
    private val adapter: KefuMessageAdapter by lazy {
        KefuMessageAdapter(context, R.layout.item_message_list, ArrayList()).also {
            it.setKefuMode(true)
        }
    }

    /**
     * Only contacts that match an already loaded entry change anything; others are ignored. A null
     * list or an empty kefuMessages leaves the data as is, but both adapters are still notified.
     */
    override fun onRecentContactChanged(recents: MutableList<RecentContact>?) {
        recents?.forEach { recentContact ->
            kefuMessages.forEach { kefuMessage ->
                if (recentContact.contactId == kefuMessage.customerServiceImAccid) {
                    // The callback is null until setCallback runs in onActivityCreated. In that
                    // case, or for attachments it does not map, the digest is null and the plain
                    // content is shown.
                    val digest = callback?.getDigestOfAttachment(
                        recentContact,
                        recentContact.attachment
                    )
                    if (digest != null) {
                        kefuMessage.message = digest
                    } else {
                        kefuMessage.message = recentContact.content
                    }
                    kefuMessage.time =
                        TimeUtil.getTimeShowString(recentContact.time, true)
                    // The raw timestamp is kept next to the formatted string, which cannot be used
                    // for ordering.
                    kefuMessage.milliseconds = recentContact.time
                    kefuMessage.unreadCount = recentContact.unreadCount
                }
            }
        }
        kefuMessages.sort()
        adapter.notifyDataSetChanged()
        // headerAdapter wraps adapter, so both are notified to keep header and footer positions in
        // step.
        headerAdapter.notifyDataSetChanged()
    }

    fun unRegisterBus() {}

    override fun initMessageList() {
        emptyBg.let {
            if (it is TextView) {
                it.text = "暂无消息"
            }
        }
        // headerAdapter is lateinit. Any path that notifies it, such as a contact change or a
        // query result, must run after this line or it throws.
        headerAdapter = RvHeaderFootViewAdapter(adapter, context)

        list.adapter = headerAdapter
        list.layoutManager = LinearLayoutManager(context)

        // items must be non-null before requestMessages clears and refills it.
        items = ArrayList()

        val header = MaterialHeader(context)
        refresh_layout.apply {
            headerView = header
            addPtrUIHandler(header)
            setPtrHandler(object : PtrDefaultHandler() {
                override fun checkCanDoRefresh(
                    frame: PtrFrameLayout?,
                    content: View?,
                    header: View?
                ): Boolean {
                    // Pull-to-refresh starts only when the first row's top sits at offset 0. While
                    // row 0 is off screen, scrollOffset keeps its last measured value.
                    return scrollOffset <= 0
                }

                override fun onRefreshBegin(frame: PtrFrameLayout?) {
                    // Refreshing reloads the server list, and that reload queries recent contacts
                    // again.
                    loadAppList()
                }
            })
        }

        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager?.findViewByPosition(0)?.let {
                    scrollOffset = Math.abs(it.top)
                }
            }
        })

        refresh_layout.disableWhenHorizontalMove(true)

        loadAppList()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        registerBus()
        this.findViews()
        // This must run before requestMessages, because the query result writes into items and
        // both adapters.
        this.initMessageList()
        this.requestMessages(true)
        this.registerDropCompletedListener(true)
        this.registerOnlineStateChangeListener(true)
        this.setCallback(RecentContactCallback())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.nim_recent_contacts, container,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterBus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refreshMessages(flag: Boolean) {

    }

    /**
     * Queries every recent contact asynchronously. Only result code 200 merges contact data into
     * kefuMessages, matched the same way as onRecentContactChanged.
     */
    override fun requestMessages(delay: Boolean) {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, recents: List<RecentContact>, e: Throwable?) {
                    if (code == 200) {
                        loadedRecents = recents

                        // update ui here
                        loadedRecents.forEach { recentContact ->
                            kefuMessages.forEach { kefuMessage ->
                                if (recentContact.contactId == kefuMessage.customerServiceImAccid) {
                                    val digest = callback?.getDigestOfAttachment(
                                        recentContact,
                                        recentContact.attachment
                                    )
                                    if (digest != null) {
                                        kefuMessage.message = digest
                                    } else {
                                        kefuMessage.message = recentContact.content
                                    }
                                    kefuMessage.time =
                                        TimeUtil.getTimeShowString(recentContact.time, true)
                                    kefuMessage.unreadCount = recentContact.unreadCount
                                    kefuMessage.milliseconds = recentContact.time
                                }
                            }
                        }

                        // items is replaced with the full recent list, and loadedRecents is
                        // released once copied.
                        items.clear()
                        if (loadedRecents != null) {
                            items.addAll(loadedRecents)
                            loadedRecents = null
                        }


                        kefuMessages.sort()
                        adapter.refresh(kefuMessages)
                        headerAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Gift and matchmaker attachments get fixed labels. Every other attachment returns null so the
     * caller falls back to the message content.
     */
    class RecentContactCallback : RecentContactsCallback {
        override fun getDigestOfAttachment(
            recent: RecentContact?,
            attachment: MsgAttachment?
        ): String? {
            if (attachment is GiftAttachment) {
                return "[礼物]"
            } else if (attachment is MatchmakerAttachment) {
                return "[VIP邀请]"
            }
            return null
        }

        override fun getDigestOfTipMsg(recent: RecentContact): String? {
            // Looks up the recent message by its uuid with a blocking query. The result is the
            // "content" value of its remote extension, or null when there is no message or no
            // extension.
            val msgId: String = recent.getRecentMessageId()
            val uuids = ArrayList<String>(1)
            uuids.add(msgId)
            val msgs: List<IMMessage>? =
                NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(uuids)
            if (msgs != null && !msgs.isEmpty()) {
                val msg = msgs[0]
                val content: Map<String, Any>? = msg.getRemoteExtension()
                if (content == null || content.isEmpty()) {
                    return null
                } else {
                    return content["content"] as String?
                }
            }
            return null
        }

        override fun onItemClick(recent: RecentContact) {
        }

        override fun onRecentContactsLoaded() {
        }

        override fun onUnreadCountChange(unreadCount: Int) {
        }
    }

    /**
     * Replaces kefuMessages with the server list, then fills in message details from recent
     * contacts. Every outcome calls refresh_layout.refreshComplete().
     */
    fun loadAppList() {
        ApiManger.getApiService().getAppByList().compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<List<UserKefuMessage>>>(context) {
                override fun onError(code: Int, msg: String) {
                    CommonUtil.showToast(msg)
                    refresh_layout.refreshComplete()
                }

                override fun onSuccess(mResultBase: ResultBase<List<UserKefuMessage>>) {
                    kefuMessages.clear()
                    kefuMessages.addAll(mResultBase.data)
                    // The new entries have no message, time or unread count yet, so recent
                    // contacts are queried again.
                    requestMessages(true)
                    // The empty background depends only on the server list, not on recent
                    // contacts.
                    if (kefuMessages.size > 0) {
                        emptyBg.visibility = View.GONE
                    } else {
                        emptyBg.visibility = View.VISIBLE
                    }
                    refresh_layout.refreshComplete()
                }
            }, object : ApiFailAction() {
                override fun onFail(msg: String) {
                    CommonUtil.showToast(msg)
                    refresh_layout.refreshComplete()
                }
            })
    }
}
