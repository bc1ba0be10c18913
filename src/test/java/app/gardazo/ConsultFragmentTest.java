/*
 * Robolectric tests cover the consulting tabs in the lower half of 恋爱宝典: tab 0 lists lawyers and
 * tab 1 psychologists, both held in the fragments list of the LegalConsultFragment in fl_consult.
 * A row or a tab's banner opens WebFlzxActivity, whose web page is played by page, which calls the
 * page's JavaScript bridge through reflection; ready sends the bridge's init call first so the app
 * hands over the scripts it queued. The tests count laid-out children with getChildCount, and the
 * class runs on an h2000dp screen.
 */
package app.gardazo;

import static com.elsavel.dorviren.Ui.text;
import static app.gardazo.GardaZoFragmentTest.zone;
import static app.gardazo.GardaZoFragmentTest.zoneTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.model.LawyerProfile;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.zone.activity.GardaZoActivity;
import com.elsavel.dorviren.ui.zone.activity.WebFlzxActivity;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.WebViewUrlUtil;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import wendu.dsbridge.DWebView;
import xboot.Articles;
import xboot.Store;
import xboot.User;

/** 恋爱宝典's consulting tabs: the lawyers and psychologists administrators entered, their pages, settling as one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ConsultFragmentTest {
    private Store store;
    private User me;
    private MainActivity main;

    @Before
    public void loggedIn() throws Exception {
        store = Backend.start();
        me = Backend.user(store, "13800000199", "小明", "男");
        // zoneTab logs her in and leaves the main screen ready for consulting.
        main = zoneTab(me.phone);
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void bothTabsListTheirPeopleAndARowOpensItsPageWithTheProfile() throws Exception {
        GardaZoActivity book = consulting(main);
        RecyclerView lawyers = list(book, 0);
        RecyclerView psychologists = list(book, 1);
        // Both tabs' lists are waited for together, since each loads on its own.
        ApiAnswers.waitFor(() -> lawyers.getChildCount() == 2 && psychologists.getChildCount() == 2);
        assertEquals("张律师", text(lawyers.getChildAt(0), R.id.tvname));
        assertEquals("20个", text(lawyers.getChildAt(0), R.id.xiaohongxin));
        // The first lawyer shows image1; the second hides it and shows the free-consult label
        // instead.
        assertEquals(View.VISIBLE, lawyers.getChildAt(0).findViewById(R.id.image1).getVisibility());
        assertEquals("李律师", text(lawyers.getChildAt(1), R.id.tvname));
        assertEquals(View.VISIBLE, lawyers.getChildAt(1).findViewById(R.id.tvmianfeizx).getVisibility());
        assertEquals(View.GONE, lawyers.getChildAt(1).findViewById(R.id.image1).getVisibility());
        assertEquals("王老师", text(psychologists.getChildAt(0), R.id.tvname));
        assertEquals("赵老师", text(psychologists.getChildAt(1), R.id.tvname));

        psychologists.getChildAt(0).performClick();
        WebFlzxActivity page = Backend.next(book, WebFlzxActivity.class);
        // A psychologist opens the same detail URL as a lawyer, with the profile passed as a
        // parcelable and a psychologist title.
        assertTrue(page.getIntent().getStringExtra("url").endsWith("/lawyerDetail/lawyerDetail"));
        LawyerProfile profile = page.getIntent().getParcelableExtra("lawyer");
        assertEquals("王老师", profile.getName());
        assertEquals("心理咨询师详情", ((TextView) page.findViewById(R.id.topbar_title)).getText().toString());
        ShadowWebView web = ready(page);
        // Once the bridge is ready, the app's last script is a getItem call carrying the profile;
        // the script is also the failure message.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("getItem"));
        assertTrue(web.getLastEvaluatedJavascript().contains("王老师"));
    }

    @Test
    public void theSettlePageGetsTheSessionAndAnApprovedSettlementShowsTheCompleteBanner() throws Exception {
        GardaZoActivity book = consulting(main);
        ImageView banner = banner(book, 0);
        ApiAnswers.waitFor(() -> list(book, 0).getChildCount() == 2);
        // With no settlement on record, the lawyer tab shows its own banner icon.
        assertEquals(R.drawable.icon_lawyer, shadowOf(banner.getDrawable()).getCreatedFromResId());
        banner.performClick();
        WebFlzxActivity settle = Backend.next(book, WebFlzxActivity.class);
        assertEquals(WebViewUrlUtil.INSTANCE.getRZ_LAWYER(), settle.getIntent().getStringExtra("url"));
        ShadowWebView web = ready(settle);
        assertTrue(web.getLastEvaluatedJavascript().contains("getToken"));
        assertTrue(web.getLastEvaluatedJavascript().contains(CacheHelper.Companion.getInstance().getToken()));
        // The settle page's script carries the session token and her user id.
        assertTrue(web.getLastEvaluatedJavascript().contains(me.id));
        page(settle, "askPageTitle", "\"律师入驻\"");
        assertEquals("律师入驻", ((TextView) settle.findViewById(R.id.topbar_title)).getText().toString());
        page(settle, "closePage", "\"\"");
        // Runs a second of main-looper time so the close queued by closePage takes effect.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(settle.isFinishing());

        // A pending application still leaves the lawyer banner in place.
        Articles.Settled application = store.area(Articles.class).settle(me, "1");
        GardaZoActivity again = consulting(main);
        ImageView pending = banner(again, 0);
        ApiAnswers.waitFor(() -> list(again, 0).getChildCount() == 2);
        assertEquals(R.drawable.icon_lawyer, shadowOf(pending.getDrawable()).getCreatedFromResId());
        application.approvalStatus = 1;
        // Once the application is approved, the reopened book shows the complete banner on the
        // lawyer tab.
        ImageView approved = banner(consulting(main), 0);
        ApiAnswers.waitFor(() -> shadowOf(approved.getDrawable()).getCreatedFromResId() == R.drawable.icon_wanshan);
        assertEquals(R.drawable.icon_wanshan, shadowOf(approved.getDrawable()).getCreatedFromResId());
        // The psychologist tab keeps its own banner.
        assertEquals(R.drawable.icon_psychology, shadowOf(banner(consulting(main), 1).getDrawable()).getCreatedFromResId());
    }

    /** 专区 → 恋爱宝典, whose lower half holds the consulting tabs. */
    public static GardaZoActivity consulting(MainActivity main) {
        // Each call opens a new 恋爱宝典 screen, so the tests reopen it to see changed records.
        zone(main).findViewById(R.id.love_book_layout).performClick();
        GardaZoActivity book = Backend.next(main, GardaZoActivity.class);
        ShadowLooper.idleMainLooper();
        return book;
    }

    private static Fragment tab(GardaZoActivity book, int index) {
        // The tabs are looked up through the hosting fragment, not the activity.
        LegalConsultFragment consult = (LegalConsultFragment) book.getSupportFragmentManager().findFragmentById(R.id.fl_consult);
        return consult.fragments.get(index);
    }

    public static RecyclerView list(GardaZoActivity book, int index) {
        return tab(book, index).getView().findViewById(R.id.list);
    }

    private static ImageView banner(GardaZoActivity book, int index) {
        return tab(book, index).getView().findViewById(R.id.imageView);
    }

    /** The page has loaded and announced itself to the bridge, which then hands it what the app queued. */
    private static ShadowWebView ready(WebFlzxActivity screen) throws Exception {
        // "_dsb.dsinit" is passed raw because the bridge's own methods are not wrapped by page.
        page(screen, "_dsb.dsinit", "{}");
        ShadowLooper.idleMainLooper();
        return shadowOf((android.webkit.WebView) ((DWebView) screen.findViewById(R.id.webView)).getView());
    }

    /** The page calls the app's bridge method asynchronously, as its script would. */
    public static void page(WebFlzxActivity screen, String method, String data) throws Exception {
        android.webkit.WebView web = (android.webkit.WebView) ((DWebView) screen.findViewById(R.id.webView)).getView();
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // Lets the reflective call go through even when the bridge object's class is not public.
        call.setAccessible(true);
        // Other methods get the data wrapped with a callback stub; for example askPageTitle with
        // "\"律师入驻\"" sends {"data":"律师入驻","_dscbstub":"cb"}.
        call.invoke(bridge, method, method.startsWith("_dsb.") ? data : "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}");
        // The bridge call is asynchronous, so the main looper is idled so the app's handling
        // finishes before the test checks it.
        ShadowLooper.idleMainLooper();
    }
}
