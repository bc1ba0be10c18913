package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.widget.TopBar;

import app.ui.adapter.UserInfoAdapter;

import java.util.HashMap;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

/**
 * Screen listing followed users. It only sets up the top bar.
 */
public final class MyAttentionActivity extends BaseActivity {
    public HashMap cachedViews;
    public static final MyAttentionActivity.Companion Companion = new MyAttentionActivity.Companion();

    public final void initView() {
        ((TopBar) this._$_findCachedViewById(R.id.topbar)).setTopBarClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because view lookups need it.
        this.setContentView(R.layout.activity_my_attention);
        this.setGradientStatus();
        this.initView();
    }

    /**
     * Caches view lookups by id. A null result is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        /**
         * Starts the screen with no extras.
         */
        public static void start(Context context) {
            context.startActivity(new Intent(context, MyAttentionActivity.class));
        }

        public Companion() {
        }
    }

    public MyAttentionActivity() {
        // adapter with placeholder entries; the lazy value is never stored
        LazyKt.lazy(() -> new UserInfoAdapter(MyAttentionActivity.this.mContext, R.layout.item_my_attention_list,
                CollectionsKt.arrayListOf(new UserInfo[]{new UserInfo(), new UserInfo(), new UserInfo(), new UserInfo(), new UserInfo(), new UserInfo(), new UserInfo(), new UserInfo(), new UserInfo(), new UserInfo(), new UserInfo(), new UserInfo()})));
    }
}
