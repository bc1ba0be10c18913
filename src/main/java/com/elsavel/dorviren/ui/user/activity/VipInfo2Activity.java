/*
 * Shows a fixed list of VIP benefits in a vertical RecyclerView, with no network or saved data
 * involved. The adapter is built lazily by AdapterFactory on its first access, which is in
 * initView during onCreate. Companion.start launches the screen without extras, and onResume does
 * nothing beyond super.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.VipInfoAdapter;

import com.elsavel.dorviren.R.drawable;
import com.elsavel.dorviren.R.id;
import com.elsavel.dorviren.R.layout;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.model.bean.Vip;
import com.elsavel.dorviren.widget.TopBar;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

public final class VipInfo2Activity extends BaseActivity {
    public static final Companion Companion = new Companion();
    public HashMap _$_findViewCache;
    /**
     * Built once for each activity instance. Later calls to getAdapter return the same adapter.
     */
    public final Lazy<VipInfoAdapter> adapterLazy;

    public VipInfo2Activity() {
        // Wrapping the factory in a lazy delays building the adapter, and its use of mContext,
        // until initView first asks for it.
        adapterLazy = LazyKt.lazy(new AdapterFactory());
    }

    public final VipInfoAdapter getAdapter() {
        Lazy<VipInfoAdapter> var1 = this.adapterLazy;
        return var1.getValue();
    }

    /**
     * Must run after setContentView, because it finds the top bar and list by id. The layout
     * manager is set before the adapter so the list can lay out rows as soon as it has data.
     */
    public final void initView() {
        ((TopBar) this._$_findCachedViewById(id.topbar)).setTopBarClickListener((BaseActivity) this);
        RecyclerView list = (RecyclerView) this._$_findCachedViewById(id.list);
        list.setLayoutManager(new LinearLayoutManager(this.mContext));
        // This second lookup returns the cached list view, not a new search.
        list = (RecyclerView) this._$_findCachedViewById(id.list);
        list.setAdapter(this.getAdapter());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        this.setContentView(layout.activity_vip_info2);
        this.setGradientStatus();
        this.initView();
	}

    @Override
    public void onResume() {
		super.onResume();
	}

    /**
     * The map is created on first use and caches each view by id. A null result is stored, but it
     * reads back as null, so a missing id is looked up again on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }
        return view;
    }

    final class AdapterFactory implements Function0<VipInfoAdapter> {
        @Override
        public final VipInfoAdapter invoke() {
            // Each row uses item_vip_info_list. The nine Vip entries pair a fixed text with an
            // icon, and their order in the array is the order on screen.
            return new VipInfoAdapter(VipInfo2Activity.this.mContext, layout.item_vip_info_list, CollectionsKt.arrayListOf(new Vip[]{
                    new Vip("\u7545\u804a\u5168\u7f51\uff0c\u65e0\u7ebf\u8d44\u6e90", drawable.icon_talk),
                    new Vip("\u89e3\u9501\u8bed\u97f3\uff0c\u89c6\u9891\u804a\u5929", drawable.icon_unlock),
                    new Vip("\u6392\u540d\u9760\u524d\uff0c\u5f02\u6027\u5173\u6ce8\u5927", drawable.icon_ranking),
                    new Vip("\u4e13\u5c5eVIP\u6807\u5fd7\uff0c\u589e\u52a0\u8bda\u4fe1\u5ea6", drawable.icon_sign),
                    new Vip("\u53ef\u53d1\u8d77\u540c\u57ce\u9082\u9005\u7684\u4ea4\u53cb\uff0c\u4f60\u7684\u76f8\u4eb2\u4f60\u505a\u4e3b", drawable.icon_date),
                    new Vip("\u514d\u8d39\u8fdb\u5165\u7ea2\u5a18\u76f4\u64ad\uff0c\u5728\u7ebf\u76f8\u4eb2", drawable.icon_live_),
                    new Vip("\u94bb\u77f3\u3001\u94f6\u94bb\u3001\u91d1\u94bbVIP\u4f1a\u5458\u4eab\u53d7\u7ebf\u4e0b\u7ea2\u5a18\u4e00\u5bf9\u4e00\u670d\u52a1", drawable.icon_one),
                    new Vip("\u91d1\u94bbVIP\u4f1a\u5458\u53ef\u5347\u7ea7\u505a\u7ea2\u5a18\uff0c\u5f97\u73b0\u91d1\u5956\u52b1", drawable.icon_reward_),
                    new Vip("\u91d1\u94bbVIP\u4f1a\u5458\u5206\u516c\u53f8\u8fd4\u73b0\u7ea2\u5305", drawable.icon_red)}));
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public final void start(Context context) {
            Intent intent = new Intent(context, VipInfo2Activity.class);
            context.startActivity(intent);
        }
    }
}
