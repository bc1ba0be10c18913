// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment.MsgAttachment): the attachment of a message; toJson gives
// the text that is stored and handed to the receiver, where a MsgAttachmentParser turns it back into an attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
