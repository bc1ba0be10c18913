/*
 * Shows a top bar titled 联系客服 over a container holding a MessageList3Fragment, which supplies the
 * list itself.
 */
package com.elsavel.dorviren.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.ui.message.fragment.MessageList3Fragment;
import com.elsavel.dorviren.widget.TopBar;

/**
 * 联系客服: the customer-service staff of the user's area, each row opening a customer-service chat.
 */
public final class ContactCustomerServiceActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactCustomerServiceActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_customer_service);
        setGradientStatus();
        TopBar topbar = findViewById(R.id.topbar);
        topbar.setTopBarClickListener(this);
        topbar.setTitleText("联系客服");
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and a second add would stack a copy in the container.
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new MessageList3Fragment())
                    .commitAllowingStateLoss();
        }
    }
}
