package com.elsavel.dorviren.model;

/**
 * Today's chat reward with one partner: hasSend hearts received; showDialog 1 means the
 * activity has ended for today.
 */
public class ChatMessageRecord {

    public int hasSend;
    public int showDialog;

    @Override
    public String toString() {
        return "ChatMessageRecord{hasSend=" + hasSend + ", showDialog=" + showDialog + '}';
    }
}
