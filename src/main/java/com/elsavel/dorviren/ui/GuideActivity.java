package com.elsavel.dorviren.ui;

import android.os.Bundle;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.ui.login.LoginActivity;
import com.elsavel.dorviren.util.CacheHelper;

/**
 * First-run guide: one page whose button goes on the way the splash does, to the main screen when
 * logged in, else to login.
 */
public final class GuideActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.bt_start).setOnClickListener(v -> {
            if (CacheHelper.Companion.getInstance().isLogin()) {
                skipActivity(MainActivity.class);
            } else {
                skipActivity(LoginActivity.class);
            }
        });
    }
}
