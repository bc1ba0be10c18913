// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.business.session.helper.MessageListPanelHelper): tells open chat
// screens that a conversation's stored messages changed (cleared, revoked) so they load it again.
package com.netease.nim.uikit.business.session.helper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageListPanelHelper {
    private static final MessageListPanelHelper INSTANCE = new MessageListPanelHelper();

    public interface LocalMessageObserver {
        void onMessagesChanged(String account);
    }

    private final List<LocalMessageObserver> observers = new CopyOnWriteArrayList<>();

    private MessageListPanelHelper() {
    }

    public static MessageListPanelHelper getInstance() {
        return INSTANCE;
    }

    public void registerObserver(LocalMessageObserver observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    /**
     * A clear reaches observers through the same onMessagesChanged call here, unlike the real
     * helper, which reports clears as their own event.
     */
    public void notifyClearMessages(String account) {
        notifyMessagesChanged(account);
    }

    public void notifyMessagesChanged(String account) {
        for (LocalMessageObserver observer : observers) {
            observer.onMessagesChanged(account);
        }
    }
}
