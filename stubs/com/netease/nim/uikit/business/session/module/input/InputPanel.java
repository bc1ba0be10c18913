// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.business.session.module.input.InputPanel): the chat's input bar: text
// box, send button, and the "+" button that opens the panel of actions. isSendMessage off keeps text from being sent.
// This stand-in has no emoticon board and no voice recording; showEmojiLayout and switchToAudioLayout only close the
// other input layouts, as a subclass may extend them.
package com.netease.nim.uikit.business.session.module.input;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class InputPanel {
    protected Container container;
    protected View view;
    protected List<BaseAction> actions;
    protected SessionCustomization customization;

    protected EditText messageEditText;
    protected View sendMessageButtonInInputBar;
    protected View moreFuntionButtonInInputBar;
    protected ViewGroup actionPanelBottomLayout;
    /** Watcher for @-mentions; this stand-in has none, so it stays null. */
    protected TextWatcher aitTextWatcher;

    public boolean isSendMessage = true;

    public InputPanel(Container container, View view, List<BaseAction> actions) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        init();
    }

    public void init() {
        initViews();
        initInputBarListener();
        initTextEdit();
        initActionPanelLayout();
        restoreText(false);
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        setCustomization(customization);
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    protected void initViews() {
        messageEditText = view.findViewById(R.id.editTextMessage);
        sendMessageButtonInInputBar = view.findViewById(R.id.buttonSendMessage);
        moreFuntionButtonInInputBar = view.findViewById(R.id.buttonMoreFuntionInText);
        actionPanelBottomLayout = view.findViewById(R.id.actionsLayout);
    }

    protected void initInputBarListener() {
        sendMessageButtonInInputBar.setOnClickListener(v -> onTextMessageSendButtonPressed());
        moreFuntionButtonInInputBar.setOnClickListener(v -> {
            if (actionPanelBottomLayout.getVisibility() == View.VISIBLE) {
                hideActionPanelLayout();
            } else {
                showActionPanelLayout();
            }
        });
    }

    public void initTextEdit() {
        messageEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageEditText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                switchToTextLayout(true);
            }
            return false;
        });
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSendButtonEnable(messageEditText);
                sendTypingCommand();
            }
        });
    }

    /** One button per action, in order; each action learns its place and the screen. */
    protected void initActionPanelLayout() {
        // Actions are laid out as a plain row of text buttons in actionPanelBottomLayout, unlike
        // UIKit's input panel, which hands them to its paged actions panel grid.
        actionPanelBottomLayout.removeAllViews();
        Context context = view.getContext();
        for (int i = 0; i < actions.size(); i++) {
            BaseAction action = actions.get(i);
            action.setIndex(i);
            action.setContainer(container);
            TextView button = new TextView(context);
            button.setText(action.getTitleId());
            button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            button.setPadding(24, 16, 24, 16);
            button.setOnClickListener(v -> action.onClick());
            actionPanelBottomLayout.addView(button);
        }
    }

    public void onTextMessageSendButtonPressed() {
        onTextSend();
    }

    public void onTextSend() {
        if (!isSendMessage) {
            return;
        }
        String text = messageEditText.getText().toString();
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        if (container.proxy.sendMessage(message)) {
            restoreText(true);
        }
    }

    protected void restoreText(boolean clearText) {
        if (clearText) {
            messageEditText.setText("");
        }
        checkSendButtonEnable(messageEditText);
    }

    /** With text in the box the send button shows in place of "+". */
    protected void checkSendButtonEnable(EditText editText) {
        boolean hasText = !TextUtils.isEmpty(editText.getText().toString().trim());
        sendMessageButtonInInputBar.setVisibility(hasText ? View.VISIBLE : View.GONE);
        moreFuntionButtonInInputBar.setVisibility(hasText ? View.GONE : View.VISIBLE);
    }

    /** The typing indicator is not sent in this stand-in: the app reads every custom notification as a red packet rain. */
    protected void sendTypingCommand() {
    }

    protected void switchToTextLayout(boolean needShowInput) {
        hideActionPanelLayout();
        messageEditText.setVisibility(View.VISIBLE);
        if (needShowInput) {
            showInputMethod(messageEditText);
        }
    }

    public void showInputMethod(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
        container.proxy.onInputPanelExpand();
    }

    protected void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
        messageEditText.clearFocus();
    }

    public void showActionPanelLayout() {
        hideInputMethod();
        actionPanelBottomLayout.setVisibility(View.VISIBLE);
        container.proxy.onInputPanelExpand();
    }

    protected void hideActionPanelLayout() {
        actionPanelBottomLayout.setVisibility(View.GONE);
    }

    public void showEmojiLayout() {
        hideActionPanelLayout();
        hideInputMethod();
    }

    public void switchToAudioLayout() {
        hideActionPanelLayout();
        hideInputMethod();
    }

    /**
     * The immediately argument is ignored and the layouts close at once, while UIKit's input panel
     * posts the hide through a handler with a short delay when immediately is false.
     */
    public void hideAllInputLayout(boolean immediately) {
        hideActionPanelLayout();
        hideInputMethod();
    }

    /** Closes the keyboard and the action panel; true when the action panel was open. */
    public boolean collapse(boolean immediately) {
        boolean expanded = actionPanelBottomLayout.getVisibility() == View.VISIBLE;
        hideAllInputLayout(immediately);
        return expanded;
    }

    /** Hands an activity result to the action whose request it was (see BaseAction.makeRequestCode). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No check of resultCode is made, so cancelled results reach the action too, unlike
        // UIKit's input panel, which returns early unless the result is RESULT_OK.
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }
}
