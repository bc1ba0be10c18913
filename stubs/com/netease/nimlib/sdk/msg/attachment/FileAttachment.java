// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.FileAttachment): a file sent with a message.
// Sender and receiver share this machine, so the receiver's copy keeps the sender's local path (already "downloaded").
package com.netease.nimlib.sdk.msg.attachment;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NimLocalServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String displayName;

    public FileAttachment() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getDisplayName() {
        if (TextUtils.isEmpty(displayName) && !TextUtils.isEmpty(path)) {
            return new File(path).getName();
        }
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /** Where a downloaded copy of the file is kept. */
    public String getPathForSave() {
        String name = getDisplayName();
        return new File(NimLocalServer.fileDir(), name == null ? "" : name).getPath();
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            save(o);
        } catch (JSONException ignored) {
            // the fields are plain values
        }
        return o.toString();
    }

    /** Fills this attachment from the text toJson made. */
    public void fromJson(String json) {
        try {
            load(new JSONObject(json));
        } catch (JSONException ignored) {
            // leaves the fields as they are
        }
    }

    protected void save(JSONObject o) throws JSONException {
        o.put("path", path);
        o.put("size", size);
        o.put("name", displayName);
    }

    protected void load(JSONObject o) {
        path = o.optString("path", null);
        size = o.optLong("size");
        displayName = o.optString("name", null);
    }
}
