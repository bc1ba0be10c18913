/*
 * Failure handler for the appointment-details request that discards the message.
 */
package com.elsavel.dorviren.ui.show.activity;

import com.elsavel.dorviren.data.ApiFailAction;

public final class AppointmentDetailsFailAction extends ApiFailAction {
    @Override
    public void onFail(String errMsg) {
    }
}
