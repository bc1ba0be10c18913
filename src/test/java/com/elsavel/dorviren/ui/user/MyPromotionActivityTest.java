/*
 * Checks the invite-friends screen reached from the mine tab. It first opens the screen with no
 * invited users and expects the empty background. It then adds three users whose recommender is
 * the logged-in user, one of them VIP, plus one unrelated user, and opens the screen again. The
 * list must show two section titles, the invited users, the VIP buyer repeated in a second
 * section, and info, status and VIP-type texts. Last, the rules entry must start a web view
 * carrying HTML rules text.
 */
package com.elsavel.dorviren.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Phone;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xboot.Store;
import xboot.User;

/** 推荐好友 (from the 我的 tab): the users who registered with my invitation, the VIP buyers among them, the rules. */
@RunWith(RobolectricTestRunner.class)
public class MyPromotionActivityTest {
    @After
    public void hangUp() throws ReflectiveOperationException {
        Backend.stop();
    }


    /** The texts of the views of this id, row by row, as the user scrolls through the list. */
    private static List<String> rows(RecyclerView list, int id) throws InterruptedException {
        // RecyclerView binds only rows near the screen, so each position is scrolled to and
        // awaited before its holder is read; rows without the id are skipped, so the result lists
        // only rows that carry that field.
        List<String> texts = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // A final copy of the loop index, needed by the lambda.
            int row = position;
            list.scrollToPosition(row);
            ApiAnswers.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
            TextView text = list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    @Test
    public void theUsersIInvitedAreListedAndTheRulesShown() throws Exception {
        Store store = Backend.start();
        User me = Backend.user(store, "13800000001", "小明", "男");
        MainActivity main = Backend.login(me.phone);
        View mine = Phone.mineTab(main);
        mine.findViewById(R.id.rlReferAFriend).performClick();
        // First opening, before any invites, where the screen should show its empty background.
        MyPromotionActivity nobody = Backend.next(main, MyPromotionActivity.class);
        ApiAnswers.waitFor(() -> nobody.findViewById(R.id.emptyBg).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, nobody.findViewById(R.id.emptyBg).getVisibility());

        for (String[] friend : new String[][]{{"13800000002", "小红"}, {"13800000003", "小兰"}, {"13800000004", "小芳"}}) {
            User invited = Backend.user(store, friend[0], friend[1], "女");
            // Links each new user to the logged-in user as recommender; the unrelated user added
            // after has none and must not be listed.
            invited.recommendUserId = me.id;
            invited.nowCity = "北京市";
        }
        // Only the fourth user is VIP, so that name appears again in the VIP section, giving four
        // names for three users.
        store.byPhone("13800000004").isVip = "Y";
        store.byPhone("13800000004").vipLevel = "4";
        Backend.user(store, "13800000005", "路人", "女");
        Thread.sleep(510); // the entry takes one tap per 500 ms
        mine.findViewById(R.id.rlReferAFriend).performClick();
        MyPromotionActivity screen = Backend.next(main, MyPromotionActivity.class);
        RecyclerView list = screen.findViewById(R.id.list);
        // Six items: two section titles and four user rows, as the asserts below read them.
        ApiAnswers.waitFor(() -> list.getAdapter().getItemCount() == 6);

        // The counts 3 and 1 come from the three invited users and the single VIP among them.
        assertEquals(List.of("推荐分享注册用户 3 名", "推荐充值金钻VIP 1 名"), rows(list, R.id.tvTitle));
        assertEquals(List.of("小红", "小兰", "小芳", "小芳"), rows(list, R.id.user_name));
        assertTrue(rows(list, R.id.user_info).get(0).endsWith("未填  北京市 "));
        assertEquals("剩余3天", rows(list, R.id.btnstatus).get(0));
        assertEquals("金钻VIP", rows(list, R.id.VIPtype).get(0));

        screen.findViewById(R.id.fxgz).performClick();
        Intent[] rules = new Intent[1];
        // A one-element array carries the intent out of the lambda, which cannot assign a local;
        // the wait polls until the screen has started an activity.
        ApiAnswers.waitFor(() -> (rules[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), rules[0].getComponent().getClassName());
        assertTrue(rules[0].getStringExtra("web_view_html_str").startsWith("<p>分享规则："));
    }
}
