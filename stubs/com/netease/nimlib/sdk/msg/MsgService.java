// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.MsgService): sending, history, recent contacts, unread counts,
// clearing and revoking, all on the in-process store (NimLocalServer). A P2P message is written to the sender's and the
// receiver's store; the receiver's copy is rebuilt from the stored text, custom attachments through the app's parser.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimLocalServer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK declares MsgService as an interface; here it is a class with static state, built by
 * NIMClient.getService through its no-argument constructor.
 */
public class MsgService {
    private static MsgAttachmentParser parser;

    public void registerCustomAttachmentParser(MsgAttachmentParser customParser) {
        parser = customParser;
    }

    /**
     * This stub ignores the resend flag and finishes the whole send before returning: the message
     * status becomes success or fail at once, and the future already holds the result code, with
     * no server round trip in between.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String me = NimLocalServer.checkedAccount();
        if (me == null) {
            message.setStatus(MsgStatusEnum.fail);
            return new InvocationFuture<>(ResponseCode.RES_EUNAUTH, null);
        }
        message.setFromAccount(me);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        if (message.getAttachment() instanceof FileAttachment) {
            message.setAttachStatus(AttachStatusEnum.transferred);
        }
        String peer = message.getSessionId();
        synchronized (MsgService.class) {
            JSONObject mine = message.toStoreJson();
            append(me, mine, true);
            if (message.getSessionType() == SessionTypeEnum.P2P && !me.equals(peer)) {
                append(peer, receiverCopy(mine, me, MsgStatusEnum.unread), false);
            }
        }
        MsgServiceObserve.notifyRecentContacts(contacts(me, peer));
        MsgServiceObserve.deliverPending();
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    /** Takes the message back from both sides; each side keeps a notice line in its place. */
    public InvocationFuture<Void> revokeMessage(IMMessage message) {
        String me = NimLocalServer.checkedAccount();
        if (me == null || message.getDirect() != MsgDirectionEnum.Out) {
            return new InvocationFuture<>(ResponseCode.RES_EUNAUTH, null);
        }
        String peer = message.getSessionId();
        synchronized (MsgService.class) {
            remove(me, message.getUuid());
            append(me, tip(message, "你撤回了一条消息"), true);
            if (message.getSessionType() == SessionTypeEnum.P2P && !me.equals(peer)) {
                JSONObject theirs = remove(peer, message.getUuid());
                append(peer, receiverCopy(tip(message, "对方撤回了一条消息"), me, MsgStatusEnum.read), true);
                if (theirs != null) {
                    JSONArray notices = NimLocalServer.load("notices_" + peer);
                    try {
                        notices.put(new JSONObject().put("kind", "revoke").put("from", me).put("msg", theirs));
                    } catch (JSONException ignored) {
                        // plain values
                    }
                    NimLocalServer.save("notices_" + peer, notices);
                }
            }
        }
        MsgServiceObserve.notifyRecentContacts(contacts(me, peer));
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    /** Left for the receiving account and handed to its observers when it is logged in here. */
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        String me = NimLocalServer.checkedAccount();
        if (me == null) {
            return new InvocationFuture<>(ResponseCode.RES_EUNAUTH, null);
        }
        synchronized (MsgService.class) {
            String to = notification.getSessionId();
            JSONArray notices = NimLocalServer.load("notices_" + to);
            try {
                notices.put(new JSONObject().put("kind", "custom").put("from", me).put("content", notification.getContent()));
            } catch (JSONException ignored) {
                // plain values
            }
            NimLocalServer.save("notices_" + to, notices);
        }
        MsgServiceObserve.deliverPending();
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    /** Newest conversation first; like the SDK's local queries, an empty list (never null) when it fails. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        String me = NimLocalServer.checkedAccount();
        if (me == null) {
            return new InvocationFuture<>(ResponseCode.RES_EUNAUTH, new ArrayList<>());
        }
        MsgServiceObserve.deliverPending();
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, contacts(me, null));
    }

    /** Up to limit messages of one conversation, oldest first, ending offset messages before the newest. */
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
        String me = NimLocalServer.checkedAccount();
        if (me == null) {
            return new InvocationFuture<>(ResponseCode.RES_EUNAUTH, new ArrayList<>());
        }
        MsgServiceObserve.deliverPending();
        List<IMMessage> session = new ArrayList<>();
        for (IMMessage m : messages(me)) {
            if (m.getSessionId().equals(account) && m.getSessionType() == sessionType) {
                session.add(m);
            }
        }
        int end = (int) Math.max(0, session.size() - offset);
        int start = Math.max(0, end - limit);
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, new ArrayList<>(session.subList(start, end)));
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        String me = NimLocalServer.checkedAccount();
        if (me != null) {
            for (IMMessage m : messages(me)) {
                if (uuids.contains(m.getUuid())) {
                    found.add(m);
                }
            }
        }
        return found;
    }

    /** Marks the conversation's received messages read. */
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        String me = NimLocalServer.checkedAccount();
        if (me == null) {
            return;
        }
        boolean changed = false;
        synchronized (MsgService.class) {
            JSONArray all = NimLocalServer.load("msgs_" + me);
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.optJSONObject(i);
                if (inSession(o, account, sessionType) && MsgStatusEnum.unread.name().equals(o.optString("status"))) {
                    put(o, "status", MsgStatusEnum.read.name());
                    changed = true;
                }
            }
            if (changed) {
                NimLocalServer.save("msgs_" + me, all);
            }
        }
        if (changed) {
            MsgServiceObserve.notifyRecentContacts(contacts(me, account));
        }
    }

    /** Copies the file of a file message from the sender's path to the attachment's save path. */
    public InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
        if (!(message.getAttachment() instanceof FileAttachment)) {
            return new InvocationFuture<>(ResponseCode.RES_EXCEPTION, null);
        }
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        java.io.File target = new java.io.File(attachment.getPathForSave());
        try {
            java.nio.file.Files.copy(new java.io.File(attachment.getPath()).toPath(), target.toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            message.setAttachStatus(AttachStatusEnum.fail);
            return new InvocationFuture<>(ResponseCode.RES_EXCEPTION, null);
        }
        message.setAttachStatus(AttachStatusEnum.transferred);
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    public void deleteChattingHistory(IMMessage message) {
        String me = NimLocalServer.checkedAccount();
        if (me != null) {
            synchronized (MsgService.class) {
                remove(me, message.getUuid());
            }
        }
    }

    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        String me = NimLocalServer.checkedAccount();
        if (me == null) {
            return;
        }
        synchronized (MsgService.class) {
            JSONArray all = NimLocalServer.load("msgs_" + me);
            JSONArray kept = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                if (!inSession(all.optJSONObject(i), account, sessionType)) {
                    kept.put(all.opt(i));
                }
            }
            NimLocalServer.save("msgs_" + me, kept);
        }
    }

    /** The store is this account's server-side history too, so clearing it is clearing the store. */
    public void clearServerHistory(String account, SessionTypeEnum sessionType) {
        clearChattingHistory(account, sessionType);
    }

    /**
     * This stub ignores the sync flag; it clears exactly as the two-argument form does.
     */
    public void clearServerHistory(String account, SessionTypeEnum sessionType, boolean sync) {
        clearChattingHistory(account, sessionType);
    }

    /** No anti-spam word list is configured in this stand-in, so every text passes (operator 0). */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    // ---- the stand-in's store ----

    static final class Pending {
        final List<IMMessage> messages = new ArrayList<>();
        final List<RecentContact> contacts = new ArrayList<>();
        final List<RevokeMsgNotification> revokes = new ArrayList<>();
        final List<CustomNotification> notifications = new ArrayList<>();
    }

    /** What arrived for the logged-in account since it last looked, marked as handed over; null when nothing. */
    static Pending takePending() {
        String me = NimLocalServer.checkedAccount();
        if (me == null) {
            return null;
        }
        Pending pending = new Pending();
        synchronized (MsgService.class) {
            JSONArray all = NimLocalServer.load("msgs_" + me);
            for (int i = 0; i < all.length(); i++) {
                JSONObject o = all.optJSONObject(i);
                if (!o.optBoolean("delivered", true)) {
                    put(o, "delivered", true);
                    pending.messages.add(IMMessage.fromStoreJson(o, parser));
                }
            }
            if (!pending.messages.isEmpty()) {
                NimLocalServer.save("msgs_" + me, all);
            }
            JSONArray notices = NimLocalServer.load("notices_" + me);
            for (int i = 0; i < notices.length(); i++) {
                JSONObject o = notices.optJSONObject(i);
                if ("revoke".equals(o.optString("kind"))) {
                    pending.revokes.add(new RevokeMsgNotification(IMMessage.fromStoreJson(o.optJSONObject("msg"), parser)));
                } else {
                    CustomNotification notification = new CustomNotification();
                    notification.setSessionId(o.optString("from"));
                    notification.setFromAccount(o.optString("from"));
                    notification.setContent(o.optString("content", null));
                    pending.notifications.add(notification);
                }
            }
            if (notices.length() > 0) {
                NimLocalServer.save("notices_" + me, new JSONArray());
            }
        }
        if (pending.messages.isEmpty() && pending.revokes.isEmpty() && pending.notifications.isEmpty()) {
            return null;
        }
        for (RecentContact contact : contacts(me, null)) {
            for (IMMessage m : pending.messages) {
                if (m.getSessionId().equals(contact.getContactId())) {
                    pending.contacts.add(contact);
                    break;
                }
            }
        }
        return pending;
    }

    private static List<IMMessage> messages(String account) {
        JSONArray all = NimLocalServer.load("msgs_" + account);
        List<IMMessage> list = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            list.add(IMMessage.fromStoreJson(all.optJSONObject(i), parser));
        }
        Collections.sort(list, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        return list;
    }

    /** The account's conversations (only the one with contactId when it is given), newest first. */
    private static List<RecentContact> contacts(String account, String contactId) {
        Map<String, IMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (IMMessage m : messages(account)) {
            if (contactId != null && !contactId.equals(m.getSessionId())) {
                continue;
            }
            String key = m.getSessionType() + "/" + m.getSessionId();
            last.put(key, m);
            int count = unread.containsKey(key) ? unread.get(key) : 0;
            unread.put(key, m.getStatus() == MsgStatusEnum.unread ? count + 1 : count);
        }
        List<RecentContact> contacts = new ArrayList<>();
        for (Map.Entry<String, IMMessage> e : last.entrySet()) {
            contacts.add(new RecentContact(e.getValue(), unread.get(e.getKey())));
        }
        Collections.sort(contacts, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return contacts;
    }

    private static JSONObject receiverCopy(JSONObject mine, String me, MsgStatusEnum status) {
        try {
            JSONObject theirs = new JSONObject(mine.toString());
            theirs.put("sessionId", me);
            theirs.put("direct", MsgDirectionEnum.In.name());
            theirs.put("status", status.name());
            return theirs;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The notice line that takes a revoked message's place (and its time). */
    private static JSONObject tip(IMMessage revoked, String text) {
        IMMessage tip = MessageBuilder.createTipMessage(revoked.getSessionId(), revoked.getSessionType());
        tip.setContent(text);
        tip.setFromAccount(revoked.getFromAccount());
        tip.setStatus(MsgStatusEnum.success);
        JSONObject o = tip.toStoreJson();
        put(o, "time", revoked.getTime());
        return o;
    }

    private static void append(String account, JSONObject message, boolean delivered) {
        put(message, "delivered", delivered);
        JSONArray all = NimLocalServer.load("msgs_" + account);
        all.put(message);
        NimLocalServer.save("msgs_" + account, all);
    }

    private static JSONObject remove(String account, String uuid) {
        JSONArray all = NimLocalServer.load("msgs_" + account);
        JSONArray kept = new JSONArray();
        JSONObject removed = null;
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.optJSONObject(i);
            if (uuid.equals(o.optString("uuid"))) {
                removed = o;
            } else {
                kept.put(o);
            }
        }
        NimLocalServer.save("msgs_" + account, kept);
        return removed;
    }

    private static boolean inSession(JSONObject o, String account, SessionTypeEnum sessionType) {
        return account.equals(o.optString("sessionId")) && sessionType.name().equals(o.optString("sessionType"));
    }

    private static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException ignored) {
            // plain values
        }
    }
}
