/*
 * Exercises the 晒晒 tab of MainActivity under Robolectric. It covers the two SquareFragment feeds,
 * which the tests tell apart by type "1" and "2", plus likes, comments, replies, gifts and their
 * ranking, shared articles, banners, unread notices, and the picture and profile links. server
 * starts a backend store with three users before each test, and stop stops it after each test.
 * Each test writes posts, likes, comments and gifts straight into Posts, logs in as me, and polls
 * with ApiAnswers.waitFor until the screens show the server's answers. The static helpers find a
 * page by its type among ShowFragment's child fragments and pick out its post rows by the like
 * button each row holds.
 */
package app.refreshlist;

import static com.elsavel.dorviren.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.WebViewActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.ui.show.activity.ShowShowDetailsActivity;
import com.elsavel.dorviren.ui.show.activity.SquareMsgActivity;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoDetailsActivity;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogListFragment;
import com.elsavel.dorviren.widget.linkmandialog.gift.fragment.SendDialogRankingListFragment;
import com.elsavel.dorviren.widget.listhead.HeadShowList;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ruanyun.imagepicker.imagelist.ImageListUtil;
import com.ruanyun.imagepicker.imagelist.ShowImagesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xboot.Posts;
import xboot.Store;
import xboot.User;

/** The 晒晒 tab: the 广场 and 关注 feeds the server lists, and what a user does on a post there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SquareFragmentTest {

    /** Later tests meet no backend of this one, and the feed's screens left alive must not act on their events. */
    @After
    public void stop() {
        Backend.stop();
    }
    /**
     * Recreated by server for each test; posts is the store's post area that the tests edit
     * directly.
     */
    private Store store;
    private Posts posts;
    /**
     * me logs in in every test, her and him write the posts.
     */
    private User me;
    private User her;
    private User him;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        posts = Posts.of(store);
        me = Backend.user(store, "13800000001", "小张", "男");
        her = Backend.user(store, "13800000002", "小红", "女");
        him = Backend.user(store, "13800000003", "小李", "男");
    }

    @Test
    public void theSquareListsEveryonesPostsNewestFirstAndTheFollowPageOnlyThoseIFollow() throws Exception {
        // Her post comes first and his later, so the 广场 feed, newest first, shows his above hers.
        posts.publish(her, "周末去爬山", Arrays.asList("gift_rose.png", "gift_ring.png"));
        posts.publish(him, "今天加班", Collections.emptyList());
        // This like lands on her post, which the feed shows second with a count of 1.
        posts.like(him, posts.posts.get(1));
        // me follows only her, so the 关注 page lists her post alone.
        store.following(me.id).add(her.id);
        MainActivity main = Backend.login(me.phone);
        main.findViewById(R.id.tab_show).performClick();

        ApiAnswers.waitFor(() -> texts(main, "1", R.id.tv_nickname).size() == 2);
        assertEquals(Arrays.asList("小李", "小红"), texts(main, "1", R.id.tv_nickname));
        assertEquals(Arrays.asList("今天加班", "周末去爬山"), texts(main, "1", R.id.tv_content));
        assertEquals(Arrays.asList("0", "1"), texts(main, "1", R.id.tv_like));
        ApiAnswers.waitFor(() -> texts(main, "2", R.id.tv_nickname).size() == 1);
        assertEquals(Collections.singletonList("小红"), texts(main, "2", R.id.tv_nickname));
    }

    @Test
    public void theBannersAboveTheFeedOpenTheirWebPage() throws Exception {
        MainActivity main = Backend.login(me.phone);
        main.findViewById(R.id.tab_show).performClick();
        // Waits for the page, for the banner's two pages to load, and for at least one banner page
        // to be laid out as a child that can be clicked.
        ApiAnswers.waitFor(() -> page(main, "1") != null && ((RecyclerView) banner(main).getChildAt(0)).getAdapter().getItemCount() == 2
                && ((RecyclerView) banner(main).getChildAt(0)).getChildCount() > 0);
        assertEquals(View.VISIBLE, banner(main).getVisibility());
        RecyclerView pages = (RecyclerView) banner(main).getChildAt(0);
        assertEquals(2, pages.getAdapter().getItemCount());

        // A tap on the first banner page opens WebViewActivity with that banner's page address as
        // the web_view_url extra.
        pages.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9001/huaxin-xiangsi/activity/1.html", web.getStringExtra("web_view_url"));
    }

    @Test
    public void aLikeIsCountedByTheServerAndTakenBackAndALikeOnADeletedPostIsUndone() throws Exception {
        // Her post is older, so it is row 1; his, which will be deleted, is row 0.
        Posts.Post post = posts.publish(her, "周末去爬山", Collections.emptyList());
        Posts.Post gone = posts.publish(him, "今天加班", Collections.emptyList());
        MainActivity main = openFeed(2);

        // The first tap adds me to the post's likes and shows 1; the second tap removes me and
        // shows 0. The test waits on the server's list and the label together.
        row(main, 1).findViewById(R.id.tv_like).performClick();
        ApiAnswers.waitFor(() -> post.likes.contains(me.id) && "1".equals(text(row(main, 1), R.id.tv_like)));
        assertEquals(Collections.singletonList(me.id), post.likes);
        assertEquals("1", text(row(main, 1), R.id.tv_like));
        row(main, 1).findViewById(R.id.tv_like).performClick();
        ApiAnswers.waitFor(() -> post.likes.isEmpty() && "0".equals(text(row(main, 1), R.id.tv_like)));
        assertTrue(post.likes.isEmpty());
        assertEquals("0", text(row(main, 1), R.id.tv_like));

        // Removing the post on the server makes the next like fail: a toast reports the deletion,
        // and the row keeps 0 and an unselected like button.
        posts.posts.remove(gone);
        row(main, 0).findViewById(R.id.tv_like).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("该晒晒已删除"));
        assertTrue(ShadowToast.showedToast("该晒晒已删除"));
        assertEquals("0", text(row(main, 0), R.id.tv_like));
        assertFalse(row(main, 0).findViewById(R.id.tv_like).isSelected());
    }

    @Test
    public void aCommentNeedsTextAndIsKeptByTheServer() throws Exception {
        Posts.Post post = posts.publish(her, "周末去爬山", Collections.emptyList());
        posts.publish(him, "今天加班", Collections.emptyList());
        MainActivity main = openFeed(2);

        // Sending with an empty box shows a toast at once and keeps the dialog open. Only a send
        // with text reaches the server and closes the dialog.
        row(main, 1).findViewById(R.id.tv_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        input.findViewById(R.id.send).performClick();
        assertTrue(ShadowToast.showedToast("请输入评论内容"));
        ((EditText) input.findViewById(R.id.edit_comment)).setText("风景真好");
        input.findViewById(R.id.send).performClick();
        ApiAnswers.waitFor(() -> !input.isShowing());

        assertEquals(1, post.comments.size());
        assertEquals("风景真好", post.comments.get(0).content);
        assertEquals(me.id, post.comments.get(0).userId);
        assertTrue(ShadowToast.showedToast("评论成功"));
        // After the server accepts, the row's comment count and its inline comment list both show
        // the new comment.
        assertEquals("1", text(row(main, 1), R.id.tv_comment));
        RecyclerView comments = row(main, 1).findViewById(R.id.rv_comments);
        assertEquals("风景真好", text(comments.getChildAt(0), R.id.content));
    }

    @Test
    public void aVipRepliesToAComment() throws Exception {
        Posts.Post post = posts.publish(her, "周末去爬山", Collections.emptyList());
        posts.comment(him, post, "带上我", null);
        posts.comment(her, post, "好呀", null);
        // Only me is made VIP here; tapping an existing comment then opens the input as a reply to
        // that comment's author.
        me.isVip = "Y";
        MainActivity main = openFeed(1);

        RecyclerView comments = row(main, 0).findViewById(R.id.rv_comments);
        assertEquals(2, comments.getChildCount());
        comments.getChildAt(0).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText text = input.findViewById(R.id.edit_comment);
        assertEquals("回复 小李", text.getHint().toString());
        text.setText("一起去");
        input.findViewById(R.id.send).performClick();
        ApiAnswers.waitFor(() -> post.comments.size() == 3);

        // The reply is stored as the third comment, with replyId set to the author of the comment
        // tapped, and its row shows that author's name.
        Posts.Comment reply = post.comments.get(2);
        assertEquals("一起去", reply.content);
        assertEquals(him.id, reply.replyId);
        ApiAnswers.waitFor(() -> comments.getChildCount() == 3);
        assertEquals("小李：", text(comments.getChildAt(2), R.id.replyName));
        assertTrue(ShadowToast.showedToast("评论成功"));
    }

    @Test
    public void aGiftIsPaidInHeartsOrOffersARechargeAndThePostsRankingListsTheGivers() throws Exception {
        Posts.Post post = posts.publish(her, "周末去爬山", Collections.emptyList());
        // him's earlier gift of 30 puts him on the ranking and makes the post's gift count start
        // at 1.
        him.loveValue = 100;
        posts.gift(him, post, 30, "1");
        MainActivity main = openFeed(1);
        SquareFragment square = page(main, "1");

        // The gift panel lists two gifts. me holds 0 hearts, so sending opens the recharge dialog,
        // and its button leads to VipRechargeActivity with the balance still 0.
        row(main, 0).findViewById(R.id.tv_gift).performClick();
        SendDialogListFragment gifts = giftPanel(square);
        ApiAnswers.waitFor(() -> gifts.getAdapter().getItemCount() == 2);
        gifts.getView().findViewById(R.id.bt_send).performClick();
        ApiAnswers.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertEquals("当前余额不足，无法赠送礼物,是否前往充值", text(recharge.getWindow().getDecorView(), R.id.tv_msg));
        recharge.findViewById(R.id.bt_ok).performClick();
        assertEquals(VipRechargeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, me.loveValue);

        // The selected gift costs 10: me goes from 50 to 40. Her giftValue reaches 40, that is
        // him's 30 plus me's 10.
        me.loveValue = 50;
        Thread.sleep(600); // the send button takes one tap in 500 ms (of the wall clock)
        gifts.getView().findViewById(R.id.bt_send).performClick();
        ApiAnswers.waitFor(() -> post.gifts.size() == 2);
        assertEquals(40, me.loveValue);
        assertEquals(40, her.giftValue);
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("赠送礼物成功"));
        assertEquals("2", text(row(main, 0), R.id.tv_gift));

        // Reopening the gift dialog shows the ranking in the fragment at index 1, where him's 30
        // puts him above me.
        row(main, 0).findViewById(R.id.tv_gift).performClick();
        ShadowLooper.idleMainLooper();
        SendDialogRankingListFragment ranking = (SendDialogRankingListFragment) square.getSendGiftDialog().getmFragment().get(1);
        ApiAnswers.waitFor(() -> ranking.getAdapter().getItemCount() == 2);
        assertEquals("小李", ranking.getAdapter().getDatas().get(0).getNickName());
        assertEquals(30, ranking.getAdapter().getDatas().get(0).getGiftNum());
        assertEquals("小张", ranking.getAdapter().getDatas().get(1).getNickName());
    }

    @Test
    public void aSharedLoveArticleOpensThroughThePayCheckWhenPaidAndDirectlyWhenFree() throws Exception {
        // The paid article has a title, isPay "Y" and a price of 20; the free one has isPay "N".
        // The free one is newer, so it is row 0.
        Posts.Post paid = posts.publish(her, "恋爱的第一课", Collections.emptyList());
        paid.title = "恋爱宝典";
        paid.isPay = "Y";
        paid.bookPrice = "20";
        Posts.Post free = posts.publish(him, "相处之道", Collections.emptyList());
        free.title = "相处之道";
        free.isPay = "N";
        MainActivity main = openFeed(2);
        assertEquals("相处之道", text(row(main, 0), R.id.tv_book_title));

        // The free article starts GardaZoDetailsActivity at once. The paid one starts nothing
        // right away, because it first waits for the server's pay check.
        row(main, 0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GardaZoDetailsActivity.class.getName(), opened.getComponent().getClassName());

        row(main, 1).performClick();
        assertNull("a paid article waits for the pay check", shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theUnreadNoticesOfMyPostsOpenTheirListWhoseRowsOpenThePost() throws Exception {
        // One like and one comment on my own post give two unread notices in the feed header.
        Posts.Post mine = posts.publish(me, "我的第一条晒晒", Collections.emptyList());
        posts.like(her, mine);
        posts.comment(him, mine, "好看", null);
        MainActivity main = openFeed(1);
        HeadShowList head = page(main, "1").getHeadShowList();
        ApiAnswers.waitFor(() -> head.message.getVisibility() == View.VISIBLE && head.msgNum.getText().length() > 0);
        assertEquals("2条未读消息", head.msgNum.getText().toString());

        head.message.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SquareMsgActivity.class.getName(), open.getComponent().getClassName());
        // The notices screen is built from the captured intent, because Robolectric records the
        // start request but does not launch the activity.
        ActivityController<SquareMsgActivity> screen = Robolectric.buildActivity(SquareMsgActivity.class, open).setup();
        SquareMsgActivity notices = screen.get();
        RecyclerView list = notices.findViewById(R.id.list);
        // Notices come newest first: the comment, then the like. Tapping one opens the post's
        // detail screen with the post's id.
        ApiAnswers.waitFor(() -> list.getChildCount() == 2);
        assertEquals("小李", text(list.getChildAt(0), R.id.ivName));
        assertEquals("好看", text(list.getChildAt(0), R.id.centent));
        assertEquals("小红", text(list.getChildAt(1), R.id.ivName));
        assertEquals("点赞了您", text(list.getChildAt(1), R.id.centent));
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals(ShowShowDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(mine.id, detail.getStringExtra("id"));

        // Closing the notices screen leaves no unread notices, so the header's message bar hides.
        screen.pause().stop().destroy();
        ApiAnswers.waitFor(() -> head.message.getVisibility() == View.GONE);
        assertEquals(View.GONE, head.message.getVisibility());
    }

    @Test
    public void aPostsPicturesOpenFullScreenAndALikersAvatarOpensTheLikersProfile() throws Exception {
        Posts.Post post = posts.publish(her, "周末去爬山", Arrays.asList("gift_rose.png", "gift_ring.png"));
        posts.like(him, post);
        MainActivity main = openFeed(1);

        // Tapping the second picture opens the full-screen viewer with every picture's full
        // address and position 1, so it starts on that picture.
        RecyclerView pictures = row(main, 0).findViewById(R.id.rv_images);
        assertEquals(2, pictures.getChildCount());
        pictures.getChildAt(1).performClick();
        Intent big = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowImagesActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(Arrays.asList("http://127.0.0.1:9001/huaxin-xiangsi/gift_rose.png", "http://127.0.0.1:9001/huaxin-xiangsi/gift_ring.png"),
                big.getStringArrayListExtra(ImageListUtil.KEY_URLS));
        assertEquals(1, big.getIntExtra(ImageListUtil.KEY_POSITION, -1));

        // A liker's avatar opens that liker's profile, here him's.
        RecyclerView likers = row(main, 0).findViewById(R.id.rv_like_users);
        likers.getChildAt(0).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(VipInformationActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(him.id, profile.getStringExtra("id"));
    }

    /** Logs me in and opens the 晒晒 tab, whose 广场 shows the given number of posts. */
    private MainActivity openFeed(int count) throws InterruptedException {
        // Waits until the 广场 page shows exactly count post rows, so later row indexes refer to
        // laid-out posts.
        MainActivity main = Backend.login(me.phone);
        main.findViewById(R.id.tab_show).performClick();
        ApiAnswers.waitFor(() -> rows(main, "1").size() == count);
        assertEquals(count, rows(main, "1").size());
        return main;
    }

    private static SendDialogListFragment giftPanel(SquareFragment square) throws InterruptedException {
        // The gift dialog builds its fragments after the tap, so this waits until the list exists
        // and its first fragment, the gift list, has a view.
        ApiAnswers.waitFor(() -> square.getSendGiftDialog().getmFragment() != null
                && square.getSendGiftDialog().getmFragment().get(0).getView() != null);
        return (SendDialogListFragment) square.getSendGiftDialog().getmFragment().get(0);
    }

    private static ConvenientBanner<?> banner(MainActivity main) {
        return page(main, "1").getHeadShowList().radioBanner;
    }

    /**
     * Index 0 is the newest post in the 广场 feed.
     */
    private static View row(MainActivity main, int index) {
        return rows(main, "1").get(index);
    }

    /** The page of the 晒晒 tab of the given type ("1" 广场, "2" 关注). */
    public static SquareFragment page(MainActivity main, String type) {
        // Walks the activity's fragments to ShowFragment and then its child pages. It returns null
        // until the page with that type exists, so callers can poll it.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof ShowFragment)) continue;
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof SquareFragment && type.equals(((SquareFragment) page).getType())) {
                    return (SquareFragment) page;
                }
            }
        }
        return null;
    }

    /** The post rows the page shows (the header sits above them). */
    public static List<View> rows(MainActivity main, String type) {
        // Returns an empty list while the page or its view is missing, so waitFor lambdas can call
        // this before the feed is ready.
        List<View> rows = new ArrayList<>();
        SquareFragment page = page(main, type);
        if (page == null || page.getView() == null) return rows;
        RecyclerView list = page.getView().findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Header items hold no tv_like, so only post rows are kept.
            if (child.findViewById(R.id.tv_like) != null) rows.add(child);
        }
        return rows;
    }

    static List<String> texts(MainActivity main, String type, int id) {
        List<String> texts = new ArrayList<>();
        // Reads view id from each post row in display order, newest post first.
        for (View row : rows(main, type)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
