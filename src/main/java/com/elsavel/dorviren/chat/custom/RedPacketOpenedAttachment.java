/*
 * Carries the opened-packet notice between its data object and read-only getters, and names the
 * sender for display. There are no setters: the fields are filled only by parseData. An instance
 * that was never parsed therefore packs only isGetDone, as false, because the null strings are
 * dropped from data.
 */
package com.elsavel.dorviren.chat.custom;

import com.elsavel.dorviren.chat.DemoCache;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The notice that a red packet was opened: who sent it, who opened it, which packet.
 */
public class RedPacketOpenedAttachment extends CustomAttachment {

    private static final String KEY_SEND = "sendPacketId";
    private static final String KEY_OPEN = "openPacketId";
    private static final String KEY_RP_ID = "redPacketId";
    private static final String KEY_DONE = "isGetDone";

    private String sendAccount;
    private String openAccount;
    private String redPacketId;
    private boolean isRpGetDone;

    public RedPacketOpenedAttachment() {
        super(CustomAttachmentType.OpenedRedPacket);
    }

    @Override
    protected void parseData(JSONObject data) {
        sendAccount = data.optString(KEY_SEND, null);
        openAccount = data.optString(KEY_OPEN, null);
        redPacketId = data.optString(KEY_RP_ID, null);
        // A missing isGetDone reads as false.
        isRpGetDone = data.optBoolean(KEY_DONE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_SEND, sendAccount);
            data.put(KEY_OPEN, openAccount);
            data.put(KEY_RP_ID, redPacketId);
            data.put(KEY_DONE, isRpGetDone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * The sender's name as this chat shows it: 自己 for the logged-in account.
     */
    public String getSendNickName(SessionTypeEnum sessionType, String targetId) {
        // The sender is compared with the cached logged-in account first, so the own-account case
        // never reaches UserInfoHelper. If no account is cached, the check fails and the name is
        // looked up.
        if (DemoCache.getAccount() != null && DemoCache.getAccount().equals(sendAccount)) {
            return "自己";
        }
        // sessionType is passed on to choose how the name is titled; targetId is not used.
        return UserInfoHelper.getUserTitleName(sendAccount, sessionType);
    }

    public String getSendAccount() {
        return sendAccount;
    }

    public String getOpenAccount() {
        return openAccount;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public boolean isRpGetDone() {
        return isRpGetDone;
    }
}
