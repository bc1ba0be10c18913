// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.NetCallAttachment): the record of an audio/video call
// that is sent as a message when a call ends (type = ChannelType value, status, each party's duration in seconds).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a call record's type, status and the duration of each account, and writes them as JSON
 * that fromJson reads back. A missing "durations" array gives an empty list. If the text is
 * malformed, fromJson keeps whatever it read before the error.
 */
public class NetCallAttachment implements MsgAttachment {
    private int type;
    private int status;
    private List<Duration> durations = new ArrayList<>();

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public List<Duration> getDurations() {
        return durations;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            o.put("type", type);
            o.put("status", status);
            JSONArray array = new JSONArray();
            for (Duration d : durations) {
                array.put(new JSONObject().put("accid", d.accid).put("duration", d.duration));
            }
            o.put("durations", array);
        } catch (JSONException ignored) {
            // the fields are plain values
        }
        return o.toString();
    }

    public static NetCallAttachment fromJson(String json) {
        NetCallAttachment attachment = new NetCallAttachment();
        try {
            JSONObject o = new JSONObject(json);
            attachment.type = o.optInt("type");
            attachment.status = o.optInt("status");
            JSONArray array = o.optJSONArray("durations");
            for (int i = 0; array != null && i < array.length(); i++) {
                attachment.durations.add(Duration.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException ignored) {
            // keeps what was read
        }
        return attachment;
    }

    public static class Duration implements Serializable {
        private String accid;
        private long duration;

        public static Duration fromJson(JSONObject o) {
            Duration d = new Duration();
            d.accid = o.optString("accid", null);
            d.duration = o.optLong("duration");
            return d;
        }

        public String getAccid() {
            return accid;
        }

        public long getDuration() {
            return duration;
        }
    }

    public static class NetCallAttachmentBuilder {
        private final NetCallAttachment attachment = new NetCallAttachment();

        public NetCallAttachmentBuilder withType(int type) {
            attachment.type = type;
            return this;
        }

        public NetCallAttachmentBuilder withStatus(int status) {
            attachment.status = status;
            return this;
        }

        public NetCallAttachmentBuilder withDurations(List<Duration> durations) {
            attachment.durations = new ArrayList<>(durations);
            return this;
        }

        public NetCallAttachment build() {
            return attachment;
        }
    }
}
