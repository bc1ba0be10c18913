// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.model.CustomMessageConfig): per-message switches for the server's
// cloud history, roaming and self-sync. This stand-in has no cloud history; both sides keep the message in their local store.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enableHistory = true;
    public boolean enableRoaming = true;
    public boolean enableSelfSync = true;
}
