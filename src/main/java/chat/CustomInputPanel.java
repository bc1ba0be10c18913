/*
 * Extends the chat input panel so that showing any input layout (keyboard, emoji, action panel,
 * audio), or hiding them all, also hides the gift and template panels through the event notifier.
 * Its text box gets its own touch, focus and text listeners. Touching it switches to the text
 * layout. A focus change outside a send collapses the panel and shows the template panel 200 ms
 * later. Every edit rechecks the send button, converts emoticons, trims the text to the configured
 * length and is forwarded to the ait text watcher when one is set. Pressing send is handed to the
 * press listener instead of sending directly, and an empty text box sends nothing.
 */
package chat;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.elsavel.dorviren.util.EventNotifier;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CustomInputPanel
  extends InputPanel
{
  public PressListener listener;

  public CustomInputPanel(Container container, View view, List<? extends BaseAction> actions, PressListener listener)
  {
    super(container, view, (List) actions);
    this.listener = listener;
  }

  /**
   * These static helpers read or call the panel's inherited members on behalf of the anonymous
   * listeners below.
   */
  public static final TextWatcher aitTextWatcherOf(CustomInputPanel panel) {
    return panel.aitTextWatcher;
  }

  public static final void callCheckSendButtonEnable(CustomInputPanel panel, EditText editText) {
    panel.checkSendButtonEnable(editText);
  }

  public static final Container containerOf(CustomInputPanel panel) {
    return panel.container;
  }

  public static final EditText messageEditTextOf(CustomInputPanel panel)
  {
    return panel.messageEditText;
  }

  public static final void callSendTypingCommand(CustomInputPanel panel)
  {
    panel.sendTypingCommand();
  }

  public static final void callSwitchToTextLayout(CustomInputPanel panel, boolean show)
  {
    panel.switchToTextLayout(show);
  }

  @Override
  public void hideAllInputLayout(boolean immediately) {
    super.hideAllInputLayout(immediately);
    EventNotifier.getInstance().showGiftPanl(false);
    EventNotifier.getInstance().showTemplatePanl(false);
  }

  @Override
  public void init()
  {
    super.init();
  }

  @Override
  public void initTextEdit()
  {
    EditText editText = messageEditText;
    Intrinsics.checkNotNullExpressionValue(editText, "messageEditText");
    // Plain text that may span several lines; no other input flags, such as auto-correct, are set.
    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    messageEditText.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullExpressionValue(event, "event");
        // Returning false lets the EditText still handle the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          CustomInputPanel.callSwitchToTextLayout(CustomInputPanel.this, true);
        }

        return false;
      }
    });
    editText = messageEditText;
    Intrinsics.checkNotNullExpressionValue(editText, "messageEditText");
    // This runs both when focus is gained and when it is lost, because hasFocus is never checked.
    editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public final void onFocusChange(View view, boolean hasFocus) {
        CustomInputPanel panel = CustomInputPanel.this;
        // While sending, the hint is cleared and the send button rechecked. Otherwise the panel
        // collapses, and the template panel shows 200 ms later.
        if (panel.isSendMessage) {
          EditText messageText = CustomInputPanel.messageEditTextOf(panel);
          Intrinsics.checkNotNullExpressionValue(messageText, "messageEditText");
          messageText.setHint("");
          CustomInputPanel.callCheckSendButtonEnable(panel, CustomInputPanel.messageEditTextOf(panel));
          return;
        }
        panel.collapse(true);
        (new Handler()).postDelayed(ShowTemplatePanelTask.INSTANCE, 200L);
      }
    });
    messageEditText.addTextChangedListener(new TextWatcher() {
      // start and count are saved in onTextChanged so that afterTextChanged knows which range was
      // just inserted.
      private int count;
      private int start;

      @Override
      public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        CustomInputPanel panel = CustomInputPanel.this;
        CustomInputPanel.callCheckSendButtonEnable(panel, CustomInputPanel.messageEditTextOf(panel));
        // Emoticons are converted only in the range just changed: count characters starting at
        // start.
        MoonUtil.replaceEmoticons(CustomInputPanel.containerOf(CustomInputPanel.this).activity,
                                  s,
          start,
          count);
        EditText messageText = CustomInputPanel.messageEditTextOf(CustomInputPanel.this);
        Intrinsics.checkNotNullExpressionValue(messageText, "messageEditText");
        int selectionEnd = messageText.getSelectionEnd();
        // The watcher removes itself while trimming so its own deletions do not re-enter
        // afterTextChanged. It is added back after the cursor is restored.
        CustomInputPanel.messageEditTextOf(CustomInputPanel.this).removeTextChangedListener(this);

        // Drop characters before the cursor until the text fits the configured maximum length
        while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength
                && selectionEnd > 0) {
          // Each pass removes the one character just before the cursor; with the cursor at 50, the
          // first pass deletes index 49 and the cursor becomes 49. The loop also stops at the
          // start of the text, so text after the cursor is never removed, even if that text alone
          // is over the limit.
          s.delete(selectionEnd - 1, selectionEnd);
          selectionEnd--;
        }

        // Puts the cursor back where trimming stopped.
        CustomInputPanel.messageEditTextOf(CustomInputPanel.this).setSelection(selectionEnd);
        CustomInputPanel.messageEditTextOf(CustomInputPanel.this).addTextChangedListener(this);
        // The ait watcher gets afterTextChanged only after trimming, so it sees the final text.
        if (CustomInputPanel.aitTextWatcherOf(CustomInputPanel.this) != null) {
          CustomInputPanel.aitTextWatcherOf(CustomInputPanel.this).afterTextChanged(s);
        }

        // This runs after every edit, including one that trimming has fully undone.
        CustomInputPanel.callSendTypingCommand(CustomInputPanel.this);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (CustomInputPanel.aitTextWatcherOf(CustomInputPanel.this) != null) {
          CustomInputPanel.aitTextWatcherOf(CustomInputPanel.this).beforeTextChanged(s, start, count, after);
        }

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        this.start = start;
        this.count = count;
        if (CustomInputPanel.aitTextWatcherOf(CustomInputPanel.this) != null) {
          CustomInputPanel.aitTextWatcherOf(CustomInputPanel.this).onTextChanged(s, start, before, count);
        }

      }
    });
  }

  @Override
  public void onTextMessageSendButtonPressed()
  {
    // Sending is delegated entirely, so without a listener the button press has no effect.
    PressListener listener = this.listener;
    if (listener != null) {
      listener.onPressed2();
    }
  }

  @Override
  public void onTextSend()
  {
    EditText editText = messageEditText;
    Intrinsics.checkNotNullExpressionValue(editText, "messageEditText");
    CharSequence text = editText.getText().toString();
    // An empty box returns without sending; text made only of whitespace still reaches the
    // parent's send.
    boolean isEmpty = text == null || text.length() == 0;

    if (isEmpty) {
      return;
    }

    super.onTextSend();
  }

  @Override
  public void showActionPanelLayout() {
    super.showActionPanelLayout();
    EventNotifier.getInstance().showGiftPanl(false);
    EventNotifier.getInstance().showTemplatePanl(false);
  }

  @Override
  public void showEmojiLayout() {
    super.showEmojiLayout();
    EventNotifier.getInstance().showGiftPanl(false);
    EventNotifier.getInstance().showTemplatePanl(false);
  }

  @Override
  public void showInputMethod(EditText editText) {
    super.showInputMethod(editText);
    EventNotifier.getInstance().showGiftPanl(false);
    EventNotifier.getInstance().showTemplatePanl(false);
  }

  @Override
  public void switchToAudioLayout() {
    super.switchToAudioLayout();
    EventNotifier.getInstance().showGiftPanl(false);
    EventNotifier.getInstance().showTemplatePanl(false);
  }
}
