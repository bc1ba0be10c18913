/*
 * Writes articles through the real writing screen and checks what the backend stores. Setup starts
 * a store, makes a writer and copies the store's splash picture into a temp file for the pickers
 * to return. Each test opens 我的文章 with the list test's open helper, taps the top bar's write
 * entry, fills the fields and answers the screen's picker requests with pick. A published article
 * is expected with flag 2, a draft with flag 1. An upload counts as done when the last segment of
 * its URL is a key in store.objects.
 */
package com.elsavel.dorviren.ui.baodian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chinalwb.are.AREditText;
import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.widget.TopBar;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.ruanyun.imagepicker.ui.ImagesGridActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import xboot.Articles;
import xboot.Store;
import xboot.User;

/** Writing a love article from 专区 → 恋爱宝典 → 我的文章 → 写文章: publishing, and a draft edited and published later. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReleaseReveredBookActivityTest {
    private Store store;
    private Articles articles;
    private User me;
    /**
     * Filled with the store's own splash bytes, so the path handed to the screen is a real image
     * file.
     */
    private File picture;

    @Before
    public void aWriter() throws Exception {
        store = Backend.start();
        articles = store.area(Articles.class);
        me = Backend.user(store, "13800000196", "小明", "男");
        picture = File.createTempFile("photo", ".png");
        Files.write(picture.toPath(), store.objects.get("splash.png"));
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void anArticleWithAPictureACoverAThemeAndAPriceIsPublished() throws Exception {
        ReleaseReveredBookActivity write = writeScreen(myArticles());
        // With no title, publishing stops at a toast and nothing reaches the store.
        write.findViewById(R.id.send_btn).performClick();
        assertTrue(ShadowToast.showedToast("请输入标题"));
        assertTrue(articles.articles.isEmpty());

        ((EditText) write.findViewById(R.id.et_title)).setText("相亲第一次见面聊什么");
        AREditText content = write.findViewById(R.id.et_content);
        content.setText("聊兴趣爱好");
        // Puts the cursor at the end of the text, where an inserted picture would go.
        content.setSelection(content.length());
        ViewGroup tools = (ViewGroup) ((ViewGroup) write.findViewById(R.id.areToolbar)).getChildAt(0);
        // The last button in the editor toolbar's first child opens ImagePickerActivity, as the
        // following pick call checks.
        tools.getChildAt(tools.getChildCount() - 1).performClick();
        pick(write, ImagePickerActivity.class, new Intent().putStringArrayListExtra("selectItems",
                new ArrayList<>(Collections.singletonList(picture.getPath()))));
        // The picture is uploaded and then inserted as an img tag, so this waits until the html
        // contains it.
        ApiAnswers.waitFor(() -> content.getHtml().contains("<img"));
        ((RecyclerView) write.findViewById(R.id.list)).getChildAt(2).performClick();
        write.findViewById(R.id.image_cover).performClick();
        pick(write, ImagesGridActivity.class, new Intent().putExtra("selected_pic", picture.getPath()));
        // Turning on payment shows the price field, and its 30 is stored as loveValue with isPay
        // Y.
        write.findViewById(R.id.switch_pay).performClick();
        assertEquals(View.VISIBLE, write.findViewById(R.id.ll_pay).getVisibility());
        ((EditText) write.findViewById(R.id.et_pay_num)).setText("30");
        Thread.sleep(510);
        write.findViewById(R.id.send_btn).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("发布成功"));
        assertTrue(write.isFinishing());

        // The store was empty, so the first value is this article.
        Articles.Article article = articles.articles.values().iterator().next();
        assertEquals("相亲第一次见面聊什么", article.title);
        assertEquals(2, article.flag);
        assertEquals("情感论坛", article.type);
        assertEquals("Y", article.isPay);
        assertEquals(30, article.loveValue);
        assertTrue(Html.fromHtml(article.content, Html.FROM_HTML_MODE_LEGACY).toString().contains("聊兴趣爱好"));
        // Greedy matching picks the src of the last img tag, the only one here; with no img the
        // string comes back unchanged.
        String inText = article.content.replaceAll("(?s).*<img src=\"([^\"]+)\".*", "$1");
        assertTrue("the picture in the text was uploaded", store.objects.containsKey(key(inText)));
        assertTrue("the cover was uploaded", store.objects.containsKey(key(article.img)));
    }

    @Test
    public void aDraftWithACoverIsSavedThenEditedAndPublished() throws Exception {
        MyReveredBookReleaseListActivity mine = myArticles();
        ReleaseReveredBookActivity write = writeScreen(mine);
        ((EditText) write.findViewById(R.id.et_title)).setText("草稿：恋爱中的小事");
        ((AREditText) write.findViewById(R.id.et_content)).setText("未完待续");
        write.findViewById(R.id.image_cover).performClick();
        pick(write, ImagesGridActivity.class, new Intent().putExtra("selected_pic", picture.getPath()));
        // Saving as a draft uploads the cover and stores the article with flag 1.
        write.findViewById(R.id.draft_box_bt).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("存入草稿箱成功"));
        Articles.Article draft = articles.articles.values().iterator().next();
        assertEquals(1, draft.flag);
        String cover = draft.img;
        assertTrue(store.objects.containsKey(key(cover)));

        // The list screen is still open under the write screen, and its drafts tab shows the new
        // draft once the answer arrives.
        RecyclerView drafts = MyReveredBookReleaseListActivityTest.list(mine, 1);
        ApiAnswers.waitFor(() -> drafts.getChildCount() == 1);
        assertEquals("草稿：恋爱中的小事", ((TextView) drafts.getChildAt(0).findViewById(R.id.book_title)).getText().toString());
        drafts.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        // Editing opens the write screen filled from the draft, which the title check confirms.
        ReleaseReveredBookActivity edit = Backend.next(mine, ReleaseReveredBookActivity.class);
        EditText title = edit.findViewById(R.id.et_title);
        assertEquals("草稿：恋爱中的小事", title.getText().toString());
        title.setText("恋爱中的小事");
        edit.findViewById(R.id.send_btn).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("发布成功"));
        // Publishing the edited draft updates the same stored article, so the count stays 1 and
        // the object read earlier shows the new title and flag 2.
        assertEquals(1, articles.articles.size());
        assertEquals("恋爱中的小事", draft.title);
        assertEquals(2, draft.flag);
        assertEquals("the cover stays", cover, draft.img);
    }

    @Test
    public void aDraftKeepsItsThemeWhenEditedAndPublished() throws Exception {
        MyReveredBookReleaseListActivity mine = myArticles();
        ReleaseReveredBookActivity write = writeScreen(mine);
        ((EditText) write.findViewById(R.id.et_title)).setText("婚前财产怎么算");
        ((AREditText) write.findViewById(R.id.et_content)).setText("先说清楚");
        ((RecyclerView) write.findViewById(R.id.list)).getChildAt(3).performClick();
        write.findViewById(R.id.draft_box_bt).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("存入草稿箱成功"));
        Articles.Article draft = articles.articles.values().iterator().next();
        assertEquals("法律咨询", draft.type);

        RecyclerView drafts = MyReveredBookReleaseListActivityTest.list(mine, 1);
        ApiAnswers.waitFor(() -> drafts.getChildCount() == 1);
        drafts.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        // Sent without touching a field, so the theme still being 法律咨询 shows it was loaded from
        // the draft.
        Backend.next(mine, ReleaseReveredBookActivity.class).findViewById(R.id.send_btn).performClick();
        ApiAnswers.waitFor(() -> ShadowToast.showedToast("发布成功"));
        assertEquals(2, draft.flag);
        assertEquals("法律咨询", draft.type);
    }

    private MyReveredBookReleaseListActivity myArticles() throws InterruptedException {
        return MyReveredBookReleaseListActivityTest.open(me);
    }

    private static ReleaseReveredBookActivity writeScreen(MyReveredBookReleaseListActivity mine) {
        TextView entry = ((TopBar) mine.findViewById(R.id.topbar)).getTopBarRightTitle();
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        return Backend.next(mine, ReleaseReveredBookActivity.class);
    }

    /** Answers the picker the screen opened with the chosen picture. */
    private static void pick(Activity screen, Class<?> picker, Intent chosen) {
        // Takes the screen's pending startActivityForResult, checks it targets the expected
        // picker, then returns RESULT_OK with the chosen extras.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(picker.getName(), asked.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, chosen);
    }

    /**
     * Text after the last slash; with no slash, lastIndexOf gives -1 and the whole string is
     * returned.
     */
    private static String key(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
