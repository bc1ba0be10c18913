// Stand-in for AMap location com.amap.api.location.AMapLocationClient (the served jar loads a native
// library at class init). The position comes from the system property "amap.location":
// "latitude,longitude[,province,city,district,address]", or "error:<code>" for a failed fix; unset, it is
// a fixed point in Beijing. startLocation reports it on the main thread, then again every interval
// unless once-location is set, until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    public static final String PROPERTY = "amap.location";
    static final String DEFAULT_LOCATION = "39.908692,116.397477,北京市,北京市,东城区,东长安街";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation location = currentLocation();
            for (AMapLocationListener l : new ArrayList<>(listeners)) {
                l.onLocationChanged(location);
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
        }
    };

    /**
     * The context is ignored in this stub, while AMap's client uses it to reach the device's
     * location services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /** The fix the setting describes. */
    public static AMapLocation currentLocation() {
        // AMap's client has no such static method; here each report builds a new fix from the
        // property, and a value that is neither two numbers nor error:<integer> throws.
        String value = System.getProperty(PROPERTY, DEFAULT_LOCATION).trim();
        AMapLocation location = new AMapLocation("lbs");
        if (value.startsWith("error:")) {
            int code = Integer.parseInt(value.substring("error:".length()).trim());
            location.setErrorCode(code);
            location.setErrorInfo("location failed, code " + code);
            location.setLocationDetail("#" + code);
            return location;
        }
        String[] parts = value.split(",", -1);
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) location.setProvince(parts[2].trim());
        if (parts.length > 3) location.setCity(parts[3].trim());
        if (parts.length > 4) location.setDistrict(parts[4].trim());
        if (parts.length > 5) location.setAddress(parts[5].trim());
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
