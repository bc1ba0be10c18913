/*
 * Input-panel action that opens the customer-service contact screen from the container's activity
 * and ignores any activity results.
 */
package com.elsavel.dorviren.chat.action;

import android.content.Intent;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.ui.user.activity.ContactCustomerServiceActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;

/**
 * 联系客服
 */

public class KefuAction extends BaseAction {

    public KefuAction() {
        super(R.drawable.icon_contact_kefu, R.string.kf);
    }

    @Override
    public void onClick() {
        ContactCustomerServiceActivity.start(getContainer().activity);
    }

    /**
     * Left empty, so results returned to this action are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
