/*
 * Drives the 合作加盟 hub end to end against the in-process backend. Each test seeds stores, posts,
 * favourites or staff straight into the Franchise area, opens the hub as the user made in setup,
 * taps through to a screen, and checks both what the screen shows and what the backend recorded.
 * Fetched data arrives asynchronously, so every check on it first polls with ApiAnswers.waitFor.
 * The backend is started before and stopped after each test, so the stores and users made in one
 * test are not seen by the next.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.dorviren.Backend;
import com.elsavel.dorviren.R;
import com.elsavel.dorviren.Ui;
import com.elsavel.dorviren.data.ApiAnswers;

import app.chat.recent.CustomerServiceFragment;
import app.shop.ShopRecommendationFragment;
import app.shop.StoreNewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import xboot.Franchise;
import xboot.Store;
import xboot.User;

/**
 * 合作加盟: K2 stores near me, K3 a store's page, K4 my favourite stores, K9 the stores I invited,
 * K10 my store's customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationToJoinActivityTest {
    /**
     * These are recreated by server() before each test. The shops, users and lists the tests add
     * live in this store's Franchise area.
     */
    private Store store;
    private Franchise franchise;
    /**
     * The logged-in user of both tests; its phone is what Franchises.hub logs in with.
     */
    private User me;

    @Before
    public void server() throws Exception {
        store = Backend.start();
        franchise = store.area(Franchise.class);
        me = Backend.user(store, "13800000001", "小张", "女");
    }

    /**
     * Opens a store for a freshly made owner whose nickname is the store name plus 店主. Each call
     * in the tests uses a new phone. A non-null superiorCode is the invitation code of the
     * inviting store, as the second test does with mine.invitationCode.
     */
    private Franchise.Shop shop(String phone, String name, String latitude, String longitude, String superiorCode) {
        return franchise.open(Backend.user(store, phone, name + "店主", "男"), name, latitude, longitude, superiorCode);
    }

    @After
    public void stopTheServer() {
        Backend.stop();
    }

    @Test
    public void theNearestStoreComesFirstAndAStorePageShowsItsNewsAndMembersAndCanBeLikedAndKept() throws Exception {
        // Three stores at different distances from the location Franchises.hub sets: near is
        // closest, far is next and the third lies much farther. The list waits for three rows, and
        // only the first two are asserted, in nearest-first order.
        Franchise.Shop far = shop("13800000002", "幸福婚介颐和园店", "39.999981", "116.275424", null);
        Franchise.Shop near = shop("13800000003", "幸福婚介王府井店", "39.914025", "116.410886", null);
        shop("13800000004", "缘来婚恋", "31.240018", "121.490317", null);
        // Gives near two posts and two recommended members. The member's phone uses
        // near.movings.size() after the post is added, so the phones end in 1 and 2 and the
        // nicknames are 会员开业啦 and 会员周末联谊.
        for (String text : new String[]{"开业啦", "周末联谊"}) {
            Franchise.Post post = new Franchise.Post();
            post.id = store.newId();
            post.dynamicDescription = text;
            near.movings.add(post);
            Franchise.Post recommend = new Franchise.Post();
            recommend.id = store.newId();
            recommend.recommendUserId = Backend.user(store, "1390000000" + near.movings.size(), "会员" + text, "女").id;
            near.recommends.add(recommend);
        }
        CooperationToJoinActivity hub = Franchises.hub(me.phone);
        RecyclerView stores = Franchises.list(hub, R.id.list, 3);
        // Waits for the distance text itself, not only for three rows, before the order and the
        // distance are checked.
        ApiAnswers.waitFor(() -> Ui.text(Ui.row(stores, 0), R.id.tvdistance).equals("距离1.3km"));
        assertEquals("幸福婚介王府井店", Ui.text(Ui.row(stores, 0), R.id.tvshopName));
        assertEquals("幸福婚介颐和园店", Ui.text(Ui.row(stores, 1), R.id.tvshopName));
        assertEquals("距离1.3km", Ui.text(Ui.row(stores, 0), R.id.tvdistance));

        Ui.row(stores, 0).performClick();
        StoreDetailsActivity page = Backend.next(hub, StoreDetailsActivity.class);
        TextView name = page.findViewById(R.id.tvshopName);
        ApiAnswers.waitFor(() -> name.getText().length() > 0);
        assertEquals("幸福婚介王府井店", name.getText().toString());
        StoreNewsFragment news = fragment(page, StoreNewsFragment.class);
        ShopRecommendationFragment members = fragment(page, ShopRecommendationFragment.class);
        // The two tabs load separately, so the wait covers both counts. The asserts then expect
        // the second post and member added, 周末联谊, at position 0.
        ApiAnswers.waitFor(() -> news.getAdapter().getItemCount() == 2 && members.getAdapter().getItemCount() == 2);
        assertEquals("周末联谊", news.getAdapter().getDatas().get(0).getDynamicDescription());
        assertEquals("会员周末联谊", members.getAdapter().getDatas().get(0).getUserNickName());

        // Liking is checked on both sides: the shown count becomes 1 and near.likes holds my id.
        // Keeping the store selects the star, toasts 收藏成功 and adds a favourite whose
        // franchiseStoreId is near's id.
        page.findViewById(R.id.zanimag).performClick();
        TextView likes = page.findViewById(R.id.zanNum);
        ApiAnswers.waitFor(() -> "1".contentEquals(likes.getText()));
        assertTrue(near.likes.contains(me.id));
        page.findViewById(R.id.collectImage).performClick();
        ApiAnswers.waitFor(() -> page.findViewById(R.id.collectImage).isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(near.id, franchise.favorites.get(0).franchiseStoreId);
    }

    @Test
    public void myFavouritesCanBeRemovedAndMyStoreListsTheStoresIInvitedAndItsCustomerService() throws Exception {
        // Both stores are kept as my favourites before the hub opens. The list later shows second
        // at row 0, so the later favourite is expected first.
        Franchise.Shop first = shop("13800000002", "幸福婚介", "39.91", "116.40", null);
        Franchise.Shop second = shop("13800000003", "缘来婚恋", "39.92", "116.41", null);
        for (Franchise.Shop kept : new Franchise.Shop[]{first, second}) {
            Franchise.Favorite favorite = new Franchise.Favorite();
            favorite.id = store.newId();
            favorite.userId = me.id;
            favorite.franchiseStoreId = kept.id;
            franchise.favorites.add(favorite);
        }
        CooperationToJoinActivity hub = Franchises.hub(me.phone);
        hub.findViewById(R.id.tvInvited).performClick();
        assertEquals("还未申请加盟店", ShadowToast.getTextOfLatestToast());

        hub.findViewById(R.id.tvMyCollect).performClick();
        MyCollectShopListActivity kept = Backend.next(hub, MyCollectShopListActivity.class);
        RecyclerView list = Franchises.list(kept, R.id.list, 2);
        assertEquals("缘来婚恋", Ui.text(Ui.row(list, 0), R.id.tvshopName));
        // Enters edit mode, selects the top row (second) and deletes it. The wait is on the
        // backend list, which must end with only first's favourite.
        kept.findViewById(R.id.topbar_right_text).performClick();
        Ui.row(list, 0).performClick();
        kept.findViewById(R.id.delete).performClick();
        ApiAnswers.waitFor(() -> franchise.favorites.size() == 1);
        assertEquals(first.id, franchise.favorites.get(0).franchiseStoreId);

        Franchise.Shop mine = franchise.open(me, "小张婚介", "39.90", "116.39", null);
        shop("13800000004", "新店一", "39.93", "116.42", mine.invitationCode);
        shop("13800000005", "新店二", "39.94", "116.43", mine.invitationCode);
        // Adds two staff to my store, named 客服 plus the last digit of the 11-digit phone, with
        // isAgree set to 2. The customer service screen is expected to list both.
        for (String phone : new String[]{"13800000006", "13800000007"}) {
            Franchise.Staff service = new Franchise.Staff();
            service.id = store.newId();
            service.userId = Backend.user(store, phone, "客服" + phone.charAt(10), "女").id;
            service.isAgree = 2;
            mine.customerServices.add(service);
        }
        // The hub loaded before my store existed, so it is reloaded and waited on. pause() then
        // lets the throttle from the earlier 我邀请的 tap run out; otherwise the second tap would be
        // ignored.
        hub.loadMyShop();
        ApiAnswers.waitFor(() -> hub.myShopInfo != null);
        Franchises.pause();
        hub.findViewById(R.id.tvInvited).performClick();
        FranchiseIInvitedActivity invited = Backend.next(hub, FranchiseIInvitedActivity.class);
        RecyclerView stores = Franchises.list(invited, R.id.list, 2);
        assertEquals("新店一", Ui.text(Ui.row(stores, 0), R.id.tvshopName));
        assertEquals("新店二", Ui.text(Ui.row(stores, 1), R.id.tvshopName));

        hub.findViewById(R.id.tvStoreCustomerService).performClick();
        FranchiseCustomerServiceActivity services = Backend.next(hub, FranchiseCustomerServiceActivity.class);
        CustomerServiceFragment chats = fragment(services, CustomerServiceFragment.class);
        ApiAnswers.waitFor(() -> chats.getAdapter().getItemCount() == 2);
        assertEquals(2, chats.getAdapter().getItemCount());
    }

    /**
     * Returns the first fragment of the given type held by the activity's support FragmentManager.
     * When there is none, the test fails with the type's simple name. Child fragments nested
     * inside other fragments are not searched.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
