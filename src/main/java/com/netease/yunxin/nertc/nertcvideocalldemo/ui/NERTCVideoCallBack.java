/*
 * Callback types a demo UI uses to accept a call with a join-channel callback and to hang up with
 * a request callback.
 */
package com.netease.yunxin.nertc.nertcvideocalldemo.ui;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;

public interface NERTCVideoCallBack {

    interface AcceptCallBack{
        void accept(JoinChannelCallBack callBack);
    }

    interface HungUpCallBack{
        void hungUp(RequestCallback<Void> callback);
    }

}
