// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.avsignalling.constant.ChannelType): kind of call channel.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO(1), VIDEO(2), CUSTOM(3);

    private final int value;

    ChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
