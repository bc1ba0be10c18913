// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.robot.model.RobotAttachment): attachment of a chat-robot message.
// No robot takes part in this stand-in's conversations, so none is ever made; the type is here for the app's forward filter.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class RobotAttachment implements MsgAttachment {
    private boolean robotSend;

    /** True when the robot wrote the message, false when it was written to the robot. */
    public boolean isRobotSend() {
        return robotSend;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"robotSend\":" + robotSend + "}";
    }
}
