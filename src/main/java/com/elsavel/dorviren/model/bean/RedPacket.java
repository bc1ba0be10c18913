/*
 * Serializable holder for a red packet's content, id and title, with default values for a packet
 * built without arguments.
 */
package com.elsavel.dorviren.model.bean;

import java.io.Serializable;

public class RedPacket implements Serializable{

    /**
     * These initial values survive only through the no-argument constructor; the three-argument
     * constructor overwrites all of them, even with null.
     */
    public String content = "小小意思，拿去浪吧";
    public String redPacketId="-1";
    public String title="默认";

    public RedPacket(String content, String redPacketId, String title) {
        this.content = content;
        this.redPacketId = redPacketId;
        this.title = title;
    }



    public String getContent() {
        return content;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RedPacket() {
    }
}
