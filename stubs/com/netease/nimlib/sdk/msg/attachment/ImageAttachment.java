// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.ImageAttachment): the picture of an image message.
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the picture's width and height, kept under "w" and "h", to FileAttachment's stored JSON.
 */
public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected void save(JSONObject o) throws JSONException {
        super.save(o);
        o.put("w", width);
        o.put("h", height);
    }

    @Override
    protected void load(JSONObject o) {
        super.load(o);
        width = o.optInt("w");
        height = o.optInt("h");
    }
}
