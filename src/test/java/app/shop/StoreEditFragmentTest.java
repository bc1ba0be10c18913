package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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

    @Test
    public void aStoreNeedsANameThenAPlaceOnTheMapThenAPicture() {
        // a store not saved yet: no id, so the form starts empty and a save creates it
        ShopInfo shop = new Gson().fromJson("{}", ShopInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFranchiseActivity.class).putExtra("shopInfo", shop);
        MyFranchiseActivity screen = Robolectric.buildActivity(MyFranchiseActivity.class, intent).setup().get();
        StoreEditFragment edit = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoreEditFragment) {
                edit = (StoreEditFragment) fragment;
            }
        }
        assertNotNull(edit);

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
}
