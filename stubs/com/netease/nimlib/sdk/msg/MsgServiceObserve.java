// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.MsgServiceObserve): observers of received messages, recent-contact
// changes, revokes and custom notifications, called on the main thread.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimLocalServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps observers in static lists that every instance shares, and delivers events only when
 * deliverPending or notifyRecentContacts is called, posting each one through NimLocalServer. In
 * the SDK, MsgServiceObserve is an interface obtained from NIMClient, and its observers fire as
 * events arrive from the server.
 */
public class MsgServiceObserve {
    private static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<RevokeMsgNotification>> revokeObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        toggle(receiveObservers, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        toggle(recentObservers, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        toggle(revokeObservers, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        toggle(notificationObservers, observer, register);
    }

    /** Hands what other clients left for the logged-in account (messages, revokes, notifications) to its observers. */
    public static void deliverPending() {
        MsgService.Pending pending = MsgService.takePending();
        if (pending == null) {
            return;
        }
        if (!pending.messages.isEmpty()) {
            dispatch(receiveObservers, pending.messages);
            dispatch(recentObservers, pending.contacts);
        }
        for (RevokeMsgNotification revoke : pending.revokes) {
            dispatch(revokeObservers, revoke);
        }
        for (CustomNotification notification : pending.notifications) {
            dispatch(notificationObservers, notification);
        }
    }

    static void notifyRecentContacts(List<RecentContact> contacts) {
        if (!contacts.isEmpty()) {
            dispatch(recentObservers, contacts);
        }
    }

    private static <T> void toggle(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private static <T> void dispatch(List<Observer<T>> list, T event) {
        NimLocalServer.post(() -> {
            for (Observer<T> observer : list) {
                observer.onEvent(event);
            }
        });
    }
}
