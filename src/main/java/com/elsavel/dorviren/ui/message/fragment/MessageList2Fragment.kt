package com.elsavel.dorviren.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elsavel.dorviren.App
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.Event
import com.elsavel.dorviren.model.bean.UserMessage
import com.elsavel.dorviren.util.CommonUtil
import com.elsavel.dorviren.util.LogX
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.listhead.HeadMessageList
import com.netease.nim.uikit.business.recent.RecentContactsFragment
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact

import app.chat.adapter.UserMessageAdapter

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler
import `in`.srain.cube.views.ptr.header.MaterialHeader

import kotlinx.android.synthetic.main.nim_recent_contacts.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.absoluteValue

/**
 * Shows the server's message list for the current user, with each entry's text, time and unread
 * count taken from the NIM recent contact whose contactId equals its imAccid.
 */
class MessageList2Fragment : RecentContactsFragment() {
    private val logTag = "MessageList2Fragment"
    /**
     * Replaced in initMessageList by the "type" argument, or by "" when arguments exist without
     * that key.
     */
    private var messageType = "2"
    val userMessages: ArrayList<UserMessage> = arrayListOf()
    val headMessageList: HeadMessageList by lazy {
        HeadMessageList(context)
    }
    private val messageListAdapter: UserMessageAdapter by lazy {
        UserMessageAdapter(context, R.layout.item_message_list, arrayListOf())
    }

    /**
     * Absolute top offset of the first row; 0 means the list is at its top. It is only updated
     * while row 0 is laid out.
     */
    private var scrollOffset = 0
    private lateinit var headerAdapter: RvHeaderFootViewAdapter<UserMessage>

