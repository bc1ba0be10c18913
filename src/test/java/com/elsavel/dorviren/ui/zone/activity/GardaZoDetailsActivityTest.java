/*
 * Drives the article details screen that the zone tab of a logged-in MainActivity opens, against a
 * backend started fresh for each test. Each test seeds articles, comments and users through the
 * store and lists the articles with the zone tab helpers. It then opens a row with open and checks
 * both what the screen shows and what the store holds after likes, comments, tips, sharing and
 * reporting. Removing an article from the store after the list has loaded lets a test reach the
 * details of a deleted article. The comments and profile helpers read comment rows and started
 * activities back from the screen.
 */
package com.elsavel.dorviren.ui.zone.activity;

import static com.elsavel.dorviren.Ui.text;
import static app.gardazo.GardaZoFragmentTest.rows;
import static app.gardazo.GardaZoFragmentTest.waitForDialog;
import static app.gardazo.GardaZoFragmentTest.zoneTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.ui.user.activity.ReportFeedbackActivity;
import com.elsavel.dorviren.ui.user.activity.VipRechargeActivity;
import com.elsavel.dorviren.widget.RYEmptyView;
import com.elsavel.dorviren.widget.TopBar;
import com.elsavel.dorviren.widget.linkmandialog.gift.SendGiftDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import xboot.Articles;
import xboot.Store;
import xboot.User;

