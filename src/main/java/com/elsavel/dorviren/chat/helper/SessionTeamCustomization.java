package com.elsavel.dorviren.chat.helper;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;

/**
 * The team chat page: a top-bar button opens the team menu through the listener.
 */
public class SessionTeamCustomization extends SessionCustomization {

    /**
     * Told when the team menu is to open and when members have been picked.
     */
    public interface SessionTeamCustomListener {
        void initPopupWindow(Context context, View view, String teamId, SessionTypeEnum sessionType);

        void onSelectedAccountsResult(ArrayList<String> selectedAccounts);

        void onSelectedAccountFail();
    }

    private final SessionTeamCustomListener sessionTeamCustomListener;

    public SessionTeamCustomization(SessionTeamCustomListener listener) {
        this.sessionTeamCustomListener = listener;
        OptionsButton menuButton = new OptionsButton() {
            public void onClick(Context context, View view, String sessionId) {
                sessionTeamCustomListener.initPopupWindow(context, view, sessionId, SessionTypeEnum.Team);
            }
        };
        buttons = new ArrayList<>();
        buttons.add(menuButton);
    }
}
