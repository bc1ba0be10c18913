// Stand-in for NetEase NERTC call module (com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack): the outcome of
// joining a call's channel.
package com.netease.yunxin.nertc.nertcvideocall.model;

public interface JoinChannelCallBack {
    void onJoinChannel(String channelId);

    void onJoinFail(String msg, int code);
}
