package com.elsavel.dorviren.chat.custom;

/**
 * The type numbers the app's own chat messages carry in their attachment JSON.
 */
public interface CustomAttachmentType {
    int SnapChat = 6;
    int RedPacket = 7;
    int OpenedRedPacket = 8;
    int Gift = 9;
    int Matchmaker = 10;
}
