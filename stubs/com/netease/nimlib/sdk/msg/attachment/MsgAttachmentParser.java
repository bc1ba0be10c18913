// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser): turns a custom message's stored
// attachment text back into the app's attachment (registered with MsgService.registerCustomAttachmentParser).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
