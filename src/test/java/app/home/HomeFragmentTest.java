/*
 * Checks the 首页 tab of MainActivity under Robolectric: which recommended users the list shows for
 * each sex, loading the next page on scroll and reloading on pull, and where the header tiles and
 * the upload button lead. Each test starts a backend store in server, creates its own users there,
 * logs in with Ui.login and polls with Ui.waitFor until the asynchronous list, toast or dialog
 * appears. stopTheServer stops the backend after each test.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.ui.MainActivity;
import com.elsavel.dorviren.ui.home.activity.SearchActivity;
import com.elsavel.dorviren.ui.home.activity.VipInformationActivity;
import com.elsavel.dorviren.ui.user.activity.ContactCustomerServiceActivity;
import com.elsavel.dorviren.ui.user.activity.MyUserInfoActivity;
import com.elsavel.dorviren.ui.user.activity.UploadVideoActivity;
import com.elsavel.dorviren.ui.zone.activity.HappinessMallActivity;
import com.elsavel.dorviren.widget.CommonDialog;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xboot.Store;
import xboot.User;

/** The 首页 tab against the backend stand-in: recommended users of either sex, paging, and the header's tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Replaced before every test, so users created in one test are not seen by another.
     */
    private Store store;

    @Before
    public void server() throws Exception {
        store = Backend.start();
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void aManSeesTheWomenThenTheMenAndACardOpensThatProfile() throws InterruptedException {
        User me = Backend.user(store, "13800000001", "小张", "男");
        Backend.user(store, "13800000002", "小芳", "女");
        Backend.user(store, "13800000003", "小丽", "女");
        User li = Backend.user(store, "13800000004", "小李", "男");
        Backend.user(store, "13800000005", "小王", "男");
        MainActivity main = Ui.login(me.phone);
        RecyclerView list = main.findViewById(R.id.list);
        Ui.waitFor(() -> Ui.names(list).size() == 2);
        assertEquals(Arrays.asList("小丽", "小芳"), Ui.names(list));

        CheckBox sex = main.findViewById(R.id.home_select_female_male);
        assertEquals("女", sex.getText().toString());
        sex.performClick();
        Ui.waitFor(() -> Ui.names(list).contains("小李"));
        assertEquals(Arrays.asList("小王", "小李"), Ui.names(list));
        assertEquals("男", sex.getText().toString());

        // The profile intent carries both the chosen user's id and the viewer's own id.
        Ui.card(list, 2).performClick();
        VipInformationActivity profile = Backend.next(main, VipInformationActivity.class);
        assertEquals(li.id, profile.getIntent().getStringExtra("id"));
        assertEquals(me.id, profile.getIntent().getStringExtra("userId"));
    }

    @Test
    public void scrollingLoadsTheNextPageAndPullingShowsANewcomer() throws InterruptedException {
        User me = Backend.user(store, "13800000001", "小张", "男");
        // Eleven women: a page holds ten, so the eleventh is left for a second page.
        for (int i = 0; i < 11; i++) Backend.user(store, String.format("139%08d", i), "女" + i, "女");
        MainActivity main = Ui.login(me.phone);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_0");
        RecyclerView list = main.findViewById(R.id.list);
        Ui.waitFor(() -> home.getUserAdapter().getItemCount() == 10);
        assertEquals(10, home.getUserAdapter().getItemCount());

        // The list is measured and laid out by hand so that scrollBy has a real height to scroll
        // through and can reach the end that asks for the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        list.scrollBy(0, 100000);
        Ui.waitFor(() -> home.getUserAdapter().getItemCount() == 11);
        // The second page holds only 女0, the first one created, because the list runs newest
        // first.
        assertEquals("女0", home.getUserAdapter().getDatas().get(10).nickName);

        Backend.user(store, "13700000000", "新来的", "女");
        PtrFrameLayout pull = main.findViewById(R.id.refresh_layout);
        Ui.waitFor(() -> !pull.isRefreshing()); // the header stays out its shortest loading time before it closes
        // A pull reloads from the first page, so the newest user leads the list and the count
        // falls back to one page of ten.
        pull.autoRefresh();
        Ui.waitFor(() -> "新来的".equals(home.getUserAdapter().getDatas().get(0).nickName));
        assertEquals(10, home.getUserAdapter().getItemCount());
    }

    @Test
    public void theTilesShowTheirWordsAndLeadToTheirScreensAndTheUploadTileFollowsTheVipLevel() throws InterruptedException {
        User me = Backend.user(store, "13800000001", "小张", "男");
        MainActivity main = Ui.login(me.phone);
        View header = Ui.homeHeader(main);
        for (int id : new int[]{R.id.love_book_layout, R.id.city_met_layout, R.id.happiness_mall, R.id.cooperationToJoin, R.id.my_live,
                R.id.tvCustomerService}) {
            Ui.readable(header.findViewById(id));
        }
        // Each pair is a tile id and the index extra its SearchActivity receives: 0, 2 and 3.
        int[][] tiles = {{R.id.love_book_layout, 0}, {R.id.city_met_layout, 2}, {R.id.cooperationToJoin, 3}};
        for (int[] tile : tiles) {
            header.findViewById(tile[0]).performClick();
            assertEquals(tile[1], Ui.started(main, SearchActivity.class).getIntExtra("index", -1));
        }
        main.findViewById(R.id.topbar_right_img).performClick();
        assertEquals(0, Ui.started(main, SearchActivity.class).getIntExtra("index", -1));
        header.findViewById(R.id.happiness_mall).performClick();
        Ui.started(main, HappinessMallActivity.class);
        header.findViewById(R.id.tvCustomerService).performClick();
        Ui.started(main, ContactCustomerServiceActivity.class);

        // a member who is no VIP may upload no video
        header.findViewById(R.id.my_live).performClick();
        Ui.waitFor(() -> ShadowToast.showedToast("您当前无权限上传视频"));
        assertTrue(ShadowToast.showedToast("您当前无权限上传视频"));

        // the hint shows the completeness the 我的 tab loads, and leads to my profile
        main.findViewById(R.id.tab_mine).performClick();
        TextView hint = main.findViewById(R.id.hint_info);
        Ui.waitFor(() -> hint.getText().toString().startsWith("您的信息完善度为"));
        // The hint's number is the user's informationValue, shown as the server returns it.
        assertEquals("您的信息完善度为" + me.informationValue + "，点击去完善信息。(完善后体验更佳)", hint.getText().toString());
        Ui.tap(hint);
        Ui.started(main, MyUserInfoActivity.class);
    }

    @Test
    public void aDiamondVipMayUploadTheSecondsItsLevelAllows() throws InterruptedException {
        User me = Backend.user(store, "13800000001", "小张", "男");
        // A VIP at level 2 gets the dialog that offers 30 seconds, and the upload screen receives
        // "30" as its SECOND extra.
        me.isVip = "Y";
        me.vipLevel = "2";
        MainActivity main = Ui.login(me.phone);
        Ui.homeHeader(main).findViewById(R.id.my_live).performClick();
        Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("您当前为钻石vip可上传30秒视频", ((TextView) dialog.findViewById(R.id.limit_second)).getText().toString());
        dialog.findViewById(R.id.btn_upload).performClick();
        assertEquals("30", Ui.started(main, UploadVideoActivity.class).getStringExtra("SECOND"));
    }
}
