/*
 * Gives API calls a failure callback whose onFail drops the message without acting on it.
 */
package com.elsavel.dorviren.ui.zone.activity;

import com.elsavel.dorviren.data.ApiFailAction;

// Ignores the failure.
public final class EmptyFailAction extends ApiFailAction {
    @Override
    public void onFail(String msg) {
    }
}
