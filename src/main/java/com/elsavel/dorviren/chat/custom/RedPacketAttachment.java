/*
 * Carries a red packet message's three strings between the data object and its getters and
 * setters. parseData and packData use the same keys, so the values survive a round trip, and each
 * missing key reads back as null.
 */
package com.elsavel.dorviren.chat.custom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A red packet sent in chat: its id on the server, its greeting (content) and title.
 */
public class RedPacketAttachment extends CustomAttachment {

    private static final String KEY_CONTENT = "content";
    /**
     * The id goes under "redPacketId", the same key RedPacketOpenedAttachment uses, so both
     * messages name a packet the same way.
     */
    private static final String KEY_ID = "redPacketId";
    private static final String KEY_TITLE = "title";

    private String rpContent;
    private String rpId;
    private String rpTitle;

    public RedPacketAttachment() {
        super(CustomAttachmentType.RedPacket);
    }

    @Override
    protected void parseData(JSONObject data) {
        rpContent = data.optString(KEY_CONTENT, null);
        rpId = data.optString(KEY_ID, null);
        rpTitle = data.optString(KEY_TITLE, null);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // A null field is left out of data, since org.json drops a key put with null.
            data.put(KEY_CONTENT, rpContent);
            data.put(KEY_ID, rpId);
            data.put(KEY_TITLE, rpTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getRpContent() {
        return rpContent;
    }

    public void setRpContent(String rpContent) {
        this.rpContent = rpContent;
    }

    public String getRpId() {
        return rpId;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }

    public String getRpTitle() {
        return rpTitle;
    }

    public void setRpTitle(String rpTitle) {
        this.rpTitle = rpTitle;
    }
}
