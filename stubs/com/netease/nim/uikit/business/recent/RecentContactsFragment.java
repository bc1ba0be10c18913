// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.business.recent.RecentContactsFragment): the recent-conversations
// list. From onActivityCreated to onDestroy it listens for changed conversations (a message sent or received, unread
// cleared) and passes them to onRecentContactChanged. The steps a subclass calls (findViews, initMessageList,
// requestMessages, ...) keep items, the conversations, up to date; the layout shows an "emptyBg" view when there are none.
// There is no drag-to-clear badge and no online-state subscription here, so those two listeners have nothing to register.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecentContactsFragment extends Fragment {
    protected View emptyBg;
    protected List<RecentContact> items;
    protected List<RecentContact> loadedRecents;
    protected RecentContactsCallback callback;

    private final Observer<List<RecentContact>> recentContactObserver = recents -> onRecentContactChanged(recents);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public void findViews() {
        emptyBg = getView() == null ? null : getView().findViewById(R.id.emptyBg);
    }

    public void initMessageList() {
        items = new ArrayList<>();
    }

    public void requestMessages(boolean delay) {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                if (code != ResponseCode.RES_SUCCESS || items == null) {
                    return;
                }
                loadedRecents = recents;
                items.clear();
                items.addAll(loadedRecents);
                loadedRecents = null;
                refreshMessages(true);
                if (callback != null) {
                    callback.onRecentContactsLoaded();
                }
            }
        });
    }

    /** Shows the empty view when there is no conversation and reports the total unread count. */
    public void refreshMessages(boolean unreadChanged) {
        if (emptyBg != null) {
            emptyBg.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (unreadChanged && callback != null && items != null) {
            int unread = 0;
            for (RecentContact contact : items) {
                unread += contact.getUnreadCount();
            }
            callback.onUnreadCountChange(unread);
        }
    }

    /** Puts the changed conversations in place of the old ones, newest first. */
    public void onRecentContactChanged(List<RecentContact> recentContacts) {
        if (items == null || recentContacts == null) {
            return;
        }
        for (RecentContact changed : recentContacts) {
            for (int i = items.size() - 1; i >= 0; i--) {
                RecentContact old = items.get(i);
                if (old.getContactId().equals(changed.getContactId()) && old.getSessionType() == changed.getSessionType()) {
                    items.remove(i);
                }
            }
            items.add(changed);
        }
        Collections.sort(items, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        refreshMessages(true);
    }

    public void registerDropCompletedListener(boolean register) {
    }

    public void registerOnlineStateChangeListener(boolean register) {
    }
}