    /**
     * initMessageList must run before requestMessages, because the query callback notifies
     * headerAdapter, a lateinit that initMessageList assigns.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        registerBus()
        findViews()
        initMessageList()
        requestMessages(true)
        registerDropCompletedListener(true)
        registerOnlineStateChangeListener(true)
        setCallback(RecentContactsCallbackImpl())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.nim_recent_contacts, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerBus in onActivityCreated, so events stop reaching this fragment once
        // it is destroyed.
        unRegisterBus()
    }

    override fun initMessageList() {
        arguments?.let {
            messageType = it.getString("type") ?: ""
        }
        // The list shows the wrapper, not messageListAdapter itself, so data changes notify both
        // adapters.
        headerAdapter = RvHeaderFootViewAdapter<UserMessage>(messageListAdapter, context)
        // The system messages head the list.
        headerAdapter.addHeaderView(headMessageList)
        list.adapter = headerAdapter
        list.layoutManager = LinearLayoutManager(context)
        // Cleared and refilled from loadedRecents whenever a recent-contacts query succeeds.
        items = arrayListOf()

        val refreshHeader = MaterialHeader(context)
        refresh_layout.headerView = refreshHeader
        refresh_layout.addPtrUIHandler(refreshHeader)
        refresh_layout.setPtrHandler(object : PtrHandler {
            override fun checkCanDoRefresh(
                frame: PtrFrameLayout?,
                content: View?,
                header: View?
            ): Boolean {
                // Pull-to-refresh starts only when the first row's top is at the list's top.
                return scrollOffset <= 0
            }

            override fun onRefreshBegin(frame: PtrFrameLayout?) {
                loadMessageList()
                loadSysMessages()
            }
        })

        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findViewByPosition returns null once row 0 is recycled, so the last offset is
                // kept.
                recyclerView.layoutManager?.findViewByPosition(0)?.let {
                    scrollOffset = it.top.absoluteValue
                }
            }
        })

        refresh_layout.disableWhenHorizontalMove(true)
        loadMessageList()
        loadSysMessages()
    }

    override fun onRecentContactChanged(recentContacts: MutableList<RecentContact>?) {
        // Contacts that match no user message are ignored. Several messages with the same imAccid
        // all get updated.
        recentContacts?.forEach { con ->
            userMessages.forEach {
                if (con.contactId == it.imAccid) {
                    val digest = callback?.getDigestOfAttachment(con, con.attachment)
                    // A custom-attachment label takes priority over the plain content.
                    if (digest != null) {
                        it.message = digest
                    } else {
                        it.message = con.content
                    }
                    it.time = TimeUtil.getTimeShowString(con.time, true)
                    it.milliseconds = con.time
                    it.unreadCount = con.unreadCount
                }
            }
        }
        // Order comes from UserMessage's compareTo, which uses the fields set above.
        userMessages.sort()
        messageListAdapter.notifyDataSetChanged()
        headerAdapter.notifyDataSetChanged()
    }

    fun registerBus() {
        EventBus.getDefault().register(this)
    }

    fun unRegisterBus() {
        EventBus.getDefault().unregister(this)
    }


    /**
     * Runs on the main thread. Only the "message_list" key triggers a reload, and other keys are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataList(messageEvent: Event<String>) {
        when (messageEvent.key) {
            "message_list" -> {
                loadMessageList()
            }
        }
    }

    fun loadMessageList() {
        LogX.d(logTag, "------------>  我的关注Activity   的  我的关注列表 -")
        // Needs an attached fragment, because a null context makes the cast to App fail.
        ApiManger.getApiService().getMessageList(
            (context?.applicationContext as App).userInfo.id, messageType
        ).compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<List<UserMessage>>>(context) {
                override fun onSuccess(result: ResultBase<List<UserMessage>>) {
                    // The fresh server objects carry no IM text, time or unread count, so
                    // requestMessages merges these onto them again.
                    userMessages.clear()
                    userMessages.addAll(result.data)
                    requestMessages(true)
                    if (userMessages.size > 0) {
                        emptyBg.visibility = View.GONE
                    } else {
                        emptyBg.visibility = View.VISIBLE
                    }
                    // Called on every outcome, including success, server error and failure.
                    refresh_layout.refreshComplete()
                }

                override fun onError(code: Int, msg: String) {
                    CommonUtil.showToast(msg)
                    refresh_layout.refreshComplete()
                }
            }, object : ApiFailAction() {
                override fun onFail(msg: String) {
                    CommonUtil.showToast(msg)
                    refresh_layout.refreshComplete()
                }
            })
    }

    override fun refreshMessages(b: Boolean) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only a RES_SUCCESS result changes any state. On any other code the list keeps its current
     * contents.
     */
    override fun requestMessages(delay: Boolean) {
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object :
                RequestCallbackWrapper<MutableList<RecentContact>>() {
                override fun onResult(
                    code: Int,
                    recents: MutableList<RecentContact>,
                    exception: Throwable?
                ) {
                    if (code == ResponseCode.RES_SUCCESS.toInt()) {
                        // Used only to move the result into items and then cleared.
                        loadedRecents = recents
                        recents.forEach { con ->
                            userMessages.forEach {
                                if (con.contactId == it.imAccid) {
                                    val digest = callback.getDigestOfAttachment(con, con.attachment)
                                    if (digest != null) {
                                        it.message = digest
                                    } else {
                                        it.message = con.content
                                    }
                                    it.time = TimeUtil.getTimeShowString(con.time, true)
                                    it.unreadCount = con.unreadCount
                                    it.milliseconds = con.time
                                }
                            }
                        }
                        items.clear()
                        if (loadedRecents != null) {
                            items.addAll(loadedRecents)
                            loadedRecents = null
                        }
                        userMessages.sort()
                        // Passes the same list that was merged and sorted above.
                        messageListAdapter.refresh(userMessages)
                        headerAdapter.notifyDataSetChanged()

                    }
                }
            })
    }

    fun loadSysMessages() {
        // The result only fills the header view. Failures show a toast and leave the refresh state
        // unchanged.
        ApiManger.getApiService().getSysMessageList(
            (context?.applicationContext as App).userInfo.id
        ).compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<UserMessage>>(context) {
                override fun onSuccess(result: ResultBase<UserMessage>) {
                    headMessageList.setView(result.data)
                }

                override fun onError(code: Int, msg: String) {
                    CommonUtil.showToast(msg)
                }
            }, ToastFailAction())
    }
}
