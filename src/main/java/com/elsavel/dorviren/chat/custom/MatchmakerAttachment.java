/*
 * Maps the invitation id to and from the single "id" key of the attachment's data object.
 */
package com.elsavel.dorviren.chat.custom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A matchmaker's VIP invitation sent in chat; id names the invitation on the server.
 */
public class MatchmakerAttachment extends CustomAttachment {

    private static final String KEY_ID = "id";

    private String id;

    public MatchmakerAttachment() {
        super(CustomAttachmentType.Matchmaker);
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing id reads as null; packData then puts null, which org.json treats as removing
        // the key, so an unset id is simply left out of data.
        id = data.optString(KEY_ID, null);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_ID, id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
