/*
 * Menu screen with three rows, each starting another screen: password change, phone change and
 * feedback.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.ui.login.UpadatePasswordActivity;
import com.elsavel.dorviren.ui.login.UpdatePhoneActivity;
import com.elsavel.dorviren.widget.TopBar;

/**
 * 功能区 (from 我的): the account functions nothing else opens: change password, change the bound
 * phone, feedback.
 */
public final class MyFunctionalAreasActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyFunctionalAreasActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_functional_areas);
        setGradientStatus();
        TopBar topbar = findViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);
        topbar.setTitleText("功能区");
        // Each row only starts its screen. Nothing is passed along and no result comes back, so
        // this activity keeps no state of its own and needs no refresh on return. FeedbackActivity
        // sits in this same package, which is why it has no import.
        findViewById(R.id.update_password_layout).setOnClickListener(v -> UpadatePasswordActivity.Companion.start(mContext));
        findViewById(R.id.update_phone_layout).setOnClickListener(v -> UpdatePhoneActivity.Companion.start(mContext));
        findViewById(R.id.feedback_layout).setOnClickListener(v -> FeedbackActivity.Companion.start7(mContext));
    }
}
