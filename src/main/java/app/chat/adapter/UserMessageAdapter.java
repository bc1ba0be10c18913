/*
 * Binds user message rows in a RecyclerView, filling in the avatar, an unread badge, the nickname,
 * the message text and the time from each UserMessage. Each bind attaches two click handlers that
 * capture that row's message. Tapping the avatar opens that user's profile page along with the
 * logged-in user's id. Tapping the row opens a one-to-one chat with the user's IM account. The
 * kefuMode flag picks the customer-service or the normal session starter, and the session gets the
 * note name even though the row shows the nickname.
 */
package app.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.chat.helper.SessionHelper;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.model.bean.UserMessage;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.widget.RoundImageView;

import app.util3.ViewExtKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class UserMessageAdapter extends RvCommonAdapter<UserMessage> {
    /**
     * Read when a row is tapped rather than when it is bound, so a change applies to visible rows
     * on their next tap.
     */
    public boolean kefuMode;

    public final boolean getKefuMode() {
        return kefuMode;
    }

    public final void setKefuMode(boolean kefuMode) {
        this.kefuMode = kefuMode;
    }

    public UserMessageAdapter(Context context, int layoutId, List<UserMessage> list) {
        super(context, layoutId, list);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, final UserMessage message, int position) {
        // A null message leaves the recycled row's views and listeners exactly as the previous
        // binding left them.
        if (message != null) {
            RoundImageView view = (RoundImageView) viewHolder.getView(R.id.guan_image);
            ViewExtKt.setTriggerClickListener(view, new Function1<RoundImageView, Unit>() {
                @Override
                public Unit invoke(RoundImageView view) {
                    VipInformationActivity.Companion companion = VipInformationActivity.companion;
                    Context context = UserMessageAdapter.this.mContext;
                    String userId = message.getUserId();
                    App instance = App.getInstance();
                    UserInfo user = instance.getUserInfo();
                    String id = user.getId();
                    // Opens the profile of this message's user, passing the current user's id,
                    // which is read from App when the avatar is tapped.
                    companion.launch(context, userId, id);
                    return Unit.INSTANCE;
                }
            });
            ImageUtil.loadImageHead(mContext, view, message.getHeadPortrait());
            // Badge text is capped: 7 shows "7", 120 shows "99+". A count of zero or less hides
            // it.
            if (message.getUnreadCount() > 0) {
                viewHolder.setVisible(R.id.message_num, true);
                if (message.getUnreadCount() > 99) {
                    viewHolder.setText(R.id.message_num, "99+");
                } else {
                    viewHolder.setText(R.id.message_num, String.valueOf(message.getUnreadCount()));
                }
            } else {
                // The badge must be hidden explicitly because a recycled row may still show one
                // from an earlier item.
                viewHolder.setVisible(R.id.message_num, false);
            }
            viewHolder.setText(R.id.name, message.getNickName());
            viewHolder.setText(R.id.content, message.getMessage());
            viewHolder.setText(R.id.time, message.getTime());
            // Set again on every bind so the handler refers to the message this row now shows.
            ViewExtKt.setTriggerClickListener(viewHolder.getConvertView(), new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    // When the IM account check fails, a toast is shown and no chat is opened.
                    if (CommonUtil.isNotEmpty(message.getImAccid())) {
                        if (getKefuMode()) {
                            SessionHelper.startMyP2PSessionKefu(mContext, message.getImAccid(), message.getNoteName());
                        } else {
                            SessionHelper.startMyP2PSession(mContext, message.getImAccid(), message.getNoteName());
                        }
                    } else
                        CommonUtil.showToast("用户异常");
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