/** Reading a love article opened from the 专区 tab: its content and comments (their authors' profiles), liking, commenting, tipping. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GardaZoDetailsActivityTest {
    /**
     * The store and its article area are created in twoUsers and shared by the tests and their
     * assertions on likes, comments and admires.
     */
    private Store store;
    private Articles articles;
    /**
     * me logs in and acts in every test; her writes most articles and receives the tip.
     */
    private User me;
    private User her;

    @Before
    public void twoUsers() throws Exception {
        // Backend.user registers each user by phone, nickname and gender in this store.
        store = Backend.start();
        articles = store.area(Articles.class);
        me = Backend.user(store, "13800000193", "小明", "男");
        her = Backend.user(store, "13800000194", "小红", "女");
    }

    @After
    public void stopTheServer() {
        // Stops the backend started in twoUsers after every test.
        Backend.stop();
    }

    /**
     * Taps a list row and returns the details screen that Backend.next gets from what MainActivity
     * started after the tap.
     */
    private static GardaZoDetailsActivity open(MainActivity main, View row) {
        row.performClick();
        return Backend.next(main, GardaZoDetailsActivity.class);
    }

    @Test
    public void anArticleShowsItsContentAndCommentsAndTakesLikesAndComments() throws Exception {
        Articles.Article article = articles.publish(her, "情感论坛", "异地恋怎么坚持", "<p>每天视频十分钟</p>", 0);
        // Published after article; the test expects it as the first row of the list.
        Articles.Article gone = articles.publish(her, "情感论坛", "旧文章", "<p>已删</p>", 0);
        articles.comment(article, her, "欢迎讨论");
        articles.comment(article, Backend.user(store, "13800000195", "小刚", "男"), "很有用");
        MainActivity main = zoneTab(me.phone);
        // Waits until both articles are listed before gone is removed, so row 0 still stands for
        // an article that no longer exists.
        List<View> rows = rows(main, 2);
        store.area(Articles.class).articles.remove(gone.id);
        GardaZoDetailsActivity deleted = open(main, rows.get(0));
        RYEmptyView empty = deleted.findViewById(R.id.emptyview);
        // The screen loads asynchronously, so the test polls until the empty view appears and then
        // expects the deleted-article toast.
        ApiAnswers.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(ShadowToast.showedToast("文章已被删除"));

        GardaZoDetailsActivity details = open(main, rows.get(1));
        TextView heading = details.getHeadView().tvTitle;
        // Polls until both the header title and the two comment rows are filled in, since the
        // screen fills them only after the backend answers.
        ApiAnswers.waitFor(() -> "异地恋怎么坚持".equals(heading.getText().toString()) && comments(details).size() == 2);
        assertEquals("小红", details.getHeadView().tvNickname.getText().toString());
        // The article body reaches the WebView through loadDataWithBaseURL, and the HTML passed
        // there must contain the paragraph text.
        assertTrue(shadowOf(details.getHeadView().webviewContent).getLastLoadDataWithBaseURL().data.contains("每天视频十分钟"));
        assertEquals("评论(2)", details.getHeadView().commentsNum.getText().toString());
        // Comments are expected in posting order: her comment first, then 小刚's.
        assertEquals("欢迎讨论", text(comments(details).get(0), R.id.tv_content));
        assertEquals("小刚", text(comments(details).get(1), R.id.tv_name));
        // Tapping a comment's avatar opens that comment author's profile; tapping the header
        // avatar opens the article author's profile.
        comments(details).get(1).findViewById(R.id.head_portrait_image).performClick();
        assertEquals(store.byPhone("13800000195").id, profile(details));
        details.getHeadView().headPortraitImage.performClick();
        assertEquals(her.id, profile(details));

        TextView like = details.findViewById(R.id.tv_like);
        // The first tap adds me.id to the article's likes, shows a count of 1 and selects the
        // view.
        like.performClick();
        ApiAnswers.waitFor(() -> article.likes.contains(me.id));
        assertEquals("1", like.getText().toString());
        assertTrue(like.isSelected());
        // Waits more than 500 ms before the second tap, as the tests in this package do between
        // repeated taps on one button.
        Thread.sleep(510);
        // The second tap takes the like back, so the count returns to 0 and the likes set is empty
        // again.
        like.performClick();
        ApiAnswers.waitFor(() -> article.likes.isEmpty());
        assertEquals("0", like.getText().toString());
        assertTrue(article.likes.isEmpty());

        EditText input = details.findViewById(R.id.et_comments);
        // Enter in the comment field sends the comment; with an empty field only the warning toast
        // appears.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(ShadowToast.showedToast("请填写评论内容"));
        input.setText("说得对");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // After success the header count goes from 2 to 3, and the new comment is stored third
        // with its content and my user id.
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("评论成功"));
        assertEquals("评论(3)", details.getHeadView().commentsNum.getText().toString());
        assertEquals(3, article.comments.size());
        assertEquals("说得对", article.comments.get(2).get("content"));
        assertEquals(me.id, article.comments.get(2).get("userId"));
    }

    @Test
    public void aCommentOnADeletedArticleIsNotSent() throws Exception {
        Articles.Article gone = articles.publish(her, "情感论坛", "旧文章", "<p>已删</p>", 0);
        MainActivity main = zoneTab(me.phone);
        List<View> rows = rows(main, 1);
        // Removed after listing, so the tapped row opens a deleted article.
        articles.articles.remove(gone.id);
        GardaZoDetailsActivity deleted = open(main, rows.get(0));
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("文章已被删除"));
        EditText input = deleted.findViewById(R.id.et_comments);
        input.setText("还在吗");
        // Even after the deleted-article toast, Enter with text must not add a comment to the
        // removed article.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(gone.comments.isEmpty());
    }

    @Test
    public void aTipMovesTheGiftsHeartsToTheAuthorAndTheArticleIsSharedAndReported() throws Exception {
        Articles.Article hers = articles.publish(her, "牵手榜", "我们订婚了", "<p>感谢红娘</p>", 0);
        // Published after hers, so the test expects my own article as row 0.
        articles.publish(me, "牵手榜", "我的心得", "<p>真诚最重要</p>", 0);
        MainActivity main = zoneTab(me.phone);
        List<View> rows = rows(main, 2);
        GardaZoDetailsActivity mine = open(main, rows.get(0));
        ApiAnswers.waitFor(() -> mine.getGardaZo() != null);
        // Tipping one's own article only shows the toast; no gift dialog is expected.
        mine.getHeadView().btAppreciates.performClick();
        assertTrue(ShadowToast.showedToast("不用自己安慰自己哦"));

        GardaZoDetailsActivity details = open(main, rows.get(1));
        ApiAnswers.waitFor(() -> details.getGardaZo() != null);
        details.getHeadView().btAppreciates.performClick();
        SendGiftDialog gifts = details.getGiftDialog();
        // Waits for the dialog's view and for two gift rows in its first page's list before
        // tapping send.
        ApiAnswers.waitFor(() -> gifts.getView() != null
                && ((RecyclerView) gifts.getmFragment().get(0).getView().findViewById(R.id.list)).getChildCount() == 2);
        View send = gifts.getmFragment().get(0).getView().findViewById(R.id.bt_send);
        // With no balance set on me yet, the first send is expected to meet the low-balance
        // dialog, whose pay button opens VipRechargeActivity.
        send.performClick();
        waitForDialog(R.id.tv_amount, "当前余额不足，是否前往充值").findViewById(R.id.tv_pay).performClick();
        assertEquals(VipRechargeActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // With 100 hearts the second send succeeds: 100 - 10 leaves me 90, her gift value becomes
        // 10, admires maps my id to 10, and the header reports one tipper.
        me.loveValue = 100;
        Thread.sleep(510);
        send.performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("赞赏成功"));
        assertEquals("已有1人赞赏", details.getHeadView().likeNum.getText().toString());
        assertEquals(90, me.loveValue);
        assertEquals(10, her.giftValue);
        assertEquals(Integer.valueOf(10), hers.admires.get(me.id));

        // The share button opens the popup, and its share URL carries the article id as articleid.
        details.getHeadView().sharImage.performClick();
        assertTrue(details.getHeadView().sharePopWindow.isShowing());
        assertTrue(details.getHeadView().sharePopWindow.share_url.contains("articleid=" + hers.id));

        // The report entry is the top bar's right title; it opens ReportFeedbackActivity with the
        // article id and type "3".
        TextView report = ((TopBar) details.findViewById(R.id.topbar)).getTopBarRightTitle();
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        ReportFeedbackActivity screen = Backend.next(details, ReportFeedbackActivity.class);
        assertEquals(hers.id, screen.getIntent().getStringExtra("id"));
        assertEquals("3", screen.getIntent().getStringExtra("type"));
    }

    private static List<View> comments(GardaZoDetailsActivity details) {
        // Keeps only the list children that hold a tv_release_time view, so the rows the tests
        // treat as comments are those that have one.
        RecyclerView list = details.findViewById(R.id.list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_release_time) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The user whose profile the screen opened. */
    private static String profile(GardaZoDetailsActivity details) {
        // Robolectric's getNextStartedActivity takes the intent off the shadow's queue, so each
        // call checks the activity the latest tap started.
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertEquals(VipInformationActivity.class.getName(), opened.getComponent().getClassName());
        return opened.getStringExtra("id");
    }
}
