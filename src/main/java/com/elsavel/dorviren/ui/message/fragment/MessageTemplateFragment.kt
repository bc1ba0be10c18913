/*
 * Shows a fixed list of canned chat messages and passes the text of a picked entry to
 * EventNotifier. onCreateView inflates or reuses a cached content view, then onActivityCreated
 * attaches the lazily built adapter and its selection callback to the list.
 */
package com.elsavel.dorviren.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseFragment
import com.elsavel.dorviren.model.bean.MessgeTemplate
import com.elsavel.dorviren.util.EventNotifier

import app.chat.adapter.MessageTemplateAdapter

import kotlinx.android.synthetic.main.fragment_show_list.*

class MessageTemplateFragment : BaseFragment() {

    // Built once on first access, so every later initView call reuses the same adapter and data.
    val adapter: MessageTemplateAdapter by lazy {
        val data = arrayListOf(
            MessgeTemplate("您好，在吗？", 1, "1"),
            MessgeTemplate("在的", 1, "0"),
            MessgeTemplate("今天天气真好，我能约你吗？", 1, "1"),
            MessgeTemplate("可以的", 1, "0"),
            MessgeTemplate("抱歉，暂时不方便", 0, "0"),
            MessgeTemplate("你从事什么工作呀？", 1, "1"),
            MessgeTemplate("销售", 1, "0"),
            MessgeTemplate("IT互联网", 0, "0"),
            MessgeTemplate("金融", 0, "0")
        )


        MessageTemplateAdapter(mContext, R.layout.item_message_temlet, data)
    }

    fun initView() {
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(context)

        // The adapter hands the chosen text to SendTemplateAction as a String.
        adapter.setSelectOnclick(SendTemplateAction)
    }
    
    // A stateless singleton that implements the function type, so it can be passed where a
    // (String) -> Unit callback is expected.
    object SendTemplateAction : (String) -> Unit {
        fun sendTemplate(text: String) {
            EventNotifier.getInstance().sendTemplateMessage(text)
        }

        override fun invoke(p1: String) {
            sendTemplate(p1)
        }
    }

    // initView runs here because the synthetic list reference needs the view created in
    // onCreateView.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_show_list, null)
        } else {
            // A View can have only one parent, so the reused view is detached before it is
            // returned to be added again.
            val parent = mContentView!!.parent as? ViewGroup
            parent?.removeView(mContentView)
        }

        return mContentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
