/*
 * Failure handler for the certification status request; its onFail ignores the message.
 */
package com.elsavel.dorviren.ui.user.activity;

import com.elsavel.dorviren.data.ApiFailAction;

final class CertificationFailAction extends ApiFailAction {

    @Override
    public void onFail(String msg) {
    }
}
