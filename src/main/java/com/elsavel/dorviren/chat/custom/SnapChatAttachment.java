/*
 * Extends the SDK's FileAttachment rather than CustomAttachment, reusing its path and size. It
 * writes them as an app message of type SnapChat through CustomAttachParser.packData.
 */
package com.elsavel.dorviren.chat.custom;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A burn-after-reading picture: a file attachment sent as an app message (path and size).
 */
public class SnapChatAttachment extends FileAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_SIZE = "size";

    public SnapChatAttachment() {
        super();
    }

    /**
     * Builds the attachment from the data object. With null data, path and size stay unset; a
     * missing size reads as 0.
     */
    public SnapChatAttachment(JSONObject data) {
        if (data != null) {
            setPath(data.optString(KEY_PATH, null));
            setSize(data.optLong(KEY_SIZE));
        }
    }

    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        try {
            data.put(KEY_PATH, getPath());
            data.put(KEY_SIZE, getSize());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return CustomAttachParser.packData(CustomAttachmentType.SnapChat, data);
    }
}
