/*
 * Reads and writes the wrapper JSON of app-defined chat attachments: an object with an int type
 * and an optional data object. parse picks the attachment class by type. SnapChatAttachment reads
 * the data in its constructor, and the other classes are filled through fromJson. packData builds
 * the same wrapper, so its output parses back to the class for that type.
 */
package com.elsavel.dorviren.chat.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the JSON of an app-defined chat attachment back into its class, by the type it carries.
 * An unknown type or broken JSON gives null.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // getInt throws when the type is missing or not a number, which lands in the catch and
            // gives null; optJSONObject gives null for a missing data key, and that null is passed
            // on to the attachment.
            int type = object.getInt(KEY_TYPE);
            JSONObject data = object.optJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.SnapChat:
                    return new SnapChatAttachment(data);
                case CustomAttachmentType.RedPacket:
                    return parse(new RedPacketAttachment(), data);
                case CustomAttachmentType.OpenedRedPacket:
                    return parse(new RedPacketOpenedAttachment(), data);
                case CustomAttachmentType.Gift:
                    return parse(new GiftAttachment(), data);
                case CustomAttachmentType.Matchmaker:
                    return parse(new MatchmakerAttachment(), data);
                default:
                    return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One path for all the CustomAttachment types: fill the new object from the data, then return
     * that same object.
     */
    private static MsgAttachment parse(CustomAttachment attachment, JSONObject data) {
        attachment.fromJson(data);
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_TYPE, type);
            // A null data leaves the key out, which parse later reads back as null data.
            if (data != null) {
                object.put(KEY_DATA, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
