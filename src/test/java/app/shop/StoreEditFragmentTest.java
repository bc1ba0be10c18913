/*
 * Walks an approved franchise owner through the store editing tab. First, an empty store name is
 * refused. Then the owner fills in name, phone, address, service purposes and a main picture, and
 * saves; the store's shop record must hold each value and the uploaded picture. Next, the owner
 * invites the two users they referred as customer service staff. The second test opens a shop
 * directly and saves a referred member's post with a picked picture. Both tests reach the edit
 * screen through the hub's my store entry and wait on ApiAnswers for each server answer.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.Pictures;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Taps;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.CooperationToJoinActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MyFranchiseActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.SelectFranchiseServiceActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.ServicePurposesActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.Franchises;
import com.lcw.library.imagepicker.activity.ImagePickerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import xboot.Franchise;
import xboot.Store;
import xboot.User;

/**
 * K5: the owner of an approved application saves the store's page (my store, tab 店铺编辑) and invites customer
 * service staff from the users they brought in.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreEditFragmentTest {
    private Store store;
    /**
     * The franchise area of the fresh store, where applications, approvals and shops are kept.
     */
    private Franchise franchise;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        franchise = store.area(Franchise.class);
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void anApprovedOwnerSavesTheStoreThenInvitesCustomerServiceFromTheUsersTheyBroughtIn() throws Exception {
        User me = Backend.user(store, "13800000001", "小张", "女");
        for (String phone : new String[]{"13800000002", "13800000003"}) {
            // Both friends name me as their referrer. Their names take the phone's last digit, so
            // "13800000002".charAt(10) gives 朋友2.
            Backend.user(store, phone, "朋友" + phone.charAt(10), "男").recommendUserId = me.id;
        }
        Franchise.Application application = new Franchise.Application();
        application.userId = me.id;
        // The application is stored under the owner's id and then approved, so the hub treats me
        // as an approved owner.
        franchise.applications.put(me.id, application);
        franchise.approve(me.id);

        CooperationToJoinActivity hub = Franchises.hub(me.phone);
        // The hub loads the shop info asynchronously, and the my store entry is tapped only after
        // it has arrived.
        ApiAnswers.waitFor(() -> hub.myShopInfo != null);
        hub.findViewById(R.id.tvMyStore).performClick();
        MyFranchiseActivity screen = Backend.next(hub, MyFranchiseActivity.class);
        StoreEditFragment edit = fragment(screen);
        // The screen's mask must be GONE here, so the form underneath is exposed.
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.mask).getVisibility());

        screen.findViewById(R.id.bt_submit).performClick();
        // Submitting before any field is filled must stop at the store name check with this toast.
        assertEquals("请填写店名", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.shopName)).setText("小张婚介");
        ((EditText) screen.findViewById(R.id.editContactNumber)).setText("01088886666");
        screen.findViewById(R.id.editAddress).performClick();
        // The place picked here supplies the address and coordinates asserted after saving.
        Franchises.place(screen, "王府井");
        screen.findViewById(R.id.tvservicePurposes).performClick();
        ServicePurposesActivity purposes = Backend.next(screen, ServicePurposesActivity.class);
        ((EditText) purposes.findViewById(R.id.edit_content)).setText("真诚服务每一位会员");
        purposes.findViewById(R.id.topbar_right_text).performClick();
        // Franchises.back hands the purposes screen's result back to the edit screen.
        Franchises.back(screen, purposes);

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shop.png");
        // A four-byte file beginning like a PNG gives the upload something real to send.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        screen.findViewById(R.id.imageView).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        // The picker is answered as it would answer itself: RESULT_OK with the chosen paths in the
        // "selectItems" list.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        // The main picture is set on the store parameters only once its upload has answered.
        ApiAnswers.waitFor(() -> edit.getStoreParams().getMainPicture() != null);

        Franchises.pause();
        screen.findViewById(R.id.bt_submit).performClick();
        // The saved shop info carries an id once the server has stored the shop.
        ApiAnswers.waitFor(() -> edit.getShopInfo() != null && edit.getShopInfo().getId() != null);
        // Shops are keyed by the owner's user id.
        Franchise.Shop saved = franchise.shops.get(me.id);
        assertEquals("小张婚介", saved.storeName);
        assertEquals("王府井步行街", saved.address);
        assertEquals("39.914025", saved.latitude);
        assertEquals("真诚服务每一位会员", saved.servicePurposes);
        // The last path segment of the saved picture URL must name an object the store holds.
        assertNotNull(store.objects.get(saved.mainPicture.substring(saved.mainPicture.lastIndexOf('/') + 1)));

        screen.findViewById(R.id.imageAdd).performClick();
        SelectFranchiseServiceActivity choose = Backend.next(screen, SelectFranchiseServiceActivity.class);
        // The choice list must show the two referred users.
        RecyclerView friends = Franchises.list(choose, R.id.list, 2);
        Ui.row(friends, 0).performClick();
        Ui.row(friends, 1).performClick();
        choose.findViewById(R.id.topbar_right_text).performClick();
        Franchises.back(screen, choose);
        // The server-side shop must hold both invited staff before the screen's list is checked.
        ApiAnswers.waitFor(() -> saved.customerServices.size() == 2);
        RecyclerView services = Franchises.list(screen, R.id.recyclerList, 2);
        ApiAnswers.waitFor(() -> services.getAdapter().getItemCount() == 2);
        // Both staff rows must show the 邀请中 status.
        assertEquals("邀请中", Ui.text(Ui.row(services, 0), R.id.status));
        assertEquals("邀请中", Ui.text(Ui.row(services, 1), R.id.status));
    }

    /** F10: a recommended member chosen on her row is saved with the picture picked on that row. */
    @Test
    public void aRecommendedMemberIsSavedWithThePicturePickedOnHerRow() throws Exception {
        User me = Backend.user(store, "13800000001", "小张", "女");
        User friend = Backend.user(store, "13800000002", "小丽", "女");
        friend.recommendUserId = me.id;
        // Opening the shop directly skips the application and approval steps of the first test.
        Franchise.Shop shop = franchise.open(me, "小张婚介", "39.914025", "116.410886", null);
        Pictures.put("a.png");

        CooperationToJoinActivity hub = Franchises.hub(me.phone);
        ApiAnswers.waitFor(() -> hub.myShopInfo != null);
        hub.findViewById(R.id.tvMyStore).performClick();
        MyFranchiseActivity screen = Backend.next(hub, MyFranchiseActivity.class);
        // The recommend list is built from the shop info, so the test waits for that info first.
        ApiAnswers.waitFor(() -> fragment(screen).getShopInfo() != null);
        RecyclerView rows = Franchises.list(screen, R.id.shop_recommendList, 1);
        // Each referred member's row has its own 选择会员 button.
        Taps.tap(Ui.row(rows, 0), "选择会员");
        SelectFranchiseServiceActivity choose = Backend.next(screen, SelectFranchiseServiceActivity.class);
        Ui.row(Franchises.list(choose, R.id.list, 1), 0).performClick();
        choose.findViewById(R.id.topbar_right_text).performClick();
        Franchises.back(screen, choose);

        ((RecyclerView) Ui.row(rows, 0).findViewById(R.id.add_img_view)).getChildAt(0).performClick(); // the add tile
        Taps.choose(screen, ImagePickerActivity.class, picker -> {
            Pictures.pick(picker, 0);
            // Picks the first picture and confirms with the button labelled with the count picked
            // out of three.
            Taps.tap(picker.getWindow().getDecorView(), "确定(1/3)");
        });
        // The row's picture strip grows from only the add tile to two children once the picked
        // picture is shown.
        ApiAnswers.waitFor(() -> ((RecyclerView) Ui.row(rows, 0).findViewById(R.id.add_img_view)).getChildCount() == 2);
        Taps.tap(Ui.row(rows, 0), "保存");
        // Saving the row must add exactly one post, tied to the chosen friend and to a stored
        // picture.
        ApiAnswers.waitFor(() -> shop.recommends.size() == 1);
        Franchise.Post saved = shop.recommends.get(0);
        assertEquals(friend.id, saved.recommendUserId);
        assertNotNull(store.objects.get(saved.dynamicPicture.substring(saved.dynamicPicture.lastIndexOf('/') + 1)));
    }

    /**
     * Finds the edit tab among the screen's fragments. It fails the test if none of them is a
     * StoreEditFragment.
     */
    private static StoreEditFragment fragment(MyFranchiseActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoreEditFragment) return (StoreEditFragment) fragment;
        }
        throw new AssertionError("no StoreEditFragment");
    }
}
