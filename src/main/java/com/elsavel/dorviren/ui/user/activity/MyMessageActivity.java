/*
 * Hosts a MessageHomeFragment under a top bar titled 我的消息; the fragment supplies all of the
 * content.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.widget.TopBar;

import app.chat.recent.MessageHomeFragment;

/**
 * 我的消息 (from 我的): the same conversation pages as the 消息 tab.
 */
public final class MyMessageActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyMessageActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        setGradientStatus();
        TopBar topbar = findViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);
        topbar.setTitleText("我的消息");
        // Added only when there is no saved state. After recreation the fragment manager brings
        // the fragment back itself, and adding it again would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new MessageHomeFragment())
                    .commitAllowingStateLoss();
        }
    }
}
