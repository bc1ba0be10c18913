/*
 * Binds one comment row of the 晒晒 feed by hand and clicks its parts. The names in a reply each
 * open the profile of the user they belong to. A non-VIP user who taps the row gets a top-up
 * prompt instead of a reply. The bind helper sets the current user's VIP flag on App before each
 * bind.
 */
package app.show.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elsavel.dorviren.App;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.model.bean.Comment;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The comment rows under a post in the 晒晒 feed. */
@RunWith(RobolectricTestRunner.class)
public class CommentAdapterTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity and a
     * fresh list of started activities.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Sets the current user on App with the given VIP flag, then binds a one-comment adapter. It
     * returns the holder made and bound for position 0.
     */
    private ViewHolder bind(Comment comment, String isVip) {
        UserInfo me = new UserInfo();
        me.setId("me");
        me.setIsVip(isVip);
        App.getInstance().setUserInfo(me);
        List<Comment> comments = new ArrayList<>();
        comments.add(comment);
        CommentAdapter adapter = new CommentAdapter(activity, R.layout.item_square_comment, comments);
        ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void theRepliedToNameOpensTheProfileOfTheOneRepliedTo() {
        // A reply by user a (甲) to user b (乙), bound for a VIP user.
        ViewHolder holder = bind(new Comment("a", "甲", "post", "你好", "b", "乙"), "Y");
        holder.getView(R.id.replyName).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipInformationActivity.class.getName(), profile.getComponent().getClassName());
        // The reply name must pass the replied-to user's id, b, in the "id" extra.
        assertEquals("b", profile.getStringExtra("id"));

        holder.getView(R.id.name).performClick();
        // The author's name passes the author's id, a.
        assertEquals("a", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void onlyAVipMayReplyToAComment() {
        // A plain comment bound for a user whose VIP flag is "N".
        ViewHolder holder = bind(new Comment("a", "甲", "你好"), "N");
        holder.getConvertView().performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("只有VIP用户，才可回复对方，是否充值？",
                ((TextView) prompt.findViewById(R.id.tv_vip_describe)).getText().toString());
        prompt.findViewById(R.id.bt_vip_open).performClick();
        assertEquals("com.elsavel.dorviren.ui.user.activity.VipInfoActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After the VIP screen is taken, no other activity remains, so the row tap itself opened
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
