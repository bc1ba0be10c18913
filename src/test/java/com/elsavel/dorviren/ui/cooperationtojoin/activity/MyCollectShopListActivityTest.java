/*
 * Checks select-all and per-row selection in the favourites list. The screen is built without the
 * backend and fed two stores parsed from JSON straight into its adapter. After select-all marks
 * both, tapping the first row must unmark only that row and uncheck select-all.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.dorviren.adapter.ShopAdapter;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.ui.cooperationtojoin.data.ShopInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My favourite stores: selecting stores to remove them from the favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectShopListActivityTest {

    @Test
    public void untickingOneStoreAfterSelectAllKeepsTheOthersSelected() {
        MyCollectShopListActivity screen = Robolectric.buildActivity(MyCollectShopListActivity.class).setup().get();
        ShopAdapter adapter = screen.getAdapter();
        List<ShopInfo> shops = new ArrayList<>();
        // Two favourites with distinct ids and store ids.
        shops.add(new Gson().fromJson("{\"id\":\"f1\",\"franchiseStoreId\":\"s1\",\"mainPicture\":\"p.jpg\",\"customerServiceUserAvatar\":\"a.jpg\"}", ShopInfo.class));
        shops.add(new Gson().fromJson("{\"id\":\"f2\",\"franchiseStoreId\":\"s2\",\"mainPicture\":\"p.jpg\",\"customerServiceUserAvatar\":\"a.jpg\"}", ShopInfo.class));
        adapter.refresh(shops);
        screen.onTopBarRightTextClick(); // 编辑
        CheckBox selectAll = screen.findViewById(R.id.selectAll);
        selectAll.performClick();
        assertEquals("true true", marks(adapter));

        // A holder for row 0 is created and bound by hand, so that the click runs through the
        // adapter's own row binding.
        RecyclerView list = screen.findViewById(R.id.list);
        com.zhy.adapter.recyclerview.base.ViewHolder first = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(first, 0);
        first.itemView.performClick();

        assertEquals("false true", marks(adapter));
        assertEquals(false, selectAll.isChecked());
    }

    /**
     * Joins the selection flags of the first two rows, for example "true true" after select-all.
     * It needs at least two rows.
     */
    private static String marks(ShopAdapter adapter) {
        return adapter.getDatas().get(0).getSelect() + " " + adapter.getDatas().get(1).getSelect();
    }
}
