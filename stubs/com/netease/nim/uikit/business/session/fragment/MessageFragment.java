// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.business.session.fragment.MessageFragment): the chat itself: the
// message list of one conversation, the input panel, sending, receiving and marking read. The arguments are the chat
// screen's extras: "account" (the peer), "type" (SessionTypeEnum), "customization" (SessionCustomization).
// obtainChatMessage (after the screen is set up) and recordChatRewards (after each message sent) are hooks for the app.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements ModuleProxy {
    /** How many of the newest messages the list loads. */
    private static final int HISTORY_LIMIT = 100;

    protected View rootView;
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;
    protected Container container;
    protected InputPanel inputPanel;

    private int containerId;
    private RecyclerView messageListView;
    private BaseMultiItemFetchLoadAdapter adapter;
    private final List<IMMessage> items = new ArrayList<>();
    private boolean visible;

    private final Observer<List<IMMessage>> incomingMessageObserver = messages -> onMessageIncoming(messages);
    private final MessageListPanelHelper.LocalMessageObserver localMessageObserver = account -> {
        if (account != null && account.equals(sessionId)) {
            loadMessages();
        }
    };

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContentViewId() {
        return R.layout.nim_message_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentViewId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parseIntent();
    }

    private void parseIntent() {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        sessionId = arguments.getString("account");
        sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        customization = (SessionCustomization) arguments.getSerializable("customization");
        if (customization == null) {
            customization = NimUIKit.getCommonP2PSessionCustomization();
        }
        container = new Container(getActivity(), sessionId, sessionType, this);

        messageListView = rootView.findViewById(R.id.messageListView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        messageListView.setLayoutManager(layoutManager);
        adapter = new BaseMultiItemFetchLoadAdapter(items);
        adapter.setEventListener(this::showMessageMenu);
        messageListView.setAdapter(adapter);
        messageListView.setOnTouchListener((v, event) -> {
            shouldCollapseInputPanel();
            return false;
        });

        initInputPanel();
        // Only new incoming messages and the local change notices are observed here, whereas
        // UIKit's message list also observes message status, attachment progress, revocations and
        // receipts. So a sent message's status and a revoke by the peer show only after the list
        // is loaded again.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
        MessageListPanelHelper.getInstance().registerObserver(localMessageObserver, true);
        loadMessages();
        obtainChatMessage();
    }

    public List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    public void initInputPanel() {
        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
    }

    /** Hook: the screen is set up. */
    public void obtainChatMessage() {
    }

    /** Hook: a message of this chat went out. */
    public void recordChatRewards() {
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        if (customization != null && !customization.isAllowSendMessage(message)) {
            return false;
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
        recordChatRewards();
        return true;
    }

    /** Adds the messages of this chat among those just received; read at once while the chat is in front. */
    public void onMessageIncoming(List<IMMessage> messages) {
        if (messages == null || adapter == null) {
            return;
        }
        boolean added = false;
        for (IMMessage message : messages) {
            if (message.getSessionId().equals(sessionId) && message.getSessionType() == sessionType) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
            if (visible) {
                NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
            }
        }
    }

    @Override
    public void onInputPanelExpand() {
        scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        if (inputPanel != null) {
            inputPanel.collapse(false);
        }
    }

    /** Back first closes an open action panel. */
    public boolean onBackPressed() {
        return inputPanel != null && inputPanel.collapse(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
        if (sessionId != null) {
            NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        MessageListPanelHelper.getInstance().registerObserver(localMessageObserver, false);
    }

    private void loadMessages() {
        // Loads the newest HISTORY_LIMIT messages in one query and replaces the list with them,
        // with no loading of older pages as the user scrolls up, unlike UIKit's message list
        // panel, which fetches earlier messages a page at a time.
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, sessionType, 0, HISTORY_LIMIT)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code != ResponseCode.RES_SUCCESS || adapter == null) {
                            return;
                        }
                        items.clear();
                        items.addAll(result);
                        adapter.notifyDataSetChanged();
                        scrollToBottom();
                    }
                });
    }

    private void scrollToBottom() {
        if (messageListView != null && !items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    /** Long press on a message: delete it here, or take back one of our own when the app's revoke filter allows. */
    private void showMessageMenu(IMMessage message) {
        // The menu offers only revoke and delete, where UIKit's long-press menu also has items
        // such as copy and forward.
        CustomAlertDialog dialog = new CustomAlertDialog(getContext());
        NimUIKit.MsgRevokeFilter filter = NimUIKit.getMsgRevokeFilter();
        if (message.getDirect() == MsgDirectionEnum.Out && (filter == null || !filter.shouldIgnore(message))) {
            dialog.addItem("撤回", () -> NIMClient.getService(MsgService.class).revokeMessage(message)
                    .setCallback(new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            loadMessages();
                        }
                    }));
        }
        dialog.addItem("删除", () -> {
            NIMClient.getService(MsgService.class).deleteChattingHistory(message);
            loadMessages();
        });
        dialog.show();
    }
}
