// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase): one message row of the
// chat: time line, avatars, and a bubble whose content the subclass inflates (getContentResId) and fills (bindContentView).
// Received messages sit on the left, sent ones on the right, middle items centred without avatar or bubble.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The whole row; the content layout is inside it. */
    protected View view;
    protected IMMessage message;

    private TextView timeText;
    private ImageView avatarLeft;
    private ImageView avatarRight;
    private LinearLayout column;
    private ViewGroup contentContainer;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected int leftBackground() {
        int res = NimUIKitImpl.getOptions().messageLeftBackground;
        return res != 0 ? res : R.drawable.nim_message_left_white_bg;
    }

    protected int rightBackground() {
        int res = NimUIKitImpl.getOptions().messageRightBackground;
        return res != 0 ? res : R.drawable.nim_message_right_blue_bg;
    }

    protected void onItemClick() {
    }

    /** True when the holder handled the long press; otherwise the screen offers its message menu. */
    protected boolean onItemLongClick() {
        return false;
    }

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /** Read receipts are not tracked by this stand-in, so no receipt is shown whatever this answers. */
    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    public BaseMultiItemFetchLoadAdapter getMsgAdapter() {
        return adapter;
    }

    /** Builds the row for the list (called once per recycled row). */
    public final View createView(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        timeText = view.findViewById(R.id.nim_message_item_time);
        avatarLeft = view.findViewById(R.id.nim_message_item_portrait_left);
        avatarRight = view.findViewById(R.id.nim_message_item_portrait_right);
        column = view.findViewById(R.id.nim_message_item_column);
        contentContainer = view.findViewById(R.id.nim_message_item_content);
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(v -> {
            if (!onItemLongClick() && adapter.getEventListener() != null) {
                adapter.getEventListener().onViewHolderLongClick(message);
            }
            return true;
        });
        View.OnClickListener avatarClick = v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) {
                listener.onAvatarClicked(context, message);
            }
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
        return view;
    }

    /** Shows the message in this row. */
    public final void bind(IMMessage message, boolean showTime) {
        this.message = message;
        timeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        timeText.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();
        boolean head = isShowHeadImage() && !middle;
        avatarLeft.setVisibility(head && received ? View.VISIBLE : head ? View.INVISIBLE : View.GONE);
        avatarRight.setVisibility(head && !received ? View.VISIBLE : head ? View.INVISIBLE : View.GONE);
        column.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        if (isShowBubble() && !middle) {
            contentContainer.setBackgroundResource(received ? leftBackground() : rightBackground());
        } else {
            contentContainer.setBackground(null);
        }
        bindContentView();
    }
}
