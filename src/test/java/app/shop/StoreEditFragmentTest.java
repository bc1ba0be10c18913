package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.ui.cooperationtojoin.activity.MyFranchiseActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.elsavel.mapsearch.ChoicePointInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Saving my franchise store (MyFranchiseActivity, tab 店铺编辑).
 */
@RunWith(RobolectricTestRunner.class)
public class StoreEditFragmentTest {

    private MyFranchiseActivity screen;

    private StoreEditFragment open(String shopJson) {
        ShopInfo shop = new Gson().fromJson(shopJson, ShopInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFranchiseActivity.class).putExtra("shopInfo", shop);
        screen = Robolectric.buildActivity(MyFranchiseActivity.class, intent).setup().get();
        StoreEditFragment edit = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoreEditFragment) {
                edit = (StoreEditFragment) fragment;
            }
        }
        assertNotNull(edit);
        return edit;
    }

    @Test
    public void aStoreNeedsANameThenAPlaceOnTheMapThenAPicture() {
        // a store not saved yet: no id, so the form starts empty and a save creates it
        StoreEditFragment edit = open("{}");

        edit.submitStore();
        assertEquals("请填写店名", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.shopName)).setText("幸福婚介");
        edit.submitStore();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        ChoicePointInfo point = new ChoicePointInfo();
        point.name = "人民路1号";
        point.province = "浙江省";
        point.city = "杭州市";
        point.district = "西湖区";
        point.latitude = 30.25;
        point.longitude = 120.15;
        edit.onActivityResult(7, Activity.RESULT_OK, new Intent().putExtra("choice_point_info", point));
        edit.submitStore();
        assertEquals("请选择店铺图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitedCustomerServiceShowsWhetherItAgreed() {
        open("{\"id\":\"s1\",\"franchiseStoreCustomerServiceList\":["
                + "{\"userId\":\"u1\",\"userNickName\":\"小王\",\"isAgree\":1},"
                + "{\"userId\":\"u2\",\"userNickName\":\"小李\",\"isAgree\":2}]}");
        RecyclerView services = screen.findViewById(R.id.recyclerList);
        assertEquals("邀请中", status(services, 0));
        assertEquals("已同意", status(services, 1));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String status(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.status)).getText().toString();
    }
}
