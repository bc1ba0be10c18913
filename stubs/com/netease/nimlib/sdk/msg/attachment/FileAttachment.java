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
    protected String md5;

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

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getExtension() {
        String name = getDisplayName();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** Where a downloaded copy of the file is kept. */
    public String getPathForSave() {
        String name = !TextUtils.isEmpty(md5) ? md5 : getDisplayName();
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
        o.put("md5", md5);
    }

    protected void load(JSONObject o) {
        path = o.optString("path", null);
        size = o.optLong("size");
        displayName = o.optString("name", null);
        md5 = o.optString("md5", null);
    }
}
