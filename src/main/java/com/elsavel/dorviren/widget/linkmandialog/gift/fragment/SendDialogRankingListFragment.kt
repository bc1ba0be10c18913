/*
 * Shows a gift ranking list in a fragment. After the activity is created, it attaches a vertical
 * RecyclerView to a lazily built adapter and requests rankings for productionId. A non-empty
 * response refreshes the adapter and hides the empty placeholder, and a null or empty one shows
 * the placeholder. Errors and failures only dismiss loading.
 */
package com.elsavel.dorviren.widget.linkmandialog.gift.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.dorviren.R
import com.elsavel.dorviren.base.BaseFragment
import com.elsavel.dorviren.base.ResultBase
import com.elsavel.dorviren.data.ApiFailAction
import com.elsavel.dorviren.data.ApiManger
import com.elsavel.dorviren.data.ApiSuccessAction
import com.elsavel.dorviren.model.bean.GiftRanking
import com.elsavel.dorviren.util.RxUtil
import com.elsavel.dorviren.widget.linkmandialog.gift.adapter.GiftRankingListAdapter
import com.elsavel.dorviren.widget.listhead.HeadZoneShowList

class SendDialogRankingListFragment : BaseFragment() {
    /**
     * Used by the request in initView, so it must be set before onActivityCreated runs.
     */
    var productionId: String = ""
    /**
     * Starts empty and gets rows only through refresh on a successful response.
     */
    val adapter by lazy {
        GiftRankingListAdapter(mContext, R.layout.item_dialog_gift_ranking_list, arrayListOf())
    }
    var rankingList = arrayListOf<GiftRanking>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept across view recreation: on later calls it is detached from its
        // old parent so that it can be attached again.
        if (null == this.mContentView) {
            this.mContentView = inflater.inflate(R.layout.fragment_dialog_send_gift_ranking, null)
        } else {
            (this.mContentView!!.parent as ViewGroup).removeView(this.mContentView)
        }
        return this.mContentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    /**
     * Runs on every onActivityCreated, so each time it rebinds the list and sends a new request.
     */
    private fun initView() {
        view!!.findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.list).adapter = adapter
        getGiftRanking()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    private val headZoneShowList by lazy { HeadZoneShowList(mContext) }
    /**************************************************************************
     * ||                             网络请求
     */
    fun getGiftRanking() {
        // Runs with RxUtil.normalSchedulers, and only the success callback changes the views.
        ApiManger.getApiService().getGiftRanking(productionId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ApiSuccessAction<ResultBase<List<GiftRanking>>>(mContext) {
                override fun onError(code: Int, msg: String) {
                    disMissLoading()
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: ResultBase<List<GiftRanking>>) {
                    // A null or empty result shows the placeholder and returns before refresh, so
                    // rows from an earlier load stay in the adapter.
                    if (null == result.data || result.data.isEmpty()) {
                        this@SendDialogRankingListFragment.view!!.findViewById<TextView>(R.id.emptyBg).visibility = View.VISIBLE
                        return
                    }
                    // The null check above makes this non-null assertion hold.
                    adapter.refresh(result.data!!)
                    this@SendDialogRankingListFragment.view!!.findViewById<TextView>(R.id.emptyBg).visibility = View.GONE
                }
            }, object : ApiFailAction() {
                // As in onError, only loading is dismissed and the list and placeholder stay as
                // they were.
                override fun onFail(msg: String) {
                    disMissLoading()
                }
            })
    }
}
