// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.model.IMMessage): one message of a conversation, as MessageBuilder
// makes it and the local store keeps it (toStoreJson / fromStoreJson are the stand-in's storage format).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

/**
 * A concrete class made with a public constructor and stored as JSON through toStoreJson and
 * fromStoreJson. In the SDK, IMMessage is an interface whose instances come from MessageBuilder or
 * from the SDK's own queries.
 */
public class IMMessage implements Serializable {
    private String uuid = UUID.randomUUID().toString();
    private String sessionId;
    private SessionTypeEnum sessionType;
    private String fromAccount;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgTypeEnum msgType;
    private String content;
    private MsgAttachment attachment;
    private long time = System.currentTimeMillis();
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private Map<String, Object> remoteExtension;
    private boolean clientAntiSpam;

    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    public long getTime() {
        return time;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    public void setClientAntiSpam(boolean clientAntiSpam) {
        this.clientAntiSpam = clientAntiSpam;
    }

    public JSONObject toStoreJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("uuid", uuid);
            o.put("sessionId", sessionId);
            o.put("sessionType", sessionType.name());
            o.put("from", fromAccount);
            o.put("direct", direct.name());
            o.put("msgType", msgType.name());
            o.put("content", content);
            o.put("attach", attachment == null ? null : attachment.toJson(false));
            o.put("time", time);
            o.put("status", status.name());
            o.put("attachStatus", attachStatus.name());
            o.put("antiSpam", clientAntiSpam);
            if (remoteExtension != null) {
                o.put("ext", new JSONObject(remoteExtension));
            }
        } catch (JSONException ignored) {
            // the fields are plain values
        }
        return o;
    }

    /** Rebuilds a stored message; custom attachments go through the app's registered parser. */
    public static IMMessage fromStoreJson(JSONObject o, MsgAttachmentParser parser) {
        IMMessage m = new IMMessage(o.optString("sessionId"), SessionTypeEnum.valueOf(o.optString("sessionType", "P2P")),
                MsgTypeEnum.valueOf(o.optString("msgType", "text")));
        m.uuid = o.optString("uuid");
        m.fromAccount = o.optString("from", null);
        m.direct = MsgDirectionEnum.valueOf(o.optString("direct", "Out"));
        m.content = o.optString("content", null);
        m.time = o.optLong("time");
        m.status = MsgStatusEnum.valueOf(o.optString("status", "success"));
        m.attachStatus = AttachStatusEnum.valueOf(o.optString("attachStatus", "def"));
        m.clientAntiSpam = o.optBoolean("antiSpam");
        JSONObject ext = o.optJSONObject("ext");
        if (ext != null) {
            m.remoteExtension = new HashMap<>();
            for (Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
                String key = keys.next();
                m.remoteExtension.put(key, ext.opt(key));
            }
        }
        String attach = o.optString("attach", null);
        if (attach != null) {
            switch (m.msgType) {
                case image:
                    m.attachment = fileAttachment(new ImageAttachment(), attach);
                    break;
                case video:
                    m.attachment = fileAttachment(new VideoAttachment(), attach);
                    break;
                case file:
                    m.attachment = fileAttachment(new FileAttachment(), attach);
                    break;
                case nrtc_netcall:
                    m.attachment = NetCallAttachment.fromJson(attach);
                    break;
                case custom:
                    m.attachment = parser == null ? null : parser.parse(attach);
                    break;
                // A robot message's attachment is not rebuilt here, so it comes back null. The SDK
                // gives such a message a RobotAttachment.
                default:
                    break;
            }
        }
        return m;
    }

    private static FileAttachment fileAttachment(FileAttachment attachment, String json) {
        attachment.fromJson(json);
        return attachment;
    }
}
