/*
 * Opens a screen titled 门店客服 that hosts a CustomerServiceFragment built from the customer service
 * list carried in the intent. Callers go through Companion.start, which stores the list under the
 * extra key that onCreate reads back.
 */
package com.elsavel.dorviren.ui.cooperationtojoin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.BaseActivity;
import com.elsavel.dorviren.ui.cooperationtojoin.data.FranchiseStoreCustomerService;
import com.elsavel.dorviren.widget.TopBar;

import java.util.ArrayList;

import app.chat.recent.CustomerServiceFragment;

/**
 * My store's customer service accounts with their latest chat message each
 * (CustomerServiceFragment); a row opens the chat.
 */
public final class FranchiseCustomerServiceActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {
        public final void start(Context context, ArrayList<FranchiseStoreCustomerService> franchiseStoreCustomerServiceList) {
            Intent intent = new Intent(context, FranchiseCustomerServiceActivity.class);
            // The key must match the one read in onCreate, and the list elements travel as
            // Parcelables.
            intent.putParcelableArrayListExtra("franchiseStoreCustomerServiceList", franchiseStoreCustomerServiceList);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_franchise_customer_service);
        setGradientStatus();
        TopBar topBar = findViewById(R.id.topbar);
        topBar.setTopBarClickListener(this);
        topBar.setTitleText("门店客服");
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // A missing extra falls back to an empty list, so the fragment is never built with
            // null.
            ArrayList<FranchiseStoreCustomerService> services = getIntent().getParcelableArrayListExtra("franchiseStoreCustomerServiceList");
            // The fragment goes into customerServiceContainer, which the layout set just above
            // must provide.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.customerServiceContainer, CustomerServiceFragment.factory.newInstance(services != null ? services : new ArrayList<>()))
                    .commit();
        }
    }
}
