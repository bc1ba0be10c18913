/*
 * Shows a chat list of customer-service accounts and fills each entry with its latest message from
 * the NIM recent contacts. initMessageList wires the UserMessageAdapter, wrapped in a
 * header/footer adapter, into the RecyclerView and sets up pull-to-refresh. It then calls
 * loadCustomerServices. That method replaces the messages list with the server's accounts and
 * calls requestMessages. requestMessages queries NIM recent contacts and copies digest, time and
 * unread count onto entries whose account id matches, then sorts and redraws.
 * onRecentContactChanged applies the same merge to live updates. pendingCount, written by the
 * scroll listener, decides whether a pull may start a refresh.
 */
package com.elsavel.dorviren.ui.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.base.ResultBase;
import com.elsavel.dorviren.base.refreshview.impl.RvHeaderFootViewAdapter;
import com.elsavel.dorviren.data.ApiFailAction;
import com.elsavel.dorviren.data.ApiManger;
import com.elsavel.dorviren.data.ApiSuccessAction;
import com.elsavel.dorviren.model.bean.Square;
import com.elsavel.dorviren.model.bean.UserMessage;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.RxUtil;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.chat.adapter.UserMessageAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * 聊天
 */
public final class MessageList3Fragment extends RecentContactsFragment {
    /**
     * View lookup cache keyed by view id, created on first lookup and emptied in onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * The same list instance for the fragment's whole life. loadCustomerServices replaces its
     * contents, the two merge methods edit its entries and sort it in place, and it is handed to
     * the adapter on refresh.
     */
    public final ArrayList<UserMessage> messages = new ArrayList<>();
    /**
     * The adapter actually attached to the RecyclerView; it wraps getAdapter(), so after data
     * changes both are notified. Assigned in initMessageList.
     */
    public RvHeaderFootViewAdapter<UserMessage> headerAdapter;
    // top offset of the first list item; pull-to-refresh is only allowed while it is 0
    public int pendingCount;
    /**
     * Built on first getAdapter() call with an empty list and the list item layout; kefu mode is
     * switched on before it is returned.
     */
    public final Lazy lazyAdapter = LazyKt.lazy(new Function0<UserMessageAdapter>() {
        @Override
        public final UserMessageAdapter invoke() {
            UserMessageAdapter adapter = new UserMessageAdapter(MessageList3Fragment.this.getContext(), com.elsavel.dorviren.R.layout.item_message_list,
                    new ArrayList());
            adapter.setKefuMode(true);
            return adapter;
        }
    });

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Returns a cached view or looks it up under getView(); returns null before the view exists or
     * after it is destroyed. A null lookup result is stored too, but since get() then yields null
     * the lookup is repeated on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.elsavel.dorviren.R.layout.nim_recent_contacts, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initMessageList must run before requestMessages, because the query's callback writes to
        // items and headerAdapter, which initMessageList creates. Until setCallback runs, merges
        // see a null callback and use plain content as the message text.
        super.onActivityCreated(savedInstanceState);
        this.registerBus();
        this.findViews();
        this.initMessageList();
        this.requestMessages(true);
        this.registerDropCompletedListener(true);
        this.registerOnlineStateChangeListener(true);
        this.setCallback(new RecentMessageCallback());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed view tree so a recreated view is looked up afresh.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unRegisterBus();
    }

    public final void registerBus() {
    }

    public final void unRegisterBus() {
    }

    @Override
    public void initMessageList() {
        // Wraps the lazily built UserMessageAdapter and attaches the wrapper, not the inner
        // adapter, to the list.
        RvHeaderFootViewAdapter<UserMessage> headerFootAdapter = this.headerAdapter = new RvHeaderFootViewAdapter<>(this.getAdapter(), this.getContext());
        RecyclerView list = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.list);
        list.setAdapter(headerFootAdapter);
        RecyclerView listView = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Resets the inherited recent-contact list; requestMessages later fills it from the query
        // result.
        this.items = new ArrayList();
        MaterialHeader header = new MaterialHeader(this.getContext());
        PtrClassicFrameLayout refreshLayout = (PtrClassicFrameLayout) this._$_findCachedViewById(com.elsavel.dorviren.R.id.refresh_layout);
        // The MaterialHeader is both the header view and a UI handler, so it receives the pull and
        // refresh progress events.
        refreshLayout.setHeaderView(header);
        refreshLayout = (PtrClassicFrameLayout) this._$_findCachedViewById(com.elsavel.dorviren.R.id.refresh_layout);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View headerView) {
                // Refresh is refused whenever the first item is scrolled away from the top, as
                // measured by the scroll listener below.
                return MessageList3Fragment.this.pendingCount <= 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads the account list from the server, which in turn re-queries recent
                // contacts.
                MessageList3Fragment.this.loadCustomerServices();
            }
        });
        list = (RecyclerView) this._$_findCachedViewById(com.elsavel.dorviren.R.id.list);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Null when item 0 is off-screen or the list is empty; pendingCount then keeps its
                // last measured value.
                View firstChild = recyclerView.getLayoutManager() != null ? recyclerView.getLayoutManager().findViewByPosition(0) : null;
                if (firstChild != null) {
                    // Example: item 0 scrolled up so its top is at -120 gives pendingCount 120 and
                    // blocks refresh; scrolling back until its top is 0 allows it again.
                    MessageList3Fragment.this.pendingCount = Math.abs(firstChild.getTop());
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        ((PtrClassicFrameLayout) this._$_findCachedViewById(com.elsavel.dorviren.R.id.refresh_layout)).disableWhenHorizontalMove(true);
        // Initial load of the account list when the list is first set up.
        this.loadCustomerServices();
    }

    @Override
    public void onRecentContactChanged(List<RecentContact> recentContacts) {
        // A null list skips the merge but still sorts and redraws.
        if (recentContacts != null) {
            Iterator<RecentContact> contactIterator = recentContacts.iterator();

            while (contactIterator.hasNext()) {
                RecentContact contact = contactIterator.next();
                Iterator<UserMessage> messageIterator = this.messages.iterator();

                while (messageIterator.hasNext()) {
                    UserMessage message = messageIterator.next();
                    // Matches a contact to a list entry by NIM account id. Every matching entry is
                    // updated, and contacts with no matching entry are ignored.
                    if (Objects.equals(contact.getContactId(), message.getImAccid())) {
                        RecentContactsCallback contactsCallback = this.callback;
                        // The callback's attachment digest wins, for example "[礼物]" for a gift;
                        // null means the contact's plain content is used.
                        String digest = contactsCallback != null ? contactsCallback.getDigestOfAttachment(contact, contact.getAttachment()) : null;
                        if (digest != null) {
                            // 自定义消息
                            message.setMessage(digest);
                        } else {
                            // 文本消息
                            message.setMessage(contact.getContent());
                        }

                        message.setTime(TimeUtil.getTimeShowString(contact.getTime(), true));
                        message.setMilliseconds(contact.getTime());
                        message.setUnreadCount(contact.getUnreadCount());
                    }
                }
            }
        }

        // Sorts by UserMessage's own natural ordering after the new times and counts are in place.
        Collections.sort(this.messages);
        this.getAdapter().notifyDataSetChanged();
        RvHeaderFootViewAdapter<UserMessage> headerFootAdapter = this.headerAdapter;
        headerFootAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestMessages(boolean delay) {
        // Asynchronous query; the list is only touched inside the callback below.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                // Only result code 200 updates anything; other codes and the exception are
                // ignored.
                if (code == 200) {
                    MessageList3Fragment.this.loadedRecents = recents;
                    Iterator<RecentContact> contactIterator = recents.iterator();

                    while (contactIterator.hasNext()) {
                        RecentContact contact = contactIterator.next();
                        Iterator<UserMessage> messageIterator = MessageList3Fragment.this.getMessages().iterator();

                        while (messageIterator.hasNext()) {
                            UserMessage message = messageIterator.next();
                            if (Objects.equals(contact.getContactId(), message.getImAccid())) {
                                RecentContactsCallback contactsCallback = MessageList3Fragment.this.callback;
                                String digest = contactsCallback != null ? contactsCallback.getDigestOfAttachment(contact, contact.getAttachment()) : null;
                                if (digest != null) {
                                    // 自定义消息
                                    message.setMessage(digest);
                                } else {
                                    // 文本消息
                                    message.setMessage(contact.getContent());
                                }


                                message.setTime(TimeUtil.getTimeShowString(contact.getTime(), true));
                                message.setUnreadCount(contact.getUnreadCount());
                                message.setMilliseconds(contact.getTime());
                            }
                        }
                    }

                    // The result is staged in loadedRecents, copied into items and then cleared,
                    // so items always mirrors the latest successful query.
                    MessageList3Fragment.this.items.clear();
                    if (MessageList3Fragment.this.loadedRecents != null) {
                        MessageList3Fragment.this.items.addAll(MessageList3Fragment.this.loadedRecents);
                        MessageList3Fragment.this.loadedRecents = null;
                    }


                    Collections.sort(MessageList3Fragment.this.getMessages());
                    // Hands the sorted list to the inner adapter, then tells the wrapping adapter
                    // to redraw.
                    MessageList3Fragment.this.getAdapter().refresh(MessageList3Fragment.this.getMessages());
                    MessageList3Fragment.this.headerAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void refreshMessages(boolean delay) {
    }

    public final void loadCustomerServices() {
        // Fetches the customer-service accounts with a null argument. Success, error and failure
        // are handled in separate callbacks.
        ApiManger.getApiService().getRegionalCustomerServiceList(null).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction(this.getContext()) {
            @Override
            public void onSuccess(ResultBase result) {
                MessageList3Fragment.this.getMessages().clear();
                // result.data is treated as a collection of UserMessage and replaces the previous
                // entries entirely.
                MessageList3Fragment.this.getMessages().addAll((Collection) result.data);
                // Re-merges recent-contact data because the fresh entries carry no message, time
                // or unread count yet.
                MessageList3Fragment.this.requestMessages(true);
                // The empty background shows only when the server returns no entries.
                if (MessageList3Fragment.this.getMessages().size() > 0) {
                    View emptyView = MessageList3Fragment.this.emptyBg;
                    emptyView.setVisibility(View.GONE);
                } else {
                    View emptyView = MessageList3Fragment.this.emptyBg;
                    emptyView.setVisibility(View.VISIBLE);
                }

                // Every outcome, including error and failure, ends the refresh so the pull header
                // never stays spinning.
                MessageList3Fragment.this.completeRefresh();
            }

            @Override
            public void onError(int code, String msg) {
                CommonUtil.showToast(msg);
                MessageList3Fragment.this.completeRefresh();
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                CommonUtil.showToast(msg);
                MessageList3Fragment.this.completeRefresh();
            }
        });
    }

    private void completeRefresh() {
        PtrClassicFrameLayout refreshLayout = (PtrClassicFrameLayout) this._$_findCachedViewById(com.elsavel.dorviren.R.id.refresh_layout);
        // The view may already be gone when a network reply arrives after onDestroyView.
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    public final ArrayList<UserMessage> getMessages() {
        return this.messages;
    }

    public final UserMessageAdapter getAdapter() {
        return (UserMessageAdapter) this.lazyAdapter.getValue();
    }

    /**
     * Static helpers that read or write the given fragment's fields and adapter by instance.
     */
    public static final RecentContactsCallback getCallback(MessageList3Fragment fragment) {
        return fragment.callback;
    }

    public static final View getEmptyBg(MessageList3Fragment fragment) {
        return fragment.emptyBg;
    }

    public static final RvHeaderFootViewAdapter getHeaderAdapter(MessageList3Fragment fragment) {
        RvHeaderFootViewAdapter<UserMessage> headerFootAdapter = fragment.headerAdapter;
        return headerFootAdapter;
    }

    public static final int getPendingCount(MessageList3Fragment fragment) {
        return fragment.pendingCount;
    }

    public static final void setPendingCount(MessageList3Fragment fragment, int pendingCount) {
        fragment.pendingCount = pendingCount;
    }

    public static final List getItems(MessageList3Fragment fragment) {
        return fragment.items;
    }

    public static final List getLoadedRecents(MessageList3Fragment fragment) {
        return fragment.loadedRecents;
    }

    public static final void setLoadedRecents(MessageList3Fragment fragment, List loadedRecents) {
        fragment.loadedRecents = loadedRecents;
    }

    public static final UserMessageAdapter getFragmentAdapter(MessageList3Fragment fragment) {
        return fragment.getAdapter();
    }
}
