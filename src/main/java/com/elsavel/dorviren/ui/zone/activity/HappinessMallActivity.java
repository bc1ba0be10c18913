package com.elsavel.dorviren.ui.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.widget.TopBar;

/**
 * 幸福商城: the backend offers no mall yet, so the page says it is being built, as the zone's
 * 直播 entries do.
 */
public final class HappinessMallActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HappinessMallActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happiness_mall);
        setGradientStatus();
        TopBar topbar = findViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);
        topbar.setTitleText("幸福商城");
    }
}
