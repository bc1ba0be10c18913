// Stand-in for NetEase IM UIKit (com.netease.nim.uikit.api.model.location.LocationProvider): the app's source of the
// position for location messages. This stand-in's chat offers no location messages, so the provider is only kept.
package com.netease.nim.uikit.api.model.location;

import android.content.Context;

public interface LocationProvider {

    interface Callback {
        void success(double longitude, double latitude, String address);
    }

    default void requestLocation(Context context, Callback callback) {
    }

    default void openMap(Context context, double longitude, double latitude, String address) {
    }
}
