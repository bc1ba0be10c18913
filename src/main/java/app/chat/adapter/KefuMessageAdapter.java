/*
 * Binds customer-service message rows in a RecyclerView, filling in the avatar, an unread badge,
 * the name, the message text and the time from each UserKefuMessage. Each bind attaches two click
 * handlers that capture that row's message. Tapping the avatar opens the service's profile page
 * along with the logged-in user's id. Tapping the row opens a one-to-one chat with the service's
 * IM account, and the kefuMode flag picks which session starter runs. If the account check fails,
 * a toast is shown instead.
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
import com.elsavel.dorviren.model.bean.UserKefuMessage;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.util.ImageUtil;
import com.elsavel.dorviren.widget.RoundImageView;

import app.util3.ViewExtKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class KefuMessageAdapter extends RvCommonAdapter<UserKefuMessage> {
    /**
     * Read when a row is tapped, not when it is bound, so changing it also changes what rows that
     * are already on screen open next.
     */
    public boolean kefuMode;

    public final boolean getKefuMode() {
        return kefuMode;
    }

    public final void setKefuMode(boolean kefuMode) {
        this.kefuMode = kefuMode;
    }

    public KefuMessageAdapter(Context context, int layoutId, List<UserKefuMessage> list) {
        super(context, layoutId, list);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder viewHolder, final UserKefuMessage message, int position) {
        // A null message skips every step, so the recycled row keeps whatever the previous binding
        // put in its views and listeners.
        if (message != null) {
            RoundImageView view = (RoundImageView) viewHolder.getView(R.id.guan_image);
            ViewExtKt.setTriggerClickListener(view, new Function1<RoundImageView, Unit>() {
                @Override
                public Unit invoke(RoundImageView view) {
                    // Arguments are the customer-service id from the message and the current
                    // user's id, both fetched when the avatar is tapped.
                    VipInformationActivity.Companion companion = VipInformationActivity.companion;
                    Context context = KefuMessageAdapter.this.mContext;
                    String customerServiceId = message.customerServiceId;
                    App instance = App.getInstance();
                    UserInfo user = instance.getUserInfo();
                    String id = user.getId();
                    companion.launch(context, customerServiceId, id);
                    return Unit.INSTANCE;
                }
            });
            ImageUtil.loadImageHead(mContext, view, message.headPortrait());
            // Badge text is capped: 5 shows "5", 99 shows "99", 150 shows "99+". Zero or a
            // negative count hides the badge.
            if (message.unreadCount > 0) {
                viewHolder.setVisible(R.id.message_num, true);
                int unreadCount = message.unreadCount;
                if (unreadCount > 99) {
                    viewHolder.setText(R.id.message_num, "99+");
                } else {
                    viewHolder.setText(R.id.message_num, String.valueOf(unreadCount));
                }
            } else {
                // Hiding it explicitly matters because rows are recycled, and a badge left visible
                // by an earlier item would otherwise stay.
                viewHolder.setVisible(R.id.message_num, false);
            }
            viewHolder.setText(R.id.name, message.getNoteName());
            viewHolder.setText(R.id.content, message.message);
            viewHolder.setText(R.id.time, message.time);
            // Replaced on every bind so the handler always refers to the message now shown in this
            // row.
            ViewExtKt.setTriggerClickListener(viewHolder.getConvertView(), new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    if (CommonUtil.isNotEmpty(message.customerServiceImAccid)) {
                        // kefuMode is read here at tap time, so the session starter depends on the
                        // flag's current value.
                        if (getKefuMode()) {
                            SessionHelper.startMyP2PSessionKefu(mContext, message.customerServiceImAccid, message.getNoteName());
                        } else {
                            SessionHelper.startMyP2PSession(mContext, message.customerServiceImAccid, message.getNoteName());
                        }
                    } else {
                        CommonUtil.showToast("用户异常");
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
