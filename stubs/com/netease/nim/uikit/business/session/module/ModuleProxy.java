// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.business.session.module.ModuleProxy): what the chat screen's parts
// (input panel, actions) ask of the screen.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    /** Sends the message and shows it in the list; false when the session's customization refused it. */
    boolean sendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();
}
